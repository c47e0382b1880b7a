/*
 * Runs uploads in the background: requests are queued on a CompressUploadHandler, which is started
 * on AsyncTasks on first use, and each submission calls AppManager.acquireWakeLock. The class also
 * owns the socket, its connected and connecting flags and a shared 1024-byte buffer that
 * UploadSender reads and writes directly. Subclasses decide how a reply is read by implementing
 * parseResponse. Handlers are created lazily and cleared by releaseHandlers, so the next request
 * starts new ones.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;

import java.io.InputStream;
import java.net.Socket;
import java.util.List;

@Deprecated
abstract class UploadClient {
    public static final int BUFFER_SIZE = 1024;
    public static final int CONNECT_TIMEOUT = 10 * 1000;
    public static final int CHUNK_SIZE = 3 * 8 * 1024;

    public static final String CHARSET = "utf-8";
    private UploadHandler sendHandler;
    private CompressUploadHandler compressHandler;
    static final String TAG = "Upload#" + UploadClient.class.getSimpleName();

    /** 最大连接重试次数 */
    private static final int MAX_CONNECT_TRIES = 5;
    /** 最大发送数据重试次数 */
    private static final int MAX_SEND_RETRIES = 3;

    Socket socket;
    boolean connected = false;
    boolean connecting = false;
    /**
     * Reused by UploadSender for every file chunk it writes.
     */
    byte[] buffer = new byte[BUFFER_SIZE];

    public UploadClient() {
    }

    /**
     * The first call, or the first call after releaseHandlers, creates the handler and starts it;
     * later calls only add to its queue. Synchronized so that two concurrent first calls cannot
     * create two handlers.
     */
    public synchronized void sendRequest(UploadRequest request) {
        AppManager.acquireWakeLock();
        if (compressHandler != null) {
            compressHandler.addTask(request);
        } else {
            initCompressHandler();
            compressHandler.addTask(request);
            AsyncTasks.execute(compressHandler);

        }
    }

    public synchronized void sendRequests(List<UploadRequest> uploadReqs) {
        AppManager.acquireWakeLock();
        if (compressHandler != null) {
            compressHandler.addTasks(uploadReqs);
        } else {
            initCompressHandler();
            compressHandler.addTasks(uploadReqs);
            AsyncTasks.execute(compressHandler);
        }
    }

    private void connect() {
        if (connecting) {
            return;
        }
        // run() is called directly, so the attempt runs on the calling thread instead of being
        // handed to an executor.
        new SocketConnectTask(this).run();
    }

    private void initCompressHandler() {
        Logger.debug("%s initUploadHandlerOfCompress", TAG);
        compressHandler = new CompressUploadHandler();
    }

    private synchronized void sendMessage(UploadRequest request) {
        if (this.sendHandler != null) {
            sendHandler.enqueue(request);
        } else {
            initSendHandler(request);
        }
    }

    private void initSendHandler(UploadRequest request) {
        Logger.debug("%s initUploadHandlerOfSend", TAG);
        sendHandler = new UploadSender(this);
        sendHandler.enqueue(request);
        AsyncTasks.execute(sendHandler);
    }

    /**
     * Socket.isConnected stays true once a socket has connected, even after close, so this flag,
     * which closeSocket clears, is what marks a closed link.
     */
    protected boolean isConnected() {
        if (!connected) {
            return false;
        }
        return socket.isConnected();
    }

    protected int getPendingCount() {
        return sendHandler != null ? sendHandler.queueSize() : 0;
    }

    public void closeSocket() {
        // Cleared first so that UploadSender treats the link as down even if close throws; the
        // socket reference is kept.
        connected = false;
        try {
            if (this.socket != null) {
                Logger.debug("%s tcp close......", TAG);
                this.socket.close();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void killProcess() {
        Logger.debug("%s kill upload process", TAG);

        closeSocket();
        releaseHandlers();
        AppManager.releaseWakeLock();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    protected abstract NetResult parseResponse(InputStream inputStream);

    /**
     * Nulling each handler lets the next request build a new one; UploadSender calls this when its
     * connect attempts run out.
     */
    public void releaseHandlers() {
        if (compressHandler != null) {
            compressHandler.destroy();
            compressHandler = null;
        }
        if (this.sendHandler != null) {
            sendHandler.destroy();
            sendHandler = null;
        }
    }

    public void reconnect() {
        closeSocket();
        connect();
    }

    
}
