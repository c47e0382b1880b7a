/*
 * Accepts every filename except those ending in the lowercase suffix .tmp, which keeps such files
 * out of the scanner's cache.
 */
package com.alteza.common.module.download;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 
 * @description 过滤掉所有临时文件
 * @file TmpFileFilter.java
 */
class TmpFileFilter implements FilenameFilter {

	TmpFileFilter(DirectoryScanner directoryScanner) {
		this.scanner = directoryScanner;
	}

	final DirectoryScanner scanner;

	@Override
	public boolean accept(File dir, String filename) {
		return !filename.endsWith(".tmp");
	}
}
