/*
 * Orders pending requests by startTime, earliest first.
 */
package com.alteza.common.lib.protocol;

import java.util.Comparator;

class RequestComparator implements Comparator<PendingRequest> {

	final RequestQueue queue;

	RequestComparator(RequestQueue queue) {
		this.queue = queue;
	}

	@Override
	public int compare(PendingRequest lhs, PendingRequest rhs) {
		return compareRequests(lhs, rhs);
	}

	public int compareRequests(PendingRequest o1, PendingRequest o2) {
		// Never returns 0: equal start times yield 1 in both directions, so tied requests have no
		// fixed relative order.
		return o1.startTime < o2.startTime ? -1 : 1;
	}
}
