package com.alteza.common.lib.datadroid.requestmanager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.alteza.common.lib.datadroid.e.RequestService;

import java.util.ArrayList;

/**
 * Gets the results of one Request from the request service and passes them to its listeners on the
 * main thread: a success to onRequestSuccess, a failure to onRequestProgress with the error code and
 * the action status, a progress to onRequestStatus.
 */
class RequestReceiver extends ResultReceiver {

    private final RequestManager manager;
    private final Request request;
    private final ArrayList<RequestListener> listeners = new ArrayList<RequestListener>();

    RequestReceiver(RequestManager manager, Request request) {
        super(new Handler(Looper.getMainLooper()));
        this.manager = manager;
        this.request = request;
    }

    synchronized void addListener(RequestListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    synchronized void removeListener(RequestListener listener) {
        listeners.remove(listener);
    }

    synchronized boolean hasListener(RequestListener listener) {
        return listeners.contains(listener);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Under cache policy 4 a cached reply comes first and the network reply follows.
        boolean last = resultCode != RequestService.STATUS_PROGRESS
                && !(resultCode == RequestService.STATUS_SUCCESS_CACHE && request.getCachePolicy() == 4);
        if (last) {
            manager.onFinished(request);
        }
        if (resultData == null) {
            resultData = new Bundle();
        }
        resultData.putInt(RequestService.RESULT_CODE_KEY, resultCode);

        ArrayList<RequestListener> copy;
        synchronized (this) {
            copy = new ArrayList<RequestListener>(listeners);
        }
        for (RequestListener listener : copy) {
            if (resultCode == RequestService.STATUS_PROGRESS) {
                if (listener instanceof RequestProgressListener) {
                    ((RequestProgressListener) listener).onRequestStatus(request, resultData,
                            resultData.getInt(RequestManager.KEY_PROGRESS_CURRENT),
                            resultData.getInt(RequestManager.KEY_PROGRESS_TOTAL));
                }
            } else if (resultCode >= 0) {
                listener.onRequestSuccess(request, resultData);
            } else {
                listener.onRequestProgress(request, resultData, resultData.getInt(RequestManager.KEY_ERROR_CODE),
                        resultData.getInt(RequestManager.KEY_ACTION_STATUS));
            }
        }
    }
}
