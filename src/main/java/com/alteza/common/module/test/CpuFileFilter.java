/*
 * Accepts a file whose whole name is "cpu" followed by one or more digits. Because matches() needs
 * the full name, entries such as cpufreq are rejected.
 */
package com.alteza.common.module.test;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core entries of /sys/devices/system/cpu/: cpu0, cpu1, ...
 */
class CpuFileFilter implements FileFilter {

    private static final Pattern CPU_NAME = Pattern.compile("cpu[0-9]+");

    @Override
    public boolean accept(File file) {
        return CPU_NAME.matcher(file.getName()).matches();
    }
}
