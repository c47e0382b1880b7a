/*
 * Uploads a local file by reading its sibling named with a "-gzip" suffix. prepareFile opens that
 * file for random access and records its size and MD5. buildPrepareReq sends those values together
 * with the unsuffixed path. readChunk serves bytes from a given offset and reports progress, and
 * closeFile releases the handle.
 */
package com.alteza.common.lib.upload;

import android.text.TextUtils;

import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.log.Logger;

import gjj.upload.upload_api.PrepareReq;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class LogFileUploadRequest extends UploadRequest {

	private RandomAccessFile file = null;

	@Override
	protected boolean prepareFile() {
		try {
			// The path sent to the server stays fileUrl, but the bytes and the MD5 come from
			// fileUrl + "-gzip". An empty MD5 makes prepareFile return false, which run reports as
			// ERROR_PREPARE_FILE.
			File fp = new File(fileUrl + "-gzip");
			file = new RandomAccessFile(fp, "r");
			fileSize = (int) file.length();

			String md5 = FileUtils.getMd5(new FileInputStream(fp));
			if (!TextUtils.isEmpty(md5)) {
				this.md5 = md5;
				return true;
			}
		} catch (Exception ex) {
			Logger.logException(ex);
		}
		return false;
	}

	@Override
	protected int readChunk(byte[] buffer, int pos) throws IOException {
		if (callback != null) {
			callback.onUploadProgress(this, uploadId, fileUrl, fileSize, pos);
		}

		// Progress is reported before every read, including the last call at pos == fileSize.
		// Returning -1 there ends the sender's read loop.
		if (file != null && pos < fileSize) {
			file.seek(pos);
			return file.read(buffer);
		}
		return -1;
	}

	@Override
	protected PrepareReq buildPrepareReq() {
		PrepareReq.Builder builder = new PrepareReq.Builder();
		builder.ui_app_id = appId;
		builder.str_file_name = fileUrl;
		builder.ui_file_size = fileSize;
		builder.str_file_md5 = md5;
		Logger.info("upload log file[%s], uploadFileSize[%s], md5[%s]", fileUrl, fileSize, md5);
		if (extend != null) {
			builder.bt_extend = okio.ByteString.of(extend);
		}
		return builder.build();
	}

	@Override
	protected void closeFile(boolean isSuccess) {
		if (file != null) {
			try {
				file.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected float getProgress() {
		return 0;
	}

	@Override
	protected int getCompressType() {
		return 0;
	}

}
