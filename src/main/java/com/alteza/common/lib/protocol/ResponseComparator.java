/*
 * Orders response entries by startTime, earliest first, for the dispatcher's priority queue.
 */
package com.alteza.common.lib.protocol;

import java.util.Comparator;

class ResponseComparator implements Comparator<ResponseEntry> {

	final ResponseDispatcher dispatcher;

	ResponseComparator(ResponseDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public int compare(ResponseEntry lhs, ResponseEntry rhs) {
		return compareStartTime(lhs, rhs);
	}

	public int compareStartTime(ResponseEntry o1, ResponseEntry o2) {
		// Equal times return 1 in either order and never 0, so ties dequeue in no fixed order.
		return o1.startTime < o2.startTime ? -1 : 1;
	}
}
