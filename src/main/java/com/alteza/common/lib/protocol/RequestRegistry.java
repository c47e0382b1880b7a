package com.alteza.common.lib.protocol;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The requests that wait for their answer, by sequence number.
 */
public class RequestRegistry {

    private static final RequestRegistry instance = new RequestRegistry();

    private final ConcurrentHashMap<Integer, PendingRequest> requests = new ConcurrentHashMap<Integer, PendingRequest>();

    public static RequestRegistry getInstance() {
        return instance;
    }

    void put(PendingRequest request) {
        requests.put(request.sequenceNum, request);
    }

    PendingRequest get(int sequenceNum) {
        return requests.get(sequenceNum);
    }

    /**
     * Marks the request finished, so that neither its timeout nor a late answer acts on it again.
     */
    public PendingRequest remove(int sequenceNum) {
        PendingRequest request = requests.remove(sequenceNum);
        if (request != null) {
            request.finished = true;
        }
        return request;
    }
}
