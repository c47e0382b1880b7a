/*
 * Keeps the scanner's cache in step with deletions in the watched download directory. A deleted
 * file drops its path-hash key, and deleting the directory clears every entry before watching
 * restarts on the same path.
 */
package com.alteza.common.module.download;

import android.os.FileObserver;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.StorageUtils;
import com.alteza.common.module.log.Logger;

import java.io.File;

/**
 * 
 * @description 文件观察类, 用于监控已下载文件及下载目录的删除操作
 * @file DownloadFileObserver.java
 */
public class DownloadFileObserver extends FileObserver {
	final File watchedDir;
	final DirectoryScanner scanner;

	DownloadFileObserver(DirectoryScanner scanner,String path, int mask, File watchDir) {
		super(path, mask);
		this.scanner=scanner;
		watchedDir = watchDir;
	}

	@Override
	public void onEvent(int event, String path) {
		Logger.debug("DownloadMgr# onEvent event: "+event+" path: "+path);
		// path is relative to the watched directory, so it is rebuilt into the same absolute
		// string DirectoryScanner hashed.
		if (event == DELETE) {
			scanner.cache.entries.remove((watchedDir.getAbsolutePath() + File.separator + path)
					.hashCode());
		} else if (event == DELETE_SELF) {
			// file dir has been deleted
			scanner.cache.entries.clear();
			stopWatching();
			StorageUtils.getDownloadDir(AppManager.getInstance().getContext());
			startWatching();
		}
	}
}
