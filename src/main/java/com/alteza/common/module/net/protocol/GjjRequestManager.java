/*
 * Singleton request manager bound to the application context. It owns a lazily built DataCache
 * keyed with "request_". It routes each request to a service by its request path.
 */
package com.alteza.common.module.net.protocol;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestManager;
import com.alteza.common.module.cache.DataCache;
import com.alteza.common.module.net.service.GjjOperationRequestService;
import com.alteza.common.module.net.service.GjjRequestService;

/**
 * 数据请求管理类
 * 
 */
public final class GjjRequestManager extends RequestManager {

    /**
     * 100 << 10 = 102400, used as the base code for the cache.
     */
    public static final int REQUEST_CODE_BASE = 100 << 10;

    public static final String REQUEST_PREFIX = "request_";

    /**
     * volatile makes a fully constructed instance visible to other threads under double-checked
     * locking in getInstance.
     */
    private static volatile GjjRequestManager instance;

    private DataCache cache;

    private GjjRequestManager() {
        super(AppManager.getInstance().getContext());
    }

    public static GjjRequestManager getInstance() {
        if (instance == null) {
            synchronized (GjjRequestManager.class) {
                if (instance == null) {
                    instance = new GjjRequestManager();
                }
            }
        }

        return instance;
    }

    public DataCache getCache() {
        if (cache == null) {
            // The cache is configured completely before being assigned to the field.
            DataCache dataCache = new DataCache(REQUEST_CODE_BASE);
            dataCache.hasDatabaseEntries();
            dataCache.setKeyPrefix(REQUEST_PREFIX);
            cache = dataCache;
        }

        return cache;
    }

    @Override
    public Class getServiceClass(Request request) {
        String service = request.getRequestPath();
        if (!ProtocolConstants.CMD_UPLOAD.equals(service)
                        && !ProtocolConstants.CMD_UPLOAD_PREPARE.equals(service)) {
            return GjjRequestService.class;
        } else {
            return GjjOperationRequestService.class;
        }
    }
}
