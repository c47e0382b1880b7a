/*
 * Holds the app's remote configuration as one AppGetConfigRsp plus its sections, split out into
 * fields that getters expose. The first getInstance call builds the singleton, decodes a cached
 * protobuf from preferences or else the bundled raw resource, applies it and registers
 * ConfigUpdateReceiver. Later ACTION_UPDATE broadcasts carry a new response into updateConfig.
 * updateConfig replaces each section that differs and posts an EventOfConfigChange on the bus for
 * it. requestConfig sends the current version to the server, so the server can tell which config
 * the client already has.
 */
package com.alteza.common.module.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.alteza.common.app.AppManager;
import com.alteza.common.event.EventOfConfigChange;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.squareup.wire.Wire;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppReportConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 配置管理器
 */
public class AppConfigManager {
    /**
     * Broadcast action and extra key that ConfigUpdateReceiver checks; a sender must set both, and
     * the extra must hold a Serializable AppGetConfigRsp.
     */
    public static final String ACTION_UPDATE = "action_gjj_config_update";
    public static final String KEY_CONFIG_DATA = "key_gjj_config_data";

    private volatile static AppConfigManager instance;

    /**
     * Stays -1 until a config is applied. It is sent by requestConfig and compared in updateConfig
     * to drop repeated versions.
     */
    private int configVersion = -1;

    public AppGetConfigRsp getConfigRsp() {
        return configRsp;
    }

    private AppGetConfigRsp configRsp;

    private List loadingPhotoConfig;

    private AppPhotoDownloadConfig photoDownloadConfig;

    private AppPhotoUploadConfig photoUploadConfig;

    private AppLogConfig logConfig;

    private AppAccessConfig accessConfig;

    private AppReportConfig uploadReportConfig;
    private AppReportConfig downloadReportConfig;
    private AppReportConfig clickReportConfig;
    private AppReportConfig bizReportConfig;

    /**
     * Created with the instance and registered once by loadConfig, so at most one receiver exists
     * per manager.
     */
    private BroadcastReceiver updateReceiver = new ConfigUpdateReceiver(this);

    private AppConfigManager() {
    }

    /**
     * 获取App接口配置
     *
     * @return
     */
    public AppAccessConfig getAccessConfig() {
        return accessConfig;
    }

    /**
     * 获取图片加载配置
     *
     * @return
     */
    public List getLoadingPhotoConfig() {
        return loadingPhotoConfig;
    }

    /**
     * 获取日志的配置信息
     *
     * @return
     */
    public AppLogConfig getLogConfig() {
        return logConfig;
    }

    /**
     * 获取图片下载配置
     *
     * @return
     */
    public AppPhotoDownloadConfig getPhotoDownloadConfig() {
        return photoDownloadConfig;
    }

    /**
     * 获取图片上传配置
     *
     * @return
     */
    public AppPhotoUploadConfig getPhotoUploadConfig() {
        return photoUploadConfig;
    }

    /**
     * 业务数据上报设置
     *
     * @return
     */
    public AppReportConfig getBizReportConfig() {
        return bizReportConfig;
    }

    public AppReportConfig getClickReportConfig() {
        return clickReportConfig;
    }

    public AppReportConfig getDownloadReportConfig() {
        return downloadReportConfig;
    }

    public AppReportConfig getUploadReportConfig() {
        return uploadReportConfig;
    }

    /**
     * 获取唯一实例
     *
     * @return
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    // loadConfig runs once, before the instance is published; it also registers
                    // the update receiver.
                    AppConfigManager manager = new AppConfigManager();
                    manager.loadConfig();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Runs only from getInstance before the instance is visible, so no other thread sees
     * half-filled fields. If parsing fails, every field stays null and configVersion stays -1, but
     * the receiver is still registered.
     */
    private void loadConfig() {
        AppManager appManager = AppManager.getInstance();

        // first load local cached config
        String config = appManager.getPreferences().getString("pref_key_app_config", null);
        byte[] configBuffer = null;
        if (!TextUtils.isEmpty(config)) {
            try {
                // ISO-8859-1 maps each byte to one char and back unchanged, which lets binary
                // protobuf data round-trip through a preferences string; readRawConfig saves it
                // the same way.
                configBuffer = config.getBytes("ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // if cached config is not exist, load default from raw resources
        if (configBuffer == null) {
            // Used when no cached string exists or it could not be encoded.
            configBuffer = readRawConfig(appManager.getContext());
        }

        // apply the config
        if (configBuffer != null) {
            try {
                // An IOException here is printed and swallowed, leaving the manager without a
                // config until an update broadcast arrives.
                AppGetConfigRsp response = new Wire().parseFrom(configBuffer, AppGetConfigRsp.class);
                applyConfig(response);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // register receiver for config updating
        registerUpdateReceiver();
    }

    private byte[] readRawConfig(Context context) {
        byte[] configBuffer = null;
        InputStream input = null;
        try {
            input = context.getResources().openRawResource(com.alteza.res.R.raw.app_config);
            // Sizes the buffer from available() and fills it with a single read call; the bytes
            // are then cached so later starts take the preferences path.
            configBuffer = new byte[input.available()];
            input.read(configBuffer);

            AppManager
                    .getInstance()
                    .getPreferences()
                    .edit()
                    .putString("pref_key_app_config", new String(configBuffer, "ISO-8859-1"))
                    .commit();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null tells loadConfig that there is nothing to apply.
            configBuffer = null;
        } finally {
            CommonUtils.closeQuietly(input);
        }
        return configBuffer;
    }

    // update config info to local variables
    private void applyConfig(AppGetConfigRsp response) {
        // save response
        configRsp = response;

        // save config version
        configVersion = response.ui_config_version;

        // load loading photo config
        loadingPhotoConfig = response.rpt_msg_loading_photo_config;

        // load photo download config
        photoDownloadConfig = response.msg_photo_download_config;

        // load photo upload config
        photoUploadConfig = response.msg_photo_upload_config;

        // log config
        logConfig = response.msg_log_config;

        // access config
        accessConfig = response.msg_access_config;

        // report
        uploadReportConfig = response.msg_photo_upload_report_config;
        downloadReportConfig = response.msg_photo_download_report_config;
        clickReportConfig = response.msg_click_report_config;
        bizReportConfig = response.msg_biz_report_config;
    }

    /**
     * Called from ConfigUpdateReceiver.onReceive, which runs on the main thread by default. Unlike
     * applyConfig, it touches only the sections that differ, so listeners hear about real changes
     * only.
     */
    void updateConfig(AppGetConfigRsp response) {
        // ignore a config of the same version
        if (configVersion == response.ui_config_version)
            return;

        // The full response and version are replaced before the section checks, so isConfigChanged
        // and getConfigRsp see the new response even when no section differs.
        configRsp = response;
        configVersion = response.ui_config_version;

        BusManager busManager = BusManager.getInstance();

        // if loading photo config has changed, update and notify that
        if (!CommonUtils.isEqual(loadingPhotoConfig, response.rpt_msg_loading_photo_config)) {
            loadingPhotoConfig = response.rpt_msg_loading_photo_config;
            // Each section has its own event code, from 1 for loading photos to 9 for business
            // reports. A response that changes photo upload and log config posts codes 3 and 4 in
            // that order.
            busManager.sendEvent(new EventOfConfigChange(1), false, false);
        }

        // if photo download config has changed, update and notify that
        if (!CommonUtils.isEqual(photoDownloadConfig, response.msg_photo_download_config)) {
            photoDownloadConfig = response.msg_photo_download_config;
            busManager.sendEvent(new EventOfConfigChange(2), false, false);
        }

        // if photo upload config has changed, update and notify that
        if (!CommonUtils.isEqual(photoUploadConfig, response.msg_photo_upload_config)) {
            photoUploadConfig = response.msg_photo_upload_config;
            busManager.sendEvent(new EventOfConfigChange(3), false, false);
        }

        // log config
        if (!CommonUtils.isEqual(logConfig, response.msg_log_config)) {
            logConfig = response.msg_log_config;
            busManager.sendEvent(new EventOfConfigChange(4), false, false);
        }

        // access config
        if (!CommonUtils.isEqual(accessConfig, response.msg_access_config)) {
            accessConfig = response.msg_access_config;
            busManager.sendEvent(new EventOfConfigChange(5), false, false);
        }

        // report
        if (!CommonUtils.isEqual(uploadReportConfig, response.msg_photo_upload_report_config)) {
            uploadReportConfig = response.msg_photo_upload_report_config;
            busManager.sendEvent(new EventOfConfigChange(6), false, false);
        }
        if (!CommonUtils.isEqual(downloadReportConfig, response.msg_photo_download_report_config)) {
            downloadReportConfig = response.msg_photo_download_report_config;
            busManager.sendEvent(new EventOfConfigChange(7), false, false);
        }
        if (!CommonUtils.isEqual(clickReportConfig, response.msg_click_report_config)) {
            clickReportConfig = response.msg_click_report_config;
            busManager.sendEvent(new EventOfConfigChange(8), false, false);
        }
        if (!CommonUtils.isEqual(bizReportConfig, response.msg_biz_report_config)) {
            bizReportConfig = response.msg_biz_report_config;
            busManager.sendEvent(new EventOfConfigChange(9), false, false);
        }
    }

    /**
     * Fires the request and passes no callback here; the request carries configVersion, which is
     * -1 when nothing has been loaded yet.
     */
    public void requestConfig() {
        Request request = new Request("config.AppGetConfig");
        request.setRequestPath("config.AppGetConfig");
        request.put("config_version", configVersion);
        request.setCachePolicy(2);
        GjjRequestManager.getInstance().execute(request, null);
    }

    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE);
        Context context = AppManager.getInstance().getContext();
        // On API 33 and above a runtime receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app and the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(updateReceiver, filter);
        }
    }

    /**
     * Compares the whole response, not just the version, against the one last stored by
     * applyConfig or updateConfig.
     */
    public boolean isConfigChanged(AppGetConfigRsp response) {
        return !CommonUtils.isEqual(configRsp, response);
    }
}
