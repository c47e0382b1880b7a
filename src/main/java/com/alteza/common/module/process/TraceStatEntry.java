package com.alteza.common.module.process;

/**
 * One row of the tracestat table: like ReportRecord, but with no type column.
 */
public class TraceStatEntry {
	public long id;
	public byte[] data;
	public int priority;
	public long insertTime;
	public int extraInt;
	public String extraString;

	public TraceStatEntry(long id, byte[] data, int priority, long insertTime, int extraInt, String extraString) {
		this.id = id;
		this.data = data;
		this.priority = priority;
		this.insertTime = insertTime;
		this.extraInt = extraInt;
		this.extraString = extraString;
	}
}
