package com.alteza.common.module.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The finished files of the download directory, keyed by the hash of their absolute path.
 * DirectoryScanner fills it and DownloadFileObserver removes what is deleted, on other threads.
 */
class DownloadCache {
	final Map<Integer, Boolean> entries = new ConcurrentHashMap<Integer, Boolean>();
}
