/*
 * Serializable set of public fields for one file upload: timings, original and compressed sizes
 * and dimensions, speed, CPU and memory samples, state, retries, MD5 and token. Other code fills
 * the fields directly, and toString dumps them all on one line for logging.
 */
package com.alteza.common.lib.upload;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文件上传埋点统计信息
 *
 */
public class FileUploadStatistics implements Serializable {

    private static final long SERIAL_VERSION_UID = 1L;

    public long startFileTime;                // 文件开始处理时间

    public long startPrepareTime;            // 发送 prepare 开始时间

    public long endPrepareTime;            // 发送 prepare 结束时间

    public long startUploadTime;            // 发送 upload 开始时间

    public long endUploadTime;                // 发送 upload 结束时间

    public long endFileTime;                // 文件处理结束时间

    public int oriFileSize;                  // 原始图片长度(B)

    public int oriWidth;                    // 原始宽度

    public int oriHeight;                    // 原始高度

    public int afterScaleFileSize;           // 缩放后文件长度

    public int uploadFileSize;                // 上传图片长度（B）

    public float scale;                             // 图片缩小比例

    public float compressRate;                   // 图片压缩比例

    public int compressDuration;                  // 压缩耗时时长

    public int compressWidth;                      // 压缩后图片的宽

    public int compressHeight;                     // 压缩后图片的高

    public float uploadSpeed;                    // 平均上传速度

    /**
     * Raw list with no declared element type; toString prints it through the list's own toString.
     */
    public ArrayList cpuSamples = new ArrayList();

    /**
     * Time of the latest CPU sample, kept next to cpuSamples and initCpu.
     */
    public long lastCpuSamplingTime;

    public int connectDuration;                  // 建立连接或重连的耗时

    public int uploadState;                        // 上传状态

    public long initCpu;                            // 系统初始CPU

    /**
     * Time of the latest memory sample, kept next to initMemory and maxMemory.
     */
    public long lastMemSamplingTime;

    public int initMemory;                        // 初始Memory内存

    public int maxMemory;                   // 峰值Memory

    public int retry;

    public String md5;                        // upload md5

    public String token;                        // token

    @Override
    public String toString() {
        // Labels carry an m prefix and some short forms, e.g. mOriW for oriWidth, mCPUList for
        // cpuSamples and mInitCPU for initCpu, so log readers must map labels back to fields. md5
        // and token are printed as they are.
        return "FileUploadStatistics [mStartFileTime=" + startFileTime + ", mStartPrepareTime=" + startPrepareTime
                + ", mEndPrepareTime=" + endPrepareTime + ", mStartUploadTime=" + startUploadTime
                + ", mEndUploadTime=" + endUploadTime + ", mEndFileTime=" + endFileTime + ", mOriFileSize=" + oriFileSize
                + ", mOriW=" + oriWidth + ", mOriH=" + oriHeight + ", mAfterScaleFileSize=" + afterScaleFileSize
                + ", mUploadFileSize=" + uploadFileSize + ", mScale=" + scale + ", mCompressRate=" + compressRate
                + ", mCompressDuration=" + compressDuration + ", mCompressW=" + compressWidth + ", mCompressH="
                + compressHeight + ", mUploadSpeed=" + uploadSpeed + ", mLastCPUSamplingTime="
                + lastCpuSamplingTime + ", mConnectDuration=" + connectDuration
                + ", mUploadState=" + uploadState + ", mInitCPU=" + initCpu + ", mCPUList=" + cpuSamples
                + ", mLastMemSamplingTime=" + lastMemSamplingTime + ", mInitMemory=" + initMemory
                + ", mMaxMemory=" + maxMemory + ", retry=" + retry + ", md5=" + md5 + ", token=" + token + "]";
    }

}
