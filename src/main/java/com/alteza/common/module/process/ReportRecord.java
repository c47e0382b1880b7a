/*
 * Holds one stored report row as read back for sending: id orders paging and forms the delete
 * list, type selects the decoder, and data holds the serialized message bytes.
 */
package com.alteza.common.module.process;

public class ReportRecord {
	public long id;
	public int type;
	public byte[] data;
	public int priority;
	public long insertTime;
	public int extraInt;
	public String extraString; 
	
	public ReportRecord(long id, byte[] data, int type, int priority, long insertTime) {
		this.id = id;
		this.type = type;
		this.data = data;
		this.priority = priority;
		this.insertTime = insertTime;
	}
	
	public ReportRecord(long id, byte[] data, int type, int priority, long insertTime, int extraInt, String extraString) {
		this(id, data, type, priority, insertTime);
		this.extraInt = extraInt;
		this.extraString = extraString;
	}
	
}
