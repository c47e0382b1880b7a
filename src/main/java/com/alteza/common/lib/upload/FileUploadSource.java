/*
 * Supplies an upload's bytes from the local file at fileUrl. prepareFile opens the file read-only
 * and records its MD5 and length, readChunk then reads from the offsets the sender asks for, and
 * closeFile releases the handle. prepareFile must return true before readChunk is used, since
 * readChunk relies on the open handle and on fileSize.
 */
package com.alteza.common.lib.upload;

import android.text.TextUtils;

import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.log.Logger;

import gjj.upload.upload_api.PrepareReq;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileUploadSource extends UploadRequest {

    // 文件句柄
    private RandomAccessFile file = null;

    @Override
    protected boolean prepareFile() {
        try {
            File in = new File(fileUrl);
            file = new RandomAccessFile(in, "r");

            // A null or empty MD5 makes prepare fail, but the handle opened above stays open until
            // closeFile runs.
            String md5 = FileUtils.getFileMd5(in);
            if (TextUtils.isEmpty(md5)) {
                return false;
            }
            this.md5 = md5;
            this.fileSize = (int) file.length();

            return true;
        } catch (Exception e) {
            Logger.debug(e);
        }
        return false;
    }

    @Override
    protected int readChunk(byte[] buf, int off) throws IOException {
        int readed = -1;
        if (callback != null) {
            // The progress value passed is startPos, not off, so it stays the same for every chunk
            // read in one send.
            callback.onUploadProgress(this, uploadId, fileUrl, fileSize, startPos);
        }

        // Once off reaches fileSize this returns -1, which ends the sender's read loop; each read
        // fills at most buf.length bytes, e.g. 1024 with the client's buffer.
        if (off < this.fileSize) {
            file.seek(off);
            readed = file.read(buf);
        }

        return readed;
    }

    @Override
    protected void closeFile(boolean on_exception) {
        // close fil
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                Logger.debug(e);
            }

            file = null;
        }
    }

    @Override
    protected int getCompressType() {
        return 0;
    }

    @Override
    protected float getProgress() {
        return 0;
    }

    @Override
    protected PrepareReq buildPrepareReq() {
        return null;
    }

}
