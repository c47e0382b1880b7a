/*
 * Callback for a finished photo upload: receives server address, upload statistics, client and
 * server error codes, message and slow-network flag.
 */
package com.alteza.common.module.process;

import com.alteza.common.lib.upload.FileUploadStatistics;

public interface PhotoUploadListener {
    public void onPhotoUploadFinished(String str_server_ip, // 图片服务器的IP
    		int ui_server_port, // 图片服务器的端口
    		FileUploadStatistics statistics,
    		Integer i_client_errcode, // 客户端的错误码
    		Integer i_server_errcode, // 服务的错误码
    		String str_msg, // 若出错，则报告出错信息
    		boolean isSlowNetwork // 2G网络下，是否需要强制上报
    		);
}
