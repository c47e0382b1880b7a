/*
 * Plain record of an upload task as stored through UploadTaskStore. fileUrlList is filled
 * separately from the file records when the task is loaded. toString prints every field, including
 * the raw bytes of content.
 */
package com.alteza.common.lib.upload;

import java.util.ArrayList;
import java.util.Arrays;

public class UploadTask {
	public int callbackId;
	public long taskId;
	public int scene;
	public String projectId;
	public int constructId;
	public int categoryId;
	public ArrayList fileUrlList;
	public String desc;

	public byte[] content;

	public String extend1;
	public String extend2;

	@Override
	public String toString() {
		return "UploadTask [callbackId=" + callbackId + ", taskId=" + taskId + ", scene=" + scene + ", projectId=" + projectId + ", constructId=" + constructId + ", categoryId=" + categoryId + ", fileUrlList=" + fileUrlList + ", desc=" + desc
				+ ", content=" + Arrays.toString(content) + ", extend1=" + extend1 + ", extend2=" + extend2 + "]";
	}

}
