/*
 * Orders UploadRequest objects for the dispatcher queue by their priority field, with lower values
 * first. Requests with equal priority compare as 1, never 0.
 */
package com.alteza.common.lib.upload;

import java.util.Comparator;

class DispatcherComparator implements Comparator {
    final UploadHandlerDispatcher dispatcher;

    DispatcherComparator(UploadHandlerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public int compare(Object obj1, Object obj2) {
        return comparePriority((UploadRequest) obj1, (UploadRequest) obj2);
    }

    public int comparePriority(UploadRequest request1, UploadRequest request2) {
        if (request1.priority < request2.priority) {
            return -1;
        }

        return 1;
    }
}
