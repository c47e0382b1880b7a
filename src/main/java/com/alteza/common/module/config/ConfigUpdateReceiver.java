/*
 * Forwards ACTION_UPDATE broadcasts that carry a config extra to its AppConfigManager.
 * updateConfig then drops the response if its version matches the current one.
 */
package com.alteza.common.module.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import gjj.config.config_api.AppGetConfigRsp;

class ConfigUpdateReceiver extends BroadcastReceiver {
    final AppConfigManager manager;

    ConfigUpdateReceiver(AppConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both the action and the extra must be present; any other intent is ignored silently.
        if (AppConfigManager.ACTION_UPDATE.equals(intent.getAction()) && intent.hasExtra(AppConfigManager.KEY_CONFIG_DATA)) {
            AppGetConfigRsp configRsp = (AppGetConfigRsp) intent
                    .getSerializableExtra(AppConfigManager.KEY_CONFIG_DATA);
            manager.updateConfig(configRsp);
        }
    }
}
