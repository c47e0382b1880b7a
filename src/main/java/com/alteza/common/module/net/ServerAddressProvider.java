package com.alteza.common.module.net;

import android.text.TextUtils;

import com.alteza.common.app.AppManager;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.prefs.PrefKeys;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppPhotoUploadConfig;

import java.util.List;

/**
 * Where the access server and the upload server are. An address set on the test screen
 * (pref_key_server_ip, pref_key_server_ip_upload) wins; else the address comes from the config's
 * access and upload sections, and rotate moves on to its next address after a failed connect.
 * The ports always come from the config.
 */
public final class ServerAddressProvider {

    private static int serverIndex = 0;
    private static int uploadServerIndex = 0;

    private ServerAddressProvider() {
    }

    public static String getServerIp() {
        String ip = AppManager.getInstance().getPreferences().getString(PrefKeys.serverIpKey, null);
        if (!TextUtils.isEmpty(ip)) {
            return ip;
        }
        AppAccessConfig config = AppConfigManager.getInstance().getAccessConfig();
        return config == null ? null : pick(config.rpt_msg_server_ip, serverIndex);
    }

    public static int getServerPort() {
        AppAccessConfig config = AppConfigManager.getInstance().getAccessConfig();
        return config == null || config.ui_port == null ? 0 : config.ui_port;
    }

    public static synchronized void rotateServerIp() {
        serverIndex++;
    }

    public static String getUploadServerIp() {
        String ip = AppManager.getInstance().getPreferences().getString(PrefKeys.serverIpUploadKey, null);
        if (!TextUtils.isEmpty(ip)) {
            return ip;
        }
        AppPhotoUploadConfig config = AppConfigManager.getInstance().getPhotoUploadConfig();
        return config == null ? null : pick(config.rpt_msg_ip, uploadServerIndex);
    }

    public static int getUploadServerPort() {
        AppPhotoUploadConfig config = AppConfigManager.getInstance().getPhotoUploadConfig();
        return config == null || config.ui_port == null ? 0 : config.ui_port;
    }

    public static synchronized void rotateUploadServerIp() {
        uploadServerIndex++;
    }

    private static String pick(List ips, int index) {
        if (ips == null || ips.isEmpty()) {
            return null;
        }
        return (String) ips.get(index % ips.size());
    }
}
