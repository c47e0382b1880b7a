/*
 * Orders File objects by ascending lastModified and returns only -1, 0 or 1, comparing the sign of
 * the long difference instead of casting it to int.
 */
package com.alteza.common.module.log;

import java.io.File;
import java.util.Comparator;

final class LogFileModifiedComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareByLastModified((File) o1, (File) o2);
    }

    public int compareByLastModified(File f1, File f2) {
        long diff = f1.lastModified() - f2.lastModified();

        if (diff > 0) {
            return 1;
        } else if (diff == 0) {
            return 0;
        } else {
            return -1;
        }
    }
}
