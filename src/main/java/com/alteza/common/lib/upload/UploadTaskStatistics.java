/*
 * Collects per-upload timing, size, CPU and memory figures in a lazily built singleton, keyed by
 * upload id in a SparseArray of FileUploadStatistics. startUpload must run first for an id,
 * because every per-id setter and sampler ignores an id that has no entry. start and stop bracket
 * a whole task. stop drops the instance, so the next call of any method builds a new one with an
 * empty table and fresh CPU and memory baselines. CPU and memory sampling run only while Logger is
 * enabled, reading Linux /proc files and ActivityManager memory info.
 */
package com.alteza.common.lib.upload;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.util.SparseArray;

import com.alteza.common.app.AppManager;
import com.alteza.common.module.log.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class UploadTaskStatistics {
    private static final String TAG = "UploadTaskStatistics";
    private static volatile UploadTaskStatistics instance = null;
    /**
     * elapsedRealtime milliseconds, set by start and stop.
     */
    private long startTime;
    private long endTime;

    private SparseArray tasks;
    private ActivityManager activityManager;
    /**
     * Process CPU ticks read once when the instance is built; recordCpuStart copies this baseline
     * rather than reading again.
     */
    private final long processCpuTime;
    /**
     * Dalvik private dirty memory in kB, also read once at construction.
     */
    private final int dalvikMemory;

    private UploadTaskStatistics() {
        // Files upload on several threads at once, and a SparseArray is not thread-safe.
        tasks = new SparseArray() {
            @Override
            public synchronized Object get(int key, Object valueIfKeyNotFound) {
                return super.get(key, valueIfKeyNotFound);
            }

            @Override
            public synchronized void put(int key, Object value) {
                super.put(key, value);
            }
        };

        Context context = AppManager.getInstance().getContext();

        // "activity" is the value of Context.ACTIVITY_SERVICE.
        activityManager = (ActivityManager) context.getSystemService("activity");

        processCpuTime = readProcessCpuTime();
        dalvikMemory = getDalvikPrivateDirty(activityManager);
    }

    /**
     * Every static method goes through here, and it builds an instance whenever none exists, so a
     * call made after stop rebuilds the singleton.
     */
    private static UploadTaskStatistics getInstance() {
        if (instance == null) {
            synchronized (UploadTaskStatistics.class) {
                if (instance == null) {
                    instance = new UploadTaskStatistics();
                }
            }
        }
        return instance;
    }

    public static void start() {
        if (getInstance() != null) {
            getInstance().startTime = SystemClock.elapsedRealtime();
            Logger.info("%s ------------start Task Stat----------", TAG);
        }
    }

    public static void stop() {
        UploadTaskStatistics current = getInstance();
        if (current != null) {
            current.endTime = SystemClock.elapsedRealtime();
            Logger.info("%s ---------------task execute time %sms-------", TAG, current.endTime - current.startTime);
            // Cleared so the next task starts with an empty table and new baselines; any stat call
            // after this, even for an old id, creates that new instance and finds no entry.
            instance = null;
        }
    }

    public static void startUpload(int uploadId) {
        if (getInstance() != null) {
            // Replaces any entry already stored for this id, discarding its earlier figures.
            FileUploadStatistics stat = new FileUploadStatistics();
            getInstance().tasks.put(uploadId, stat);
            stat.startFileTime = SystemClock.elapsedRealtime();
            stat.endFileTime = 0;
        }
    }

    public static void finishUpload(int uploadId) {
        if (getInstance() != null) {
            // An id that was never started is ignored, so nothing is logged for it.
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.endFileTime = SystemClock.elapsedRealtime();
                Logger.info("%s upload file result %s", TAG, stat.toString());
            }
        }
    }

    /**
     * The send phase is timed in the prepare fields and the receive phase in the upload fields.
     */
    public static void startSend(int uploadId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.startPrepareTime = SystemClock.elapsedRealtime();
                stat.endPrepareTime = 0;
            }
        }
    }

    public static void finishSend(int uploadId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.endPrepareTime = SystemClock.elapsedRealtime();
            }
        }
    }

    public static void startReceive(int uploadId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.startUploadTime = SystemClock.elapsedRealtime();
                stat.endUploadTime = 0;
            }
        }
    }

    public static void finishReceive(int uploadId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.endUploadTime = SystemClock.elapsedRealtime();
                // Speed uses uploadFileSize from setFileSize and the receive span: 51200 bytes
                // over 2000 ms gives 1000 * 51200 / 1024 / 2000 = 25.00 KB/s.
                stat.uploadSpeed = computeSpeed(stat.uploadFileSize, stat.endUploadTime - stat.startUploadTime);
            }
        }
    }

    /**
     * UploadSender passes the time spent reconnecting since its send began, which is kept in
     * connectDuration.
     */
    public static void setReportType(int uploadId, int duration) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.connectDuration = duration;
            }
        }
    }

    public static void setRetryCount(int uploadId, int count) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.uploadState = count;
            }
        }
    }

    /**
     * Stores the two sizes as given, the before size in compressRate and the after size in scale,
     * without computing a speed.
     */
    public static void setSpeed(int uploadId, float fileBeforeSize, float fileAfterSize) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.compressRate = fileBeforeSize;
                stat.scale = fileAfterSize;
            }
        }
    }

    public static void setFileCount(int uploadId, int count) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.compressDuration = count;
            }
        }
    }

    public static void setProgress(int uploadId, int oriSize) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.oriFileSize = oriSize;
            }
        }
    }

    public static void setPackageSize(int uploadId, int packageSize) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.afterScaleFileSize = packageSize;
            }
        }
    }

    public static void setFileSize(int uploadId, int size) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.uploadFileSize = size;
            }
        }
    }

    public static void setRequestCount(int uploadId, int count) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.retry = count;
            }
        }
    }

    public static void setSizes(int uploadId, int w, int h) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.oriWidth = w;
                stat.oriHeight = h;
            }
        }
    }

    public static void setPacketLengths(int uploadId, int w, int h) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.compressWidth = w;
                stat.compressHeight = h;
            }
        }
    }

    public static void setUrl(int uploadId, String url) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.md5 = url;
            }
        }
    }

    public static void setMessage(int uploadId, String msg) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null) {
                stat.token = msg;
            }
        }
    }

    /**
     * Returns the stored entry itself, so a caller's changes show up in the table; null for an id
     * that was never started.
     */
    public static FileUploadStatistics getStat(int uploadId) {
        return getInstance() == null ? null : (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
    }

    public static void recordCpuStart(int uploadId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);

            if (stat != null) {
                // The baseline is the process CPU time at instance creation, so later samples
                // measure from then, not from this call.
                stat.initCpu = getInstance().processCpuTime;
            }
        }
    }

    public static void sampleCpuUsage(int uploadId) {
        // Skipped entirely while Logger is disabled, leaving cpuSamples unchanged.
        if ((getInstance() == null) || (!Logger.isEnabled())) {
            return;
        }
        FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);

        if (stat != null) {
            long now = SystemClock.elapsedRealtime();
            int count = stat.cpuSamples.size();
            float laterSpan = now - stat.lastCpuSamplingTime;
            // The throttle applies only once five samples exist: each of the first five calls
            // takes a sample regardless of time, and later calls take one at most every 500 ms.
            if ((laterSpan <= 500.0F) && (count >= 5))
                return;
            stat.lastCpuSamplingTime = now;

            long processCpu = readProcessCpuTime() - stat.initCpu;
            long totalCpu = readTotalCpuTime();
            // A failed /proc/stat read returns 0, and then no sample is taken.
            if (totalCpu <= 0)
                return;
            // Process ticks since the baseline are divided by the whole system's cumulative ticks
            // from /proc/stat, then rounded to two decimals by formatFloat.
            double cpuRatio = (double) processCpu / totalCpu;
            float currentUsage = formatFloat(cpuRatio, "#.00");

            // moving average over the last samples
            float sum = currentUsage;
            for (Float item : (ArrayList<Float>) stat.cpuSamples) {
                sum += item.floatValue();
            }

            if (count >= 5) {
                stat.cpuSamples.remove(0);
            }

            // Each stored value is the mean of the new reading and the stored values, not of raw
            // readings. With 0.10 and 0.20 stored and a reading of 0.30, the sum is 0.60 over
            // count 2 + 1, so 0.20 is added. At five entries the oldest is dropped after summing,
            // so the divisor is 6 and the list stays at five.
            stat.cpuSamples.add(Float.valueOf(sum / (count + 1)));
        }
    }

    public static void recordMemoryStart(int uploadId) {
        if (getInstance() != null) {
            FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
            if (stat != null)
                stat.initMemory = getInstance().dalvikMemory;
        }
    }

    public static void sampleMemoryPeak(int uploadId) {
        if ((getInstance() == null) || (!Logger.isEnabled())) {
            return;
        }

        FileUploadStatistics stat = (FileUploadStatistics) getInstance().tasks.get(uploadId, null);
        if (stat != null) {
            int memory = getDalvikPrivateDirty(getInstance().activityManager);
            // Keeps the largest reading seen across calls, in kB.
            if (memory > stat.maxMemory)
                stat.maxMemory = memory;
        }
    }

    private static long readTotalCpuTime() {
        String[] cpuInfos = null;
        try {
            // The first line of /proc/stat is the all-CPU summary; 1000 is the reader's buffer
            // size in chars.
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String line = br.readLine();
            br.close();
            cpuInfos = line.split(" ");
        } catch (IOException ex) {
            Logger.logException(ex);
            // 0 signals failure, and sampleCpuUsage skips the sample when it sees it.
            return 0;
        }

        // The kernel writes two spaces after "cpu", so split leaves an empty token at index 1, and
        // indices 2 to 8 are the user, nice, system, idle, iowait, irq and softirq tick counts.
        long totalCpu = Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4])
                + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[5]) + Long.parseLong(cpuInfos[7])
                + Long.parseLong(cpuInfos[8]);

        return totalCpu;
    }

    private static long readProcessCpuTime() {
        String[] cpuInfos = null;
        BufferedReader reader = null;
        try {
            int procId = Process.myPid();
            // /proc/<pid>/stat for this process: one line of space-separated fields.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + procId + "/" + "stat")),
                    1000);
            String line = reader.readLine();
            cpuInfos = line.split(" ");
        } catch (IOException ex) {
            Logger.logException(ex);
            // 0 on a read failure; at construction this makes the baseline 0.
            return 0;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
        }
        // utime + stime + cutime + cstime
        return Long.parseLong(cpuInfos[13]) + Long.parseLong(cpuInfos[14]) + Long.parseLong(cpuInfos[15])
                + Long.parseLong(cpuInfos[16]);
    }

    public static int getDalvikPrivateDirty(ActivityManager activityManager) {
        if (activityManager != null) {
            // Asks ActivityManager about this process only; dalvikPrivateDirty is in kB.
            Debug.MemoryInfo[] mis = activityManager.getProcessMemoryInfo(new int[] { Process.myPid() });
            if (mis != null && mis.length > 0) {
                return mis[0].dalvikPrivateDirty;
            }
        }
        // 0 when no manager was obtained or no info came back.
        return 0;
    }

    public static long readTotalMemory() {
        String path = "/proc/meminfo";
        String line = null;
        BufferedReader reader = null;
        try {
            FileReader fileReader = new FileReader(path);
            // A buffer of 8 chars still works, since readLine keeps reading until the line ends.
            reader = new BufferedReader(fileReader, 8);
            line = reader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        }
        // The first meminfo line reads like "MemTotal:  3947612 kB"; the text between the colon
        // and the first 'k' is trimmed to "3947612", so the result is in kB.
        String value = line.substring(line.indexOf(':') + 1, line.indexOf('k')).trim();
        long totalMem = Integer.parseInt(value);
        return totalMem;
    }

    public static long getElapsedTime() {
        // Before start is called, startTime is 0, so this returns the full elapsedRealtime since
        // boot.
        return getInstance() == null ? 0L : SystemClock.elapsedRealtime() - getInstance().startTime;
    }

    public static SparseArray getStatistics() {
        // Returns the table itself, not a copy; only its get and put are synchronized.
        return getInstance() == null ? null : getInstance().tasks;
    }

    public static float computeSpeed(long fileSize, long duration) {
        // Bytes per millisecond are converted to KB per second: size * 1000 / 1024 / duration.
        // A duration under 1 ms has no speed to show: 0, not the "∞" that Float cannot parse.
        if (duration <= 0) {
            return 0;
        }
        // For 2048 bytes over 1000 ms: 1000 * 2048 / 1024 / 1000 = 2.00 KB/s.
        return formatFloat(1000.0F * (float) fileSize / 1024.0F / (float) duration, "#.00");
    }

    private static float formatFloat(double v, String format) {
        // US symbols force '.' as the decimal separator, which Float.parseFloat needs; "#.00"
        // turns 0.256 into ".26", which parses back as 0.26.
        return Float.parseFloat(new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.US)).format(v));
    }
}
