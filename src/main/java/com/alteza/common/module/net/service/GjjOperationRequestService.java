/*
 * Runs network requests one at a time or as a queue on top of the shared request service. It
 * allows at most three worker threads and gets each operation type's executor from the operation
 * factory.
 */
package com.alteza.common.module.net.service;

import com.alteza.common.lib.datadroid.e.RequestExecutor;
import com.alteza.common.lib.datadroid.e.RequestService;
import com.alteza.common.module.net.operation.GjjOperationFactory;

/**
 * 用于执行指定的一个网络请求或者一个队列的网络请求
 */
@SuppressWarnings("rawtypes")
public class GjjOperationRequestService extends RequestService {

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
