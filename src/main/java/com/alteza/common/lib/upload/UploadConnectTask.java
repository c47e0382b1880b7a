/*
 * Connects a BaseUploadClient's socket to the address from ServerAddressProvider, using the
 * client's 5000 ms connect and 10000 ms read timeouts. BaseUploadClient.connectSync runs it on the
 * calling thread. The connecting flag brackets the attempt and connected records the outcome, so
 * the sender can poll both.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.ServerAddressProvider;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * <pre>
 * 连接任务。
 * </pre>
 */
/*package*/ class UploadConnectTask implements Runnable {
    final BaseUploadClient owner;

    UploadConnectTask(final BaseUploadClient client) {
        this.owner = client;
    }

    @Override
    public void run() {
        owner.connecting = true;
        try {
            final String ip = ServerAddressProvider.getServerIp();
            final int port = ServerAddressProvider.getServerPort();
            Logger.debug("%s connect to [%s:%s] ", BaseUploadClient.TAG, ip, port);
            InetSocketAddress remoteAddr = new InetSocketAddress(ip, port);
            Socket socket = new Socket();
            // Stored before connect, so that a failure can be cleaned up through closeSocket.
            owner.socket = socket;
            socket.setTcpNoDelay(true);
            socket.setKeepAlive(true);
            socket.connect(remoteAddr, BaseUploadClient.CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(BaseUploadClient.READ_TIMEOUT);
            owner.connected = true;
        } catch (IOException e) {
            // The server address is not rotated here, so the next attempt asks the provider again
            // without changing it.
            owner.connected = false;
            Logger.debug(e);
            Logger.error("%s connect exception[%s] ", BaseUploadClient.TAG, e);
        } finally {
            //连接失败的情况下，确保资源释放
            if (!owner.connected) {
                // closeSocket clears connected and closes the socket assigned above.
                owner.closeSocket();
            }
            owner.connecting = false;
        }
    }
}
