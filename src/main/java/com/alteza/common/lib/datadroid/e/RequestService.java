/*
 * Executes Request objects delivered by intent and reports outcomes to a ResultReceiver.
 * onHandleIntent reads an int action from EXTRA_CANCEL_REQUEST: 1 runs the request through the
 * RequestExecutor the subclass returns for its path, -1 cancels it, any other value is ignored.
 * Running executors sit in a static SparseArray keyed by the request's seqId, added just before
 * execute and removed by sendResult on every result except progress; handleCancel looks them up
 * there. The static send helpers give each outcome a result code and Bundle, and all of them go
 * through sendResult.
 */
package com.alteza.common.lib.datadroid.e;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.SparseArray;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.CustomRequestException;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.b.ErrorCodeException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestManager;
import com.alteza.common.module.log.Logger;

/**
 * 发送请求的抽象Service，集中管理请求执行，并将结果返回给Receier，再从Receiver中返回给Observer。
 * 子类必须实现{@link RequestService#getExecutor(String)}。
 *
 */
public abstract class RequestService extends DataService {
    private static final String TAG = RequestService.class.getSimpleName();

    private static final String SERVICE_TAG = RequestService.class.getSimpleName();

    /**
     * Result codes passed to ResultReceiver.send: negatives are failures, 0 and 1 successes, 2
     * progress.
     */
    public static final int STATUS_FAILURE_REMOTE = -1;

    public static final int STATUS_FAILURE_CACHE = -2;

    public static final int STATUS_SUCCESS = 0;

    public static final int STATUS_SUCCESS_CACHE = 1;

    public static final int STATUS_PROGRESS = 2;

    public static final int REQUEST_TYPE_CACHE = 1;

    public static final int NO_RESULT = -1;

    /**
     * These extra keys are built once, when the class loads, from AppManager.getPackageName2().
     */
    public static final String EXTRA_RECEIVER = AppManager.getPackageName2() + ".datadroid.extra.receiver";

    public static final String EXTRA_REQUEST = AppManager.getPackageName2() + ".datadroid.extra.request";

    public static final String EXTRA_CANCEL_REQUEST = AppManager.getPackageName2() + ".datadroid.extra.request.cancel";

    public static final String RESULT_CODE_KEY = "resultCode";

    /**
     * Shared by every instance and pool thread; an entry exists from the put in handleExecute
     * until a non-progress result is sent for that seqId.
     */
    private static SparseArray runningExecutors = new SparseArray();

    /**
     * 返回Executor.
     * 
     * @param requestPath
     * @return
     */
    public abstract RequestExecutor getExecutor(String requestPath);

    /**
     * 发送请求失败的消息，失败时自动结束进度状态.
     * 
     * @param request
     * @param callback
     */
    public static void sendFailure(Request request, ResultReceiver callback) {
        Bundle resultData = new Bundle();

        // Plain failures carry action status 2, error-code failures 1 and custom failures 3.
        resultData.putInt(RequestManager.KEY_ACTION_STATUS, 2);

        sendResult(request, callback, resultData, STATUS_FAILURE_REMOTE);
    }

    /**
     * 发送缓存请求失败的消息.
     * 
     * @param request
     * @param callback
     */
    public static void sendFailureFromCache(Request request, ResultReceiver callback) {
        Bundle resultData = new Bundle();

        resultData.putInt(RequestManager.KEY_ACTION_STATUS, 2);

        // Same Bundle as sendFailure but with STATUS_FAILURE_CACHE as the result code.
        sendResult(request, callback, resultData, STATUS_FAILURE_CACHE);
    }

    /**
     * 发送请求成功的消息.
     * 
     * @param request
     * @param callback
     * @param resultData
     */
    public static void sendSuccess(Request request, ResultReceiver callback, Bundle resultData) {
        // A null resultData is replaced with an empty Bundle in sendResult.
        sendResult(request, callback, resultData, STATUS_SUCCESS);
    }

    /**
     * 发送缓存请成功的消息.
     * 
     * @param request
     * @param callback
     * @param resultData
     */
    public static void sendSuccessFromCache(Request request, ResultReceiver callback, Bundle resultData) {
        sendResult(request, callback, resultData, STATUS_SUCCESS_CACHE);
    }

    /**
     * 发送请求失败的消息，失败时自动结束进度状态.
     * 
     * @param request
     * @param callback
     * @param ex
     */
    public static void sendFailure(Request request, ResultReceiver callback, ErrorCodeException ex) {
        Bundle resultData = new Bundle();

        // The exception's code is added as is, which is -1 when none was set.
        resultData.putInt(RequestManager.KEY_ACTION_STATUS, 1);

        // 错误码失败
        resultData.putInt(RequestManager.KEY_ERROR_CODE, ex.getErrorCode());

        sendResult(request, callback, resultData, STATUS_FAILURE_REMOTE);
    }

    /**
     * 发送请求失败的消息，失败时自动结束进度状态.
     * 
     * @param request
     * @param callback
     * @param resultData
     * @param ex
     */
    public static void sendFailureWithError(Request request, ResultReceiver callback, Bundle resultData,
            ErrorCodeException ex) {

        // A given Bundle is written into directly, so its own keys travel with the status and
        // error code.
        if (resultData == null) {
            resultData = new Bundle();
        }

        resultData.putInt(RequestManager.KEY_ACTION_STATUS, 1);

        // 错误码失败
        resultData.putInt(RequestManager.KEY_ERROR_CODE, ex.getErrorCode());

        sendResult(request, callback, resultData, STATUS_FAILURE_REMOTE);
    }

    /**
     * 发送自定义异常的消息.
     * 
     * @param request
     * @param callback
     * @param resultData
     */
    public static void sendCustomFailure(Request request, ResultReceiver callback, Bundle resultData) {
        if (resultData == null) {
            resultData = new Bundle();
        }

        // Status 3 is set even on a freshly created Bundle, so a custom failure always carries it.
        resultData.putInt(RequestManager.KEY_ACTION_STATUS, 3);

        sendResult(request, callback, resultData, STATUS_FAILURE_REMOTE);
    }

    /**
     * 发送进度消息.
     * 
     * @param request
     * @param callback
     * @param resultData
     * @param current
     * @param total
     */
    public static void sendProgress(Request request, ResultReceiver callback, Bundle resultData, int current, int total) {
        if (resultData == null) {
            resultData = new Bundle();
        }

        // For current 3 and total 10 the receiver gets both numbers; progress does not unregister
        // the executor, so the request can still be cancelled.
        resultData.putInt(RequestManager.KEY_PROGRESS_CURRENT, current);
        resultData.putInt(RequestManager.KEY_PROGRESS_TOTAL, total);

        sendResult(request, callback, resultData, STATUS_PROGRESS);
    }

    /**
     * 发送返回结果给{@link ResultReceiver}
     * 
     * @param request
     * @param callback
     * @param resultData
     * @param resultCode
     */
    private static void sendResult(Request request, ResultReceiver callback, Bundle resultData, int resultCode) {

        // 进度状态，正在执行请求
        if (resultCode == STATUS_PROGRESS) {
            // Do nothing
        } else {
            // 从正在执行请求的Executors移除key
            runningExecutors.remove(request.getSeqId());
        }

        // Only the log label depends on this switch; an unlisted code logs "unknown" and is still
        // sent.
        String itemName = "unknown";
        switch (resultCode) {
            case STATUS_PROGRESS:
                itemName = "Progress";

                break;

            case STATUS_SUCCESS:
                itemName = "Success";

                break;

            case STATUS_SUCCESS_CACHE:
                itemName = "Success_from_cache";

                break;

            case STATUS_FAILURE_REMOTE:
                itemName = "Failure_from_remote";

                break;

            case STATUS_FAILURE_CACHE:
                itemName = "Failure_from_cache";

                break;

            default:

                break;
        }

        Logger.debug("%s sendResult code: %s  result: %s", "DataDroid#", resultCode, itemName);

        // Without a receiver the result is only logged, though the seqId was already unregistered
        // above.
        if (callback != null) {
            if (resultData == null) {
                resultData = new Bundle();
            }

            // Locking on the receiver makes sends to it from different pool threads happen one at
            // a time.
            synchronized (callback) {
                callback.send(resultCode, resultData);
            }
        }
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        // A missing extra reads as 0, so such an intent is ignored.
        int action = intent.getIntExtra(EXTRA_CANCEL_REQUEST, 0);

        if (action == 1) {
            handleExecute(intent);
        } else if (action == -1) {
            handleCancel(intent);
        }
    }

    /**
     * 执行请求任务.
     * 
     * @param intent
     */
    private void handleExecute(Intent intent) {

        Request request = intent.getParcelableExtra(EXTRA_REQUEST);
        // The request receives this service's class loader before its path and seqId are read.
        request.setClassLoader(getClassLoader());

        ResultReceiver callback = intent.getParcelableExtra(EXTRA_RECEIVER);
        RequestExecutor executor = getExecutor(request.getRequestPath());

        try {
            // lets the compiler accept the CustomRequestException handler below
            if (false) {
                throw (CustomRequestException) null;
            }
            // Registering before execute lets handleCancel find the executor while execute runs,
            // when the pool has more than one thread.
            runningExecutors.put(request.getSeqId(), executor);

            // If getExecutor returned null, this throws NullPointerException, which the last catch
            // turns into sendFailure.
            executor.execute(RequestService.this, request, callback);
        } catch (DataException e) {
            Logger.warn("%sDataException %s", "DataDroid#", e);
            // DataException and any other Exception both end in the plain sendFailure, which also
            // unregisters the seqId.
            sendFailure(request, callback);
        } catch (CustomRequestException e) {
            Logger.warn("%sCustomRequestException %s", "DataDroid#", e);

            // 抛出自定义异常
            Bundle errorBundle = buildErrorBundle(request, e);
            // With the default buildErrorBundle the Bundle is null and sendCustomFailure creates
            // an empty one.
            sendCustomFailure(request, callback, errorBundle);
        } catch (Exception e) {
            Logger.info(e);
            sendFailure(request, callback);
        }
    }

    /**
     * 取消请求.
     */
    private void handleCancel(Intent intent) {
        Request request = intent.getParcelableExtra(EXTRA_REQUEST);

        // A cancel intent without a request is ignored.
        if (request != null) {
            request.setClassLoader(getClassLoader());

            RequestExecutor executor = (RequestExecutor) runningExecutors.get(request.getSeqId());

            // No executor is registered for a seqId that was never started or has already sent a
            // final result, so such a cancel does nothing.
            if (executor != null) {
                Logger.debug("RequestService cancel RequestPath:%s, SeqId:%s", request.getRequestPath(),
                        request.getSeqId());
                executor.cancel(RequestService.this, request);
            }
        }
    }

    /**
     * 有需要时子类重写此方法健Bundle
     * 
     * @param e
     * @return
     */
    protected Bundle buildErrorBundle(Request request, CustomRequestException e) {
        // Returns null by default; a subclass may return a Bundle to send with a
        // CustomRequestException failure.
        return null;
    }

}
