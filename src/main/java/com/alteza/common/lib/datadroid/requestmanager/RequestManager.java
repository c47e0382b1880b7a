package com.alteza.common.lib.datadroid.requestmanager;

import android.content.Context;
import android.content.Intent;

import com.alteza.common.lib.datadroid.e.RequestService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the request service for a Request and hands its results to the listeners, on the main
 * thread. A Request that is already running only gains the new listener.
 */
public abstract class RequestManager {

    public static final String KEY_ACTION_STATUS = "actionStatus";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_PROGRESS_CURRENT = "progressCurrent";
    public static final String KEY_PROGRESS_TOTAL = "progressTotal";

    protected final Context context;

    private final HashMap<Request, RequestReceiver> receivers = new HashMap<Request, RequestReceiver>();

    protected RequestManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The request service that runs this request.
     */
    public abstract Class getServiceClass(Request request);

    /**
     * @param listener may be null when nobody waits for the result
     */
    public void execute(Request request, RequestListener listener) {
        RequestReceiver receiver;
        synchronized (receivers) {
            receiver = receivers.get(request);
            if (receiver != null) {
                receiver.addListener(listener);
                return;
            }
            receiver = new RequestReceiver(this, request);
            receiver.addListener(listener);
            receivers.put(request, receiver);
        }
        Intent intent = new Intent(context, getServiceClass(request));
        intent.putExtra(RequestService.EXTRA_CANCEL_REQUEST, 1);
        intent.putExtra(RequestService.EXTRA_REQUEST, request);
        intent.putExtra(RequestService.EXTRA_RECEIVER, receiver);
        context.startService(intent);
    }

    /**
     * Cancels every running request that this listener waits for.
     */
    public void cancel(RequestListener listener) {
        ArrayList<Request> cancelled = new ArrayList<Request>();
        synchronized (receivers) {
            for (Map.Entry<Request, RequestReceiver> entry : receivers.entrySet()) {
                if (entry.getValue().hasListener(listener)) {
                    cancelled.add(entry.getKey());
                }
            }
            for (Request request : cancelled) {
                receivers.remove(request);
            }
        }
        for (Request request : cancelled) {
            Intent intent = new Intent(context, getServiceClass(request));
            intent.putExtra(RequestService.EXTRA_CANCEL_REQUEST, -1);
            intent.putExtra(RequestService.EXTRA_REQUEST, request);
            context.startService(intent);
        }
    }

    /**
     * The requests keep running; their results no longer reach this listener.
     */
    public void removeListener(RequestListener listener) {
        synchronized (receivers) {
            for (RequestReceiver receiver : receivers.values()) {
                receiver.removeListener(listener);
            }
        }
    }

    void onFinished(Request request) {
        synchronized (receivers) {
            receivers.remove(request);
        }
    }
}
