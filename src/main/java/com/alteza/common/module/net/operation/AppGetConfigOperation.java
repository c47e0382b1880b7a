/*
 * Builds the request for the app's configuration and handles the reply. The request carries the
 * config version the client already has. The reply is decoded, and if AppConfigManager reports
 * that it differs from the current config, it is saved to preferences and broadcast. The caller
 * gets back an empty Bundle, so the new config reaches the rest of the app only through the
 * preference and the broadcast.
 */
package com.alteza.common.module.net.operation;

import android.content.Intent;
import android.os.Bundle;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.log.Logger;

import gjj.common.Header;
import gjj.config.config_api.AppGetConfigReq;
import gjj.config.config_api.AppGetConfigRsp;

import java.io.IOException;

public class AppGetConfigOperation extends GjjOperation {

    @Override
    protected byte[] getBody(Request request) {
        AppGetConfigReq.Builder body = new AppGetConfigReq.Builder();
        int configVersion = request.getInt("config_version");
        // Only a non-negative version is sent; a negative value such as -1 leaves the field null,
        // so the request goes out without a version.
        if (configVersion >= 0) {
            body.ui_config_version = configVersion;
        } else {
            body.ui_config_version = null;
        }

        AppGetConfigReq req = body.build();
        Logger.debug("Request# AppGetConfigOperation configVersion[%s]",
                body.ui_config_version);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] bodyData) throws DataException {
        Logger.debug("Request# AppGetConfigOperation parse result, body len [%s]",
                bodyData.length);
        try {
            AppGetConfigRsp rsp = (AppGetConfigRsp) getParser()
                    .parseFrom(bodyData, AppGetConfigRsp.class);
            // Nothing is stored or broadcast when the config is unchanged, so listeners for the
            // update action only run on a real change.
            if (AppConfigManager.getInstance().isConfigChanged(rsp)) {
                AppManager appManager = AppManager.getInstance();
                // The response bytes are saved as an ISO-8859-1 string because that charset maps
                // each byte to one char, so the same bytes come back when the string is
                // re-encoded. commit() writes synchronously, so the preference holds the new
                // config before the broadcast is sent.
                appManager
                        .getPreferences()
                        .edit()
                        .putString("pref_key_app_config",
                                new String(rsp.toByteArray(), "ISO-8859-1"))
                        .commit();
                Intent configUpdateIntent = new Intent(
                        "action_gjj_config_update");
                configUpdateIntent.putExtra(
                        "key_gjj_config_data", rsp);
                appManager.getContext().sendBroadcast(configUpdateIntent);
            }

            Bundle bundle = new Bundle();
            return bundle;
        } catch (IOException e) {
            Logger.error(e);
            // Any IOException, including one from the charset lookup, is rethrown as a
            // DataException that carries the cause's text.
            throw new DataException(
                    String.format(
                            "AppGetConfigOperation rsp, parse result error. %s",
                            e));
        }
    }

    @Override
    protected void bizHandler(Header header, Object data) {
    }
}
