package com.alteza.common.lib.datadroid.e;

import android.content.Context;
import android.os.ResultReceiver;

import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.requestmanager.Request;

/**
 * 请求数据的Executor.
 *
 */
public interface RequestExecutor {
	/**
	 * 执行请求.
	 * 
	 * @param context
	 * @param request
	 * @param receiver
	 * @throws DataException
	 */
	public void execute(Context context, Request request, ResultReceiver receiver) throws DataException;

	/**
	 * 取消请求任务
	 * 
	 * @param context
	 * @param request
	 */
	public void cancel(Context context, Request request);
}
