package com.alteza.common.module.net.operation;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.upload.LogFileUploadManager;
import com.alteza.common.lib.upload.UploadManager;
import com.alteza.common.lib.upload.UploadResponseParser;

final class UploadOperation$1 implements Runnable
{
    public void run()
    {
        // 所有上传任务完成后，释放CPU唤醒锁
        if (UploadManager.getInstance().isIdle() && LogFileUploadManager.getInstance().isIdle())
        {
            AppManager.releaseWakeLock();
            UploadResponseParser.getInstance().invalidateAllChannels();
            AppManager.getInstance().exitApp();
        }
    }
}
