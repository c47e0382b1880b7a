/*
 * Loads a file's bytes through FileLoader, hashes them with MD5 and hands them out in chunks for
 * upload. prepareFile must run first: it fills fileData, md5, fileSize and chunkSize and records
 * statistics. readChunk, buildPrepareReq, getCompressType and getProgress then read what it
 * stored. Each readChunk call also reports progress to the callback.
 */
package com.alteza.common.lib.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alteza.common.lib.file.FileLoadResult;
import com.alteza.common.lib.file.FileLoader;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.log.Logger;

import gjj.upload.upload_api.PrepareReq;

public class FileUploadTask extends UploadRequest {
    private final static String TAG2 = "Upload#" + FileUploadTask.class.getSimpleName();
    private byte[] fileData;
    public boolean skipUpload = false;
    private FileLoadResult loadResult;

    /**
     * 1:准备上传数据，md5处理，file:数据处理
     * 2:方法执行结束后需要调用prepare.Prepare接口，才能调用readChunk和closeFile
     */
    @Override
    protected boolean prepareFile() {
        boolean success = false;
        // Cleared before loading, so the flag stays false even when loading or hashing fails and
        // prepareFile returns false.
        needFilePrepare = false;
        long start = SystemClock.elapsedRealtime();
        int requestId = uploadId;
        UploadTaskStatistics.startUpload(uploadId);
        UploadTaskStatistics.recordCpuStart(requestId);
        UploadTaskStatistics.recordMemoryStart(requestId);
        loadResult = loadFileData();
        fileData = loadResult.data;
        // Success needs both non-null data and a non-empty MD5. Only then are md5, fileSize and
        // chunkSize set and onReady called; otherwise they keep their earlier values.
        if (null != fileData) {
            String md5 = FileUtils.computeMd5(fileData);
            if (!TextUtils.isEmpty(md5)) {
                this.md5 = md5;
                UploadTaskStatistics.setUrl(requestId, md5);
                success = true;
                fileSize = fileData.length;
                chunkSize = loadResult.chunkSize;
                if (null != callback)
                    callback.onReady(this, uploadId, fileUrl, fileSize);
            }
        }
        UploadTaskStatistics.setFileCount(requestId, (int) (SystemClock.elapsedRealtime() - start));
        UploadTaskStatistics.setProgress(requestId, chunkSize);
        UploadTaskStatistics.setFileSize(requestId, fileSize);
        UploadTaskStatistics.setSpeed(requestId, getCompressType(), getProgress());
        return success;
    }

    /**
     * 读取数据块
     *
     * @param p      dst
     * @param offset offset
     * @return 数据长度
     */
    @Override
    protected int readChunk(byte[] p, int offset) {
        int len = 0;
        if (null != callback) {
            callback.onUploadProgress(this, uploadId, fileUrl, fileSize, offset);
        }
        // Copies at most p.length bytes from offset. With fileSize 10, a 4-byte buffer and offset
        // 8, len becomes 2, and an offset of 10 or more returns -1 to mark the end.
        if (offset < fileSize) {
            len = p.length;
            if ((offset + len) > fileSize) len = fileSize - offset;
            System.arraycopy(fileData, offset, p, 0, len);
        } else {
            len = -1;
        }
        return len;
    }

    /**
     * 关闭文件相关的处理
     */
    @Override
    protected void closeFile(boolean success) {
        //do nothing
    }

    /**
     * Passes url, id and skipUpload to FileLoader in a fresh result object. prepareFile then reads
     * data and chunkSize from that same object, and the compress-type and progress getters read it
     * later.
     */
    private FileLoadResult loadFileData() {
        FileLoader loader = new FileLoader();
        FileLoadResult result = new FileLoadResult();
        result.fileUrl = fileUrl;
        result.uploadId = uploadId;
        result.skipUpload = skipUpload;
        loader.load(result);
        return result;
    }

    @Override
    protected int getCompressType() {
        // Returns 0 until prepareFile has stored a load result; getProgress does the same.
        return loadResult == null ? 0 : loadResult.compressType;
    }

    @Override
    protected float getProgress() {
        return loadResult == null ? 0 : loadResult.progress;
    }

    @Override
    protected PrepareReq buildPrepareReq() {
        PrepareReq.Builder builder = new PrepareReq.Builder();
        builder.ui_app_id = appId;
        builder.str_file_name = withJpgSuffix(fileUrl);
        builder.ui_file_size = fileSize;
        builder.str_file_md5 = md5;
        Logger.debug("%s createPrepareReq appId:[%s], file:[%s], fileSize[%s], md5[%s]", TAG2, appId, uploadId, fileSize, md5);
        if (null != extend)
            builder.bt_extend = okio.ByteString.of(extend);
        return builder.build();
    }

    /**
     * Replaces only an extension after the last slash with .jpg, so dir/a.png becomes dir/a.jpg
     * while dir.x/a stays unchanged.
     */
    private String withJpgSuffix(String fileName) {
        if (!fileName.endsWith(".jpg")) {
            int dotIndex = fileName.lastIndexOf(".");
            if (dotIndex != -1 && dotIndex > fileName.lastIndexOf("/")) {
                fileName = fileName.substring(0, dotIndex) + ".jpg";
            }
        }
        return fileName;
    }

    public byte[] getFileData() {
        return fileData;
    }
}
