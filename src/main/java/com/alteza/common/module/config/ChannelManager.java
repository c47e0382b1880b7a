/*
 * Loads a channel string once, from the first line of the app's "channel" asset, into a lazily
 * created singleton. If the asset cannot be opened or read, the error is logged and the built-in
 * default remains.
 */
package com.alteza.common.module.config;

import android.content.res.AssetManager;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 渠道管理
 */
public class ChannelManager {
    /**
     * Default returned when the asset is missing or unreadable.
     */
    private String channel = "ch_0";

    private volatile static ChannelManager instance;

    public static ChannelManager getInstance() {
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    ChannelManager manager = new ChannelManager();
                    manager.loadChannel();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    private void loadChannel() {
        InputStream inputStream = null;
        try {
            AssetManager assetManager = AppManager.getInstance().getContext().getAssets();
            inputStream = assetManager.open("channel");
            // read channel from stream
            readChannel(inputStream);
        } catch (IOException ioe) {
            // Failure is only logged; getInstance still publishes the manager with whatever
            // channel is set.
            Logger.error(ioe);
        } finally {
            CommonUtils.closeQuietly(inputStream);
        }
    }

    /**
     * read channel from stream
     *
     * @param inputStream
     * @throws IOException
     */
    public void readChannel(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        // Only the first line is used, decoded with the platform default charset. An empty asset
        // makes readLine return null, so getChannel then returns null rather than the default.
        String line = bufferedReader.readLine();
        channel = line;
    }

    public String getChannel() {
        return channel;
    }
}
