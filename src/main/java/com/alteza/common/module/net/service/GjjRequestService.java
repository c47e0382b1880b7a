/*
 * Sets up the shared request service in the same way as GjjOperationRequestService: it caps the
 * pool at three threads and resolves each operation type string through the operation factory.
 */
package com.alteza.common.module.net.service;

import com.alteza.common.lib.datadroid.e.RequestExecutor;
import com.alteza.common.lib.datadroid.e.RequestService;
import com.alteza.common.module.net.operation.GjjOperationFactory;

public class GjjRequestService extends RequestService {


    @Override
    protected int getMaxThreads() {
        return 3;
    }

    /**
     * 根据操作类型获取RequestService的运行Executor
     *
     * @param operation_type 操作類型
     */
    @Override
    public RequestExecutor getExecutor(String operation_type) {
        return GjjOperationFactory.getOperationForType(operation_type);
    }

}
