/*
 * Manages a directory of log files named by a yyyyMMddHHmmss timestamp: it resolves and caches the
 * directory, creates files, appends queued lines, and expires, lists, compresses or copies files.
 * getLogDir is the shared entry point, and every method that builds a path or picks a file returns
 * null when no directory can be resolved. getTodayLogFile returns the newest file only while it
 * belongs to today and is under LogConfig.maxSizeBytes; otherwise it returns null and
 * createLogFile makes a new timestamped file. Both date formats use Locale.CHINA and are shared
 * static instances.
 */
package com.alteza.common.module.log;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LogFileManager {

    private static final String LOG_SUFFIX = ".log";

    private static File logDir;

    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    private static final byte[] NEWLINE = "\n".getBytes();

    /**
     * Resolves the directory once and caches it in logDir, and resolves it again if the cached
     * directory has been deleted. With external storage mounted it uses the app's external
     * "logcat" files dir, otherwise the internal files dir. If the platform returns null, it falls
     * back to a hard-coded sdcard path and returns null when that path cannot be created, which
     * leaves the cache unset.
     */
    private static File getLogDir() {
        if (logDir == null || !logDir.exists()) {
            final Context context = AppManager.getInstance().getContext();
            final String extStore = Environment.getExternalStorageState();

            File targetDir;
            if (extStore.equals(Environment.MEDIA_MOUNTED)) {
                targetDir = context.getExternalFilesDir("logcat");
            } else {
                targetDir = context.getFilesDir();
            }

            if (targetDir == null) {
                targetDir = new File("/sdcard/Android/data/" + context.getPackageName() + "/files/logcat");
                targetDir.mkdirs();

                if (!targetDir.exists()) {
                    return null;
                }
            }

            logDir = targetDir;
        }

        return logDir;
    }

    public static void appendQueueToFile(File logFile, ConcurrentLinkedQueue<String> queue) {
        RandomAccessFile randomFile = null;
        try {
            // 生成文件
            randomFile = new RandomAccessFile(logFile, "rw");
            byte[] terminator = NEWLINE;
            // 将写文件指针移到文件尾。
            randomFile.seek(randomFile.length());
            // Only the entries present at the start are drained, so lines other threads add during
            // the write wait for the next call. poll can still return null if another consumer
            // empties the queue first, hence the checks.
            int size = queue.size();
            for (int index = 0; index < size; index++) {
                if (!queue.isEmpty()) {
                    String log = queue.poll();
                    if (log != null) {
                        randomFile.write(log.getBytes());
                        randomFile.write(terminator);
                    }
                }
            }
            // Closing inside the try lets a failing close surface as an IOException, while the
            // finally block still closes the file after earlier failures.
            randomFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CommonUtils.closeQuietly(randomFile);
        }
    }

    public static long getFileSize(File logFile) {
        long byteSize = 0;
        if (logFile.exists()) {
            byteSize = logFile.length();
        }
        return byteSize;
    }

    /**
     * Deletes a file whose name ends in "log" when that name, minus its last four characters,
     * parses as yyyyMMddHHmmss and is earlier than now minus LogConfig.maxKeepDays days.
     * Unparseable names are kept, because isOlderThanRetention returns false on ParseException.
     * Files written by gzipFile end in "gzip", so they are never matched.
     */
    protected static void deleteExpiredLogs() {
        File dir = getLogDir();
        if (dir != null && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                String name = file.getName();
                if (name.endsWith("log")) {
                    name = stripLogSuffix(name);
                    if (name != null && isOlderThanRetention(name)) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * 根据当前的时间生成一个日志路径文件
     */
    public static String newLogFilePath() {
        // Timestamps have one-second resolution, so two calls within the same second give the same
        // path, and createLogFile then rejects the second one.
        String path = null;
        File logDir = getLogDir();
        if (logDir != null) {
            path = CommonUtils.obtainStringBuilder().append(logDir.getPath()).append(File.separator).append(timeFormat.format(System.currentTimeMillis())).append(LOG_SUFFIX).toString();
        }
        return path;
    }

    /**
     * 将本地的logFile记录到今天这个文件里面，如果当天还没有这个文件 或者当前的这个文件大于指定的大小， 就返回空
     */
    public static File getTodayLogFile() {
        File file = null;
        File logDir = getLogDir();
        if (logDir != null && logDir.isDirectory()) {
            File[] logs = logDir.listFiles();
            // Sorting with FILE_COMPARATOR puts the most recently modified file last. Only the
            // first eight characters of its name are compared with today's yyyyMMdd, which is the
            // date part of a name built by newLogFilePath.
            if (logs.length > 0) {
                Arrays.sort(logs, FILE_COMPARATOR);
                // 取最后一个记录日志文件
                file = logs[logs.length - 1];
                // 当前的日期
                String currentDate = dateFormat.format(new Date());
                // 文件的名字
                String name = file.getName();
                // 最后一个文件的日期
                String lastFileDate = name.substring(0, 8);
                // 判断时间是不是同一个日期
                boolean isStorageToday = lastFileDate.equals(currentDate);
                // 如果是存的今天，就判断大小，否则返回文件为空
                if (isStorageToday) {
                    // A file at or above maxSizeBytes counts as full. The caller then gets null
                    // and has to create a new file.
                    if (getFileSize(file) >= LogConfig.maxSizeBytes) {
                        file = null;
                    }
                } else {
                    file = null;
                }
            }
        }
        return file;
    }

    public static String getLogDirPath() {
        String path = null;
        File dir = getLogDir();
        if (dir != null) {
            path = dir.getPath();
        }
        return path;
    }

    /**
     * Returns null when no directory is available, when a file with this second's timestamp
     * already exists, or when createNewFile throws.
     */
    public static File createLogFile() {
        File logDir = getLogDir();
        if (logDir != null && !logDir.exists()) {
            logDir.mkdirs();
        }
        String logFilePath = newLogFilePath();
        if (TextUtils.isEmpty(logFilePath)) {
            return null;
        }
        File logFile = new File(logFilePath);
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                logFile = null;
            }
        } else {
            logFile = null;
        }
        return logFile;
    }

    /**
     * Removes as many characters as LOG_SUFFIX has (four) without checking what they are. For
     * example, "x.log" becomes "x", while a name with no dot, or of four characters or fewer,
     * gives null.
     */
    private static String stripLogSuffix(String fileName) {
        if (fileName != null && fileName.contains(".") && fileName.length() > LOG_SUFFIX.length()) {
            fileName = fileName.substring(0, fileName.length() - LOG_SUFFIX.length());
        } else {
            fileName = null;
        }
        return fileName;
    }

    /**
     * The cutoff is the current time minus LogConfig.maxKeepDays days. An empty name or a name
     * that does not parse as yyyyMMddHHmmss counts as not expired.
     */
    public static boolean isOlderThanRetention(String logTimeFileName) {
        if (TextUtils.isEmpty(logTimeFileName)) {
            return false;
        }

        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -LogConfig.maxKeepDays);
        final Date beforeTwoDate = calendar.getTime();
        try {
            final Date fileDate = timeFormat.parse(logTimeFileName);
            return fileDate.before(beforeTwoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String[] listLogFileNames() {
        String logPath = getLogDirPath();
        String[] logFiles = null;
        if (!TextUtils.isEmpty(logPath)) {
            File logDir = new File(logPath);
            if (logDir.exists()) {
                logFiles = logDir.list();
            }
        }

        return logFiles;
    }

    /**
     * Strips the suffix in place in the array returned by listLogFileNames. Any entry
     * stripLogSuffix rejects becomes a null element.
     */
    public static String[] listLogDateNames() {
        String[] logFiles = listLogFileNames();
        if (logFiles != null) {
            for (int i = 0, l = logFiles.length; i < l; i++) {
                logFiles[i] = stripLogSuffix(logFiles[i]);
            }
        }
        return logFiles;
    }

    /**
     * The argument is used as the file's base name, for example a value from listLogDateNames, and
     * ".log" is appended to it. Returns null if the directory or the file is missing.
     */
    public static File getLogFileByDate(String date) {
        File result = null;
        String logPath = getLogDirPath();
        if (!TextUtils.isEmpty(logPath)) {
            File logDir = new File(logPath);
            if (logDir.exists()) {
                logPath = CommonUtils.obtainStringBuilder().append(logPath).append(File.separator).append(date).append(LOG_SUFFIX).toString();
                File file = new File(logPath);
                if (file.exists()) {
                    result = file;
                }
            }
        }
        return result;
    }

    /**
     * Raw comparator that getTodayLogFile uses to order files oldest-first by modification time.
     */
    private static final Comparator FILE_COMPARATOR = new LogFileModifiedComparator();

    /**
     * Writes a compressed copy next to the original with "-gzip" appended to the full path, so
     * X.log becomes X.log-gzip. The original stays in place, and IO failures are only printed.
     */
    public static void gzipFile(File logFile) {
        String zipFileName = logFile.getPath() + "-gzip";
        try {
            GzipUtil.compressFile(logFile.getPath(), zipFileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Copies the file in 1444-byte chunks, and FileOutputStream overwrites any existing target. A
     * missing source does nothing, errors are printed, and both streams are closed in finally.
     */
    public static void copyFile(String scrPath, String targetPath) {
        FileInputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(scrPath);
            if (oldfile.exists()) { // 文件存在时
                inStream = new FileInputStream(scrPath); // 读入原文件
                fs = new FileOutputStream(targetPath);
                byte[] buffer = new byte[1444];
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; // 字节数 文件大小
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CommonUtils.closeQuietly(inStream);
            CommonUtils.closeQuietly(fs);
        }
    }
}
