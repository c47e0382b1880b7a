/*
 * Resolves photo upload limits from the current AppPhotoUploadConfig, reading AppConfigManager on
 * every call so that config updates take effect at once. Size and dimension limits come from the
 * config itself. Quality, timeout and retry settings come from the standard table that matches the
 * current network type. Each getter falls back to its DEFAULT_ constant when the config, table or
 * field is missing or out of range.
 */
package com.alteza.common.module.config;

import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.network.NetworkState;
import com.alteza.common.lib.util.CommonUtils;

import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppStandardTable;

/**
 * 上传设置
 */
public class UploadSettings {

    public static final int DEFAULT_MAX_WIDTH = 1500;

    public static final int DEFAULT_MAX_HEIGHT = 1500;

    /**
     * 200 * 1024 = 204800, in the same unit getMaxSize returns after scaling the config value.
     */
    public static final int DEFAULT_MAX_SIZE = 200 * 1024;

    public static final int DEFAULT_PHOTO_QUALITY = 70;

    /**
     * In the same unit getTimeout returns after multiplying the config's seconds-like value by
     * 1000.
     */
    public static final int DEFAULT_TIMEOUT = 5000;

    public static final int DEFAULT_RETRY_TIMES = 3;

    public static final int DEFAULT_RETRY_INTERVAL = 3000;

    public static final int DEFAULT_MAX_CONCURRENCY = 5;

    public static AppPhotoUploadConfig getUploadConfig() {
        return AppConfigManager.getInstance().getPhotoUploadConfig();
    }

    /**
     * Returns null when there is no upload config, its table list is empty, there is no network
     * state, or no table matches.
     */
    public static AppStandardTable getStandardTable() {
        AppPhotoUploadConfig uploadConfig = getUploadConfig();
        if (uploadConfig == null){
            return null;
        }
        if (CommonUtils.isEmpty(uploadConfig.rpt_msg_standard)){
            return null;
        }
        NetworkState networkState = NetworkMonitor.getInstance().getNetworkState();
        if (networkState == null){
            return null;
        }
        int defaultNetwork = networkState.getNetworkType();
        // The first table whose ui_network equals the current network type wins, so later
        // duplicates for the same type are never used.
        for (AppStandardTable table : uploadConfig.rpt_msg_standard) {
            int network = table.ui_network;
            if (network == defaultNetwork) {
                return table;
            }
        }
        return null;
    }

    /**
     * 获取最大宽度
     * @return
     */
    public static int getMaxWidth() {
        AppPhotoUploadConfig uploadConfig = getUploadConfig();
        if (uploadConfig != null && uploadConfig.ui_max_width != null && uploadConfig.ui_max_width > 0){
            return uploadConfig.ui_max_width;
        }
        //暂时默认1500
        return DEFAULT_MAX_WIDTH;
    }

    /**
     * 获取最大高度
     * @return
     */
    public static int getMaxHeight() {
        AppPhotoUploadConfig uploadConfig = getUploadConfig();
        if (uploadConfig != null && uploadConfig.ui_max_height != null && uploadConfig.ui_max_height > 0){
            return uploadConfig.ui_max_height;
        }
        //暂时默认1500
        return DEFAULT_MAX_HEIGHT;
    }

    /**
     * 获取最大图片大小
     * @return
     */
    public static int getMaxSize() {
        AppPhotoUploadConfig uploadConfig = getUploadConfig();
        if (uploadConfig != null && uploadConfig.ui_max_size != null && uploadConfig.ui_max_size > 0){
            // The config value is scaled by 1024, so 300 gives 307200, comparable with
            // DEFAULT_MAX_SIZE.
            return 1024 * uploadConfig.ui_max_size;
        }
        return DEFAULT_MAX_SIZE;
    }

    // 图片上传配置
    // 获取图片质量
    public static int getPhotoQuality() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable == null || standardTable.ui_photo_quality == null || standardTable.ui_photo_quality <= 0){
            return DEFAULT_PHOTO_QUALITY;
        }
        return standardTable.ui_photo_quality;
    }

    // 获取超时时间
    public static int getTimeout() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable == null || standardTable.ui_timeout == null || standardTable.ui_timeout <= 0){
            return DEFAULT_TIMEOUT;
        }
        // Scaled by 1000, so 8 gives 8000, matching the scale of DEFAULT_TIMEOUT.
        return 1000 * standardTable.ui_timeout;
    }

    // 重试次数
    public static int getRetryTimes() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable == null || standardTable.ui_retry_times == null || standardTable.ui_retry_times <= 0){
            return DEFAULT_RETRY_TIMES;
        }
        return standardTable.ui_retry_times;
    }

    // 重试间隔
    public static int getRetryInterval() {
        AppStandardTable standardTable = getStandardTable();
        // Only negative or missing values fall back here, so a configured 0 yields a 0 interval.
        // The other getters treat 0 as unset.
        if (standardTable == null || standardTable.ui_retry_interval == null || standardTable.ui_retry_interval < 0){
            return DEFAULT_RETRY_INTERVAL;
        }
        return 1000 * standardTable.ui_retry_interval;
    }

    // 最大并发个数
    public static int getMaxConcurrency() {
        AppStandardTable standardTable = getStandardTable();
        if (standardTable == null || standardTable.ui_max_concurrency == null || standardTable.ui_max_concurrency <= 0){
            return DEFAULT_MAX_CONCURRENCY;
        }
        return standardTable.ui_max_concurrency;
    }
}
