/*
 * Chooses a transfer buffer size from the network type that NetworkMonitor currently reports.
 */
package com.alteza.common.lib.upload;

import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.network.NetworkState;

/**
 * 网络相关BufferSize
 */
public class NetworkBufferSize {
    public static final int DEFAULT_BUFFER_SIZE = 16 * 1024;

    /**
     * <pre>
     * 获取网络相关BufferSize
     *
     * </pre>
     */
    public static int getBufferSize() {
        int bufferSize = DEFAULT_BUFFER_SIZE;
        NetworkState networkState = NetworkMonitor.getInstance().getNetworkState();
        // 0x400 is 1024, so 4G and Wi-Fi give 65536 bytes, 3G gives 32768, and any other state
        // keeps the 16384 default.
        switch (networkState) {
            case NET_4G:
                bufferSize = 64 * 0x400;
                break;
            case NET_3G:
                bufferSize = 32 * 0x400;
                break;
            case WIFI:
                bufferSize = 64 * 0x400;
                break;
            default:
                break;
        }
        return bufferSize;
    }
}
