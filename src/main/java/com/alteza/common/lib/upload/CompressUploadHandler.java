/*
 * Runs a priority queue of upload requests through file preparation on whatever thread executes
 * run, and passes each prepared request on to UploadManager for submission. Callers enqueue with
 * addTask or addTasks and then start run. The loop stops once the queue is empty or destroyed is
 * set, either by destroy from another thread or by a preparation failure. Requests still queued
 * when the loop ends are reported through their callbacks' onError, and idle is false only while
 * run is executing.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.module.log.Logger;

import gjj.common.Header;

import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

public class CompressUploadHandler implements Runnable {

    private static final String TAG = "Upload#" + CompressUploadHandler.class.getSimpleName();

    private volatile boolean destroyed = false;
    private boolean idle;
    private PriorityBlockingQueue queue;

    public CompressUploadHandler() {
        idle = true;
        // Capacity 10 is only the starting size, since a PriorityBlockingQueue grows as needed.
        // CompressComparator keeps lower priority values at the head, so poll returns them first.
        queue = new PriorityBlockingQueue(10, new CompressComparator(this));
    }

    @Override
    public void run() {
        Logger.debug("%s -----------------------------run---------------------------", TAG);
        idle = false;
        // Cancelled tasks report ERROR_CANCELLED, and tasks never processed report -1202.
        int errCode = UploadRequest.ERROR_PREPARE_FILE;
        // destroyed is checked before each poll, so a destroy call from another thread takes
        // effect after the current request finishes.
        while (!destroyed && !queue.isEmpty()) {
            UploadRequest uploadTask = (UploadRequest) queue.poll();
            boolean result = false;
            try {
                if (!uploadTask.cancelled) {
                    result = uploadTask.prepareFile();
                    if (result) {
                        errCode = 0;
                    } else {
                        errCode = UploadRequest.ERROR_PREPARE_FILE;
                    }
                } else {
                    errCode = UploadRequest.ERROR_CANCELLED;
                }
            } catch (Exception e) {
                Logger.exception(e);
                Logger.error("%s compress file [seq:%s,file:%s] exception[%s]", TAG, uploadTask.callbackId, uploadTask.fileUrl, e);
                errCode = UploadRequest.ERROR_PREPARE_FILE;
            } finally {
                Logger.debug("%s compress file [seq:%s,file:%s], result[%s], errCode[%s]",
                        TAG, uploadTask.callbackId, uploadTask.fileUrl, result, errCode);

                // A failed or cancelled preparation is reported through onError. A cancelled
                // request skips only itself, while any other failure stops the whole queue.
                if (!result) {
                    notifyError(uploadTask, null, errCode);
                    if (errCode != UploadRequest.ERROR_CANCELLED) {
                        destroy();
                    }
                } else {
                    // If destroy was called while this request was preparing, the request is
                    // reported through onError instead of being submitted, and the loop then ends.
                    if (!isDestroyed()) {
                        UploadManager.getInstance().submit(uploadTask);
                        continue;

                    } else {
                        notifyError(uploadTask, null, errCode);
                        destroy();
                    }
                }
            }
        }

        // 通知未发送的任务都失败,清空队列
        while (!queue.isEmpty()) {
            // Drained requests get -1202 with no header; this runs after both a normal stop and a
            // destroy, so the queue is empty when idle returns to true.
            notifyError((UploadRequest) queue.poll(), null, -1202);
        }
        idle = true;
        Logger.debug("%s -----------------------------stop---------------------------", TAG);
    }

    private void notifyError(UploadRequest uploadRQ, Header header, int errCode) {
        if (uploadRQ.callback != null) {
            uploadRQ.callback.onError(uploadRQ, uploadRQ.uploadId, header, uploadRQ.fileUrl, errCode);
        }
    }

    public void destroy() {
        destroyed = true;
        Logger.debug("%s UploadHandlerOfCompress destroy", TAG);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isIdle() {
        return idle;
    }

    public int queueSize() {
        return queue.size();
    }

    /**
     * 提供添加压缩方法
     *
     * @param uploadTask
     */
    public synchronized void addTask(UploadRequest uploadTask) {
        queue.add(uploadTask);
    }

    public synchronized void addTasks(List tasks) {
        queue.addAll(tasks);
    }
}
