/*
 * Opens a TCP socket for an UploadClient to the address given by ServerAddressProvider, on
 * whatever thread calls run. It follows the same steps as UploadConnectTask, but takes its connect
 * timeout from UploadSettings and calls rotateServerIp after a failed connect.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.config.UploadSettings;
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
class SocketConnectTask implements Runnable {
    final UploadClient owner;

    SocketConnectTask(final UploadClient client) {
        this.owner = client;
    }

    @Override
    public void run() {
        owner.connecting = true;
        try {
            final String ip = ServerAddressProvider.getServerIp();
            final int port = ServerAddressProvider.getServerPort();
            Logger.debug("%s connect to [%s:%s] ", UploadClient.TAG, ip, port);
            InetSocketAddress remoteAddr = new InetSocketAddress(ip, port);
            Socket socket = new Socket();
            // Assigned before connecting, so that closeSocket in the finally block can close a
            // socket whose connect failed.
            owner.socket = socket;
            socket.setTcpNoDelay(true);
            socket.setKeepAlive(true);
            socket.connect(remoteAddr, UploadSettings.getTimeout());
            // This 10000 ms read timeout applies to every later read on the socket, including the
            // sender's wait for a response.
            socket.setSoTimeout(10000);
            owner.connected = true;
        } catch (IOException e) {
            owner.connected = false;
            ServerAddressProvider.rotateServerIp();
            Logger.error("%s connect exception[%s] ", UploadClient.TAG, e);
        } finally {
            //连接失败的情况下，确保资源释放
            if (!owner.connected) {
                owner.closeSocket();
            }
            // Cleared in finally, so a sender polling connecting never sees it stuck true, even
            // when an unchecked exception escapes.
            owner.connecting = false;
        }
    }
}
