/*
 * Reads raw performance figures for the app from Linux proc files and Android APIs: CPU count,
 * total and per-process CPU jiffies, per-process PSS, the app's process list and its traffic
 * bytes. The readers that touch files or ActivityManager log any exception and return a fallback
 * (1, 0 or a partial list) rather than throwing. sampleCpuUsage pairs the two CPU readers into one
 * snapshot, and FxService turns the difference between snapshots into a percentage.
 */
package com.alteza.common.module.test;

import android.app.ActivityManager;
import android.net.TrafficStats;
import android.os.Debug;
import android.os.Process;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用进程性能数据获取工具;
 * 进程级别内存；进程级别CPU；生流量 等相关
 */
public class SystemStats {

    /**
     * cpu个数
     */
    public static int countCpus() {
        int cpuCount;
        try {
            // Counts the entries that CpuFileFilter accepts; any exception, including a null
            // listing, falls back to 1.
            cpuCount = new File("/sys/devices/system/cpu/").listFiles(new CpuFileFilter()).length;
        } catch (Exception e) {
            Logger.error(e);
            cpuCount = 1;
        }
        return cpuCount;
    }

    /**
     * 获得CPU总使用时间：user time + system time + niceTime + 空闲时间 /proc/stat 读取
     */
    public static long readCpuTotalTime() {
        // /proc/stat - Provides CPU utilization
        final String URL = "/proc/stat";

        long uptime = 0;

        RandomAccessFile load = null;
        try {
            load = new RandomAccessFile(URL, "r");
            // Only the first line, the aggregate cpu line, is read. It is split on single spaces,
            // so the double space after the cpu label leaves token 1 empty and the counters start
            // at token 2.
            String[] toks = load.readLine().split(" ");
            long idleTime = Long.parseLong(toks[5]);
            long total1cpu = Long.parseLong(toks[2]);
            long total2cpu = Long.parseLong(toks[3]);
            long total3cpu = Long.parseLong(toks[4]);
            long total4cpu = Long.parseLong(toks[6]);
            long total5cpu = Long.parseLong(toks[5]);
            long total6cpu = Long.parseLong(toks[7]);
            long total7cpu = Long.parseLong(toks[8]);

            uptime = total1cpu + total2cpu + total3cpu + total4cpu + total5cpu + total6cpu + total7cpu;
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (load != null) {
                try {
                    load.close();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
        }

        // Stays 0 if the file cannot be read or parsed.
        return uptime;
    }

    /**
     * 读取单个应用pid的cpu时间；最后使用 cat /proc/{PID}/stat读取pid的cpu time stat
     */
    public static long readProcessTime(int pid) {
        final String URL = "/proc/" + pid + "/stat";
        long cpuTotalTime = 0L;
        RandomAccessFile load = null;
        try {
            // open /proc/pid/stat.
            load = new RandomAccessFile(URL, "r");
            StringBuilder line = CommonUtils.obtainStringBuilder();
            line.setLength(0);
            String text;
            while ((text = load.readLine()) != null) {
                line.append(text).append('\n');
            }
            // In /proc/<pid>/stat, tokens 13 to 16 are utime, stime, cutime and cstime, so the sum
            // is the process's CPU time in clock ticks, including waited-for children. The result
            // is 0 on any error, for example when the process has exited.
            String[] toks = line.toString().split(" ");
            cpuTotalTime = Long.parseLong(toks[13]) + Long.parseLong(toks[14]) + Long.parseLong(toks[15])
                    + Long.parseLong(toks[16]);
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (load != null) {
                try {
                    load.close();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
        }
        return cpuTotalTime;
    }

    /**
     * cpu利用率
     */
    public static float[] sampleCpuUsage(int pid, int cpuCount) {
        // Element 0 is the process time and element 1 the system total; FxService.sampleCpu relies
        // on this order.
        float uptimeCpu = readCpuTotalTime();
        return new float[]{readProcessTime(pid), uptimeCpu};
    }

    /**
     * 内存，单位kb
     */
    public static int readPssKb(int pid, ActivityManager activityManager) {
        int pss = 0;
        int[] pids = new int[]{pid};
        try {
            // Queries a single pid, so its result sits at index 0. Total PSS is in KB, and 0 is
            // returned on failure.
            Debug.MemoryInfo[] debugMI = activityManager.getProcessMemoryInfo(pids);

            int shareDirty = debugMI[0].getTotalSharedDirty();
            pss = debugMI[0].getTotalPss();
        } catch (Exception e) {
            Logger.error(e);
        }
        return pss;
    }

    /**
     * 获取app的进程
     */
    public static ArrayList listAppProcesses(ActivityManager activityManager) {
        // Keeps processes whose name contains the package name, except the package's :test
        // process. The part after the colon becomes the name, so pkg:push gives push, and the main
        // process gets ui. An exception, such as a null process list, is logged and the entries
        // gathered so far are returned.
        ArrayList list = new ArrayList(3);
        try {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

            String appName = AppManager.getPackageName2();
            String excepticName = appName + ":test";
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                String name = info.processName;
                if (name != null && name.contains(appName) && (!name.equals(excepticName))) {
                    ProcessData p = new ProcessData();
                    p.pid = info.pid;
                    String[] names = name.split(":");
                    if (names.length > 1) {
                        p.name = names[1];
                    } else {
                        p.name = "ui";
                    }
                    list.add(p);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return list;
    }

    /**
     * 读取自己本进程读写流量和；用TrafficStats.getUidRxBytes(uid)接口
     */
    public static float readNetBytes() {
        // Sums the bytes sent and received by this app's uid since boot, as a float; FxService
        // takes the difference of two readings.
        int uid = Process.myUid();
        long txb = TrafficStats.getUidTxBytes(uid);
        long rxb = TrafficStats.getUidRxBytes(uid);
        return txb + rxb;
    }

}
