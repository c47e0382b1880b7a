/*
 * Records every file in the download directory except .tmp files in the shared cache, keyed by the
 * hash code of its absolute path. It then starts a DownloadFileObserver on that directory, which
 * removes those keys on deletion. The observer is held in a field so it stays reachable after run
 * returns.
 */
package com.alteza.common.module.download;

import android.os.FileObserver;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.StorageUtils;
import com.alteza.common.module.log.Logger;

import java.io.File;
import java.util.Map;

/**
 * @description 目录扫描
 * @file DirectoryScanner.java
 */
class DirectoryScanner implements Runnable {
	final DownloadCache cache;

	/** Keeps the directory observer reachable so it keeps watching after run() returns. */
	private DownloadFileObserver fileObserver;

	DirectoryScanner(DownloadCache cache) {
		this.cache = cache;
	}

	@Override
	public void run() {
		File downloadDir;
		DownloadFileObserver dlFileObserver;
		TmpFileFilter filter = new TmpFileFilter(this);
		downloadDir = StorageUtils.getDownloadDir(AppManager.getInstance().getContext());
		try {
			final String[] files = downloadDir.list(filter);
			String prefix = downloadDir.getAbsolutePath();
			final Map<Integer, Boolean> map = cache.entries;

			for (int i = 0; i < files.length; i++) {
				// The key must be built exactly as DownloadFileObserver.onEvent rebuilds it,
				// prefix + separator + name; for example, directory /d and file a.apk give
				// "/d/a.apk".hashCode().
				map.put((prefix + File.separator + files[i]).hashCode(),
						true);
			}

		} catch (Exception e) {
			Logger.error(e);
		}

		// A null directory already threw inside the try above and was logged; this check also
		// skips watching.
		if (downloadDir != null) {
			try {
				dlFileObserver = new DownloadFileObserver(this,
						downloadDir.getAbsolutePath(), FileObserver.DELETE
								| FileObserver.DELETE_SELF, downloadDir);
				dlFileObserver.startWatching();
				fileObserver = dlFileObserver;
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}
}
