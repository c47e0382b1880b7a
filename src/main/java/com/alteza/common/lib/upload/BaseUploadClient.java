/*
 * Holds one TCP socket, its connected and connecting flags, and a single lazily created upload
 * dispatcher. The first upload call builds a SocketUploadSender bound to this client, queues the
 * request and starts the sender through AsyncTasks; later calls only queue onto it. The sender
 * polls the flags and calls reconnect, which closes the socket and then runs an UploadConnectTask
 * on the calling thread. When connecting keeps failing, the sender destroys the dispatcher, so the
 * next upload builds a fresh one. Subclasses supply readResponse to parse the reply stream.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;

import java.io.InputStream;
import java.net.Socket;

/**
 * <pre>
 * TCP连接管理器类，负责连接管理，消息分派。
 * </pre>
 */
@Deprecated
/*package*/ abstract class BaseUploadClient {
    public static final int READ_TIMEOUT = 10000;

    public static final int CONNECT_TIMEOUT_MS = 5000;

    public static final int BUFFER_SIZE = 1024;

    public static final int MAX_CHUNK_SIZE = 24576;

    public static final String ENCODING = "utf-8";

    /**
     * 最大连接尝试次数
     */
    private static final int MAX_CONNECT_TRIES = 5;

    /**
     * 最大 IO 操作失败次数，设置连续多次网络异常，再次重连
     */
    private static final int MAX_SEND_FAILURES = 3;

    static final String TAG = "Upload#" + BaseUploadClient.class.getSimpleName();

    boolean connected = false;

    boolean connecting = false;

    Socket socket;

    byte[] buffer = new byte[BUFFER_SIZE];

    private UploadHandlerDispatcher dispatcher;

    public BaseUploadClient() {

    }

    /**
     * Synchronized so that two concurrent first calls create only one dispatcher between them.
     */
    public synchronized void upload(UploadRequest request) {
        if (dispatcher != null) {
            dispatcher.addTask(request);
        } else {
            initDispatcher(request);
        }
    }

    /**
     * <pre>
     * 同步连接TCP服务器。
     * 内部会调用close方法确保状态的一致。
     *
     * </pre>
     */
    private void connectSync() {
        // Skipped while a connect is already in progress; otherwise the task runs on the caller's
        // thread, so reconnect blocks until the connect succeeds, fails or hits its timeout.
        if (!connecting) {
            new UploadConnectTask(this).run();
        }
    }

    private void initDispatcher(UploadRequest request) {
        Logger.debug("%s initUploadHandlerDispatcher", TAG);
        dispatcher = new SocketUploadSender(this);
        dispatcher.addTask(request);

        AsyncTasks.execute(dispatcher);
    }

    /**
     * <pre>
     * 判断tcp连接是否可用
     *
     * </pre>
     *
     * @return ture 有效，false 无效
     */
    protected boolean isConnected() {
        // connected is set true only by the connect task, after it has assigned and connected
        // socket, so the flag is checked first, before socket is touched.
        return connected && socket.isConnected();
    }

    public void closeSocket() {
        // The flag is cleared before closing, so the sender sees the client as disconnected even
        // if close throws.
        connected = false;
        try {
            if (socket != null) {
                Logger.debug("%s tcp close......", TAG);
                socket.close();
            }
        } catch (Exception x) {
            Logger.debug(x);
        }
    }

    public void destroyDispatcher() {
        Logger.debug("%s destroy dispatcher......", TAG);
        if (dispatcher != null) {
            dispatcher.destroy();
            dispatcher = null;
        }
    }

    /**
     * <pre>
     * 重连服务器：先关闭连接，再同步连接。
     *
     * </pre>
     */
    public void reconnect() {
        closeSocket();
        connectSync();
    }

    protected abstract NetResult readResponse(InputStream input);
}
