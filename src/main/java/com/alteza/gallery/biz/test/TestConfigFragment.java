/*
 * Debug screen that dumps the app's current remote configuration as readable text. createView
 * inflates the layout, binds the text view and, when AppConfigManager holds a config response,
 * walks each section in turn: loading photos, photo download and upload, logging, access, and four
 * report settings. Every section appends labelled lines to one builder, and the result goes into a
 * single TextView that also gets a long-click ConfigCopyListener. With no response the view keeps
 * its inflated content and no listener is set. The method finally returns the base class's
 * createView result.
 */
package com.alteza.gallery.biz.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.gallery.R;
import com.alteza.gallery.biz.base.BaseFragment;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLoadingPhotoConfig;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoResolution;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppReportConfig;
import gjj.config.config_api.AppSourceIpTable;
import gjj.config.config_api.AppStandardTable;

import java.util.List;

public class TestConfigFragment extends BaseFragment {

    /**
     * Filled by the generated injector; receives the whole config dump as one text.
     */
    @InjectView(R.id.dy) TextView mConfigContentTV;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Assigns the shared rootView field so ButterKnife can bind into it, and so it is set
        // before the base call at the end.
        rootView = inflater.inflate(R.layout.z, container, false);
        ButterKnife.inject(this, rootView);

        // When getConfigRsp returns null, nothing is written and no copy listener is attached.
        AppGetConfigRsp rsp = AppConfigManager.getInstance().getConfigRsp();
        if (rsp != null) {
            // Text accumulates in one builder and reaches the view in a single setText after every
            // section is built.
            StringBuilder stringBuilder = CommonUtils.newStringBuilder();
            stringBuilder.append("配置版本：").append(rsp.ui_config_version).append("\n");
            // Each non-null entry becomes one line numbered by list position from 1, so a null at
            // index 1 makes the numbering jump from 1 to 3.
            List<AppLoadingPhotoConfig> list = rsp.rpt_msg_loading_photo_config;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); ++i) {
                    AppLoadingPhotoConfig config = list.get(i);
                    if (config == null)
                        continue;
                    // Each loading photo line lists url, begin time, end time, action type and
                    // action url, in that order.
                    stringBuilder.append("运营图配置").append(i + 1).append(":运营图url=")
                            .append(config.str_url).append(",运营图开始时间=")
                            .append(config.ui_begin_time).append(",运营图结束时间=")
                            .append(config.ui_end_time).append(",运营图操作类型=")
                            .append(config.ui_action_type).append(",运营图操作url=")
                            .append(config.str_action_url).append("\n");
                }
            }
            // Section headings are appended whether or not their section object is null, so every
            // heading appears once a response exists.
            stringBuilder.append("\n图片下载配置:\n");
            AppPhotoDownloadConfig photoDlConfig = rsp.msg_photo_download_config;
            if (photoDlConfig != null) {
                List<AppSourceIpTable> list2 = photoDlConfig.rpt_msg_ip_domain;
                if (list2 != null && list2.size() > 0) {
                    for (int i = 0; i < list2.size(); ++i) {
                        AppSourceIpTable config = list2.get(i);
                        if (config == null)
                            continue;
                        // Download source entries print as domain and ip pairs, with the same
                        // position-based numbering.
                        stringBuilder.append("->图片回源ip列表").append(i + 1).append(":域名=")
                                .append(config.str_domain).append(" ,ip=").append(config.str_ip)
                                .append("\n");
                    }
                }
                // Max concurrency and retry times print whenever the download config exists, even
                // if its nested lists are null or empty.
                stringBuilder.append("->图片下载最大并发数:")
                        .append(photoDlConfig.ui_max_concurrency).append("\n");

                // Resolutions use the same skip-null, position-based numbering as the lists above.
                List<AppPhotoResolution> list3 = photoDlConfig.rpt_msg_resolution;
                if (list3 != null && list3.size() > 0) {
                    for (int i = 0; i < list3.size(); ++i) {
                        AppPhotoResolution config = list3.get(i);
                        if (config == null)
                            continue;
                        stringBuilder.append("->图片规格表").append(i + 1).append(":宽=")
                                .append(config.ui_width).append(",高=").append(config.ui_height)
                                .append("\n");
                    }
                }

                stringBuilder.append("->图片下载最大重试次数:")
                        .append(photoDlConfig.ui_retry_times).append("\n");
            }
            stringBuilder.append("\n图片上传配置:\n");
            AppPhotoUploadConfig photoUpConfig = rsp.msg_photo_upload_config;
            if (photoUpConfig != null) {
                stringBuilder.append("->wifi是否自动上传:").append(photoUpConfig.b_auto_wifi).append("\n");

                stringBuilder
                        .append("->不同网络下的标准列表(网络类型，图片质量，最大上传并发数据，连接超时时间，失败重试次数，重试间隔时间)")
                        .append("\n");
                // Each standard entry prints as a colon and then six comma-separated values, in
                // the order named by the header line, with no numeric index.
                List<AppStandardTable> list4 = photoUpConfig.rpt_msg_standard;
                if (list4 != null) {
                    for (AppStandardTable config : list4) {
                        stringBuilder.append(":").append(config.ui_network).append(",")
                                .append(config.ui_photo_quality).append(",")
                                .append(config.ui_max_concurrency).append(",")
                                .append(config.ui_timeout).append(",").append(config.ui_retry_times)
                                .append(",").append(config.ui_retry_interval).append("\n");
                    }
                }

                // Repeated fields print through their own toString, so the format comes from that
                // collection; a standard Java list of two items reads like [a, b].
                if (photoUpConfig.rpt_msg_support_photo_type != null)
                    stringBuilder.append("->支持上传的图片类型=")
                            .append(photoUpConfig.rpt_msg_support_photo_type.toString())
                            .append("\n");

                stringBuilder.append("->图片上传最大宽度:").append(photoUpConfig.ui_max_width)
                        .append("\n");

                stringBuilder.append("->图片上传最大高度:").append(photoUpConfig.ui_max_height)
                        .append("\n");

                if (photoUpConfig.rpt_msg_ip != null)
                    stringBuilder.append("->上传ip列表:").append(photoUpConfig.rpt_msg_ip.toString())
                            .append("\n");

                stringBuilder.append("->图片上传端口:").append(photoUpConfig.ui_port).append("\n");

                stringBuilder.append("->图片上传的最大大小:").append(photoUpConfig.ui_max_size)
                        .append("\n");
            }

            // Scalar fields are appended without checks; if one is an unset boxed value,
            // StringBuilder writes the text null for it.
            stringBuilder.append("\n日志配置\n");
            AppLogConfig logConfig = rsp.msg_log_config;
            if (logConfig != null) {
                stringBuilder.append("->日志打印级别：").append(logConfig.ui_level).append("\n");
                stringBuilder.append("->日志存储最大天数：").append(logConfig.ui_max_keep_days)
                        .append("\n");
                stringBuilder.append("->日志存储最大size：").append(logConfig.ui_max_size)
                        .append("\n");
            }

            stringBuilder.append("\n接入配置\n");
            AppAccessConfig accessConfig = rsp.msg_access_config;
            if (accessConfig != null) {
                stringBuilder.append("->接入心跳时间间隔：").append(accessConfig.ui_heartbeat_interval)
                        .append("\n");
                stringBuilder.append("->接入超时时间：").append(accessConfig.ui_timeout).append("\n");
                stringBuilder.append("->接入重试次数：").append(accessConfig.ui_retry_times)
                        .append("\n");

                if (accessConfig.rpt_msg_server_ip != null)
                    stringBuilder.append("->接入ip列表：")
                            .append(accessConfig.rpt_msg_server_ip.toString()).append("\n");

                stringBuilder.append("->接入端口：").append(accessConfig.ui_port).append("\n");
            }

            // The four report sections share one format: sampling rate, count and interval from an
            // AppReportConfig, each read from a different field of the response.
            stringBuilder.append("\n图片上传上报配置\n");
            AppReportConfig photoUpReport = rsp.msg_photo_upload_report_config;
            if (photoUpReport != null) {
                stringBuilder.append("->采样率=").append(photoUpReport.ui_frequency)
                        .append("，采集条数=").append(photoUpReport.ui_count).append("，采集时间间隔=")
                        .append(photoUpReport.ui_interval).append("\n");
            }

            stringBuilder.append("\n图片下载上报配置\n");
            AppReportConfig photoDlReport = rsp.msg_photo_download_report_config;
            if (photoDlReport != null) {
                stringBuilder.append("->采样率=").append(photoDlReport.ui_frequency)
                        .append("，采集条数=").append(photoDlReport.ui_count).append("，采集时间间隔=")
                        .append(photoDlReport.ui_interval).append("\n");
            }

            stringBuilder.append("\n点击流上报配置\n");
            AppReportConfig clickReport = rsp.msg_click_report_config;
            if (clickReport != null) {
                stringBuilder.append("->采样率=").append(clickReport.ui_frequency)
                        .append("，采集条数=").append(clickReport.ui_count).append("，采集时间间隔=")
                        .append(clickReport.ui_interval).append("\n");
            }

            stringBuilder.append("\n业务监控上报配置\n");
            AppReportConfig bizReport = rsp.msg_biz_report_config;
            if (bizReport != null) {
                stringBuilder.append("->采样率=").append(bizReport.ui_frequency).append("，采集条数=")
                        .append(bizReport.ui_count).append("，采集时间间隔=")
                        .append(bizReport.ui_interval).append("\n");
            }

            mConfigContentTV.setText(stringBuilder.toString());

            // The copy listener is attached only when config text was built, and it receives this
            // fragment.
            mConfigContentTV.setOnLongClickListener(new ConfigCopyListener(this));
        }
        // Returns the base implementation's result once the local rootView and its text are
        // prepared.
        return super.createView(inflater, container, savedInstanceState);
    }

}
