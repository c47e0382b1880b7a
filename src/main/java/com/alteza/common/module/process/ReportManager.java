/*
 * Collects monitoring reports for photo uploads, photo downloads, clicks and business requests,
 * samples them by configured percentages, and ships them to the server in batches. Callbacks and
 * addClickReport build protobuf messages and put them on two in-memory queues; flush, called by
 * the scheduler thread, drains both queues into the local report table in one batch insert. send
 * then reads the table per type in pages, sends each page as one AppReportReq, waits for
 * responses, and deletes rows by id on success or by age after 24 hours. Per-type config from
 * AppConfigManager overrides interval, batch size and sampling rate.
 */
package com.alteza.common.module.process;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestListener;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.network.NetworkMonitor;
import com.alteza.common.lib.network.NetworkState;
import com.alteza.common.lib.upload.FileUploadStatistics;
import com.alteza.common.module.config.AppConfigManager;
import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.ReportStatDao;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.operation.GjjOperation;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.common.module.user.UserInfo;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import gjj.config.config_api.AppReportConfig;
import gjj.monitor.monitor_api.AppBizReport;
import gjj.monitor.monitor_api.AppClickReport;
import gjj.monitor.monitor_api.AppPhotoDownloadReport;
import gjj.monitor.monitor_api.AppPhotoUploadReport;
import gjj.monitor.monitor_api.AppReportReq;

import in.srain.cube.image.c.l;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ReportManager extends ReportTask implements RequestListener, PhotoUploadListener, GjjOperation.RequestListener, l {
    /**
     * Type codes double as the stored type and priority columns and as indexes into
     * defaultFrequencies, so their values 0 to 3 must stay in step with that array.
     */
    public static final int TYPE_PHOTO_UPLOAD = 0;
    public static final int TYPE_PHOTO_DOWNLOAD = 1;
    public static final int TYPE_CLICK = 2;
    public static final int TYPE_BIZ = 3;
    public static final String REPORT_DATA_KEY = "reportData";

    private static final String LOG_TAG = "ReportStat#";
    /**
     * Records per request page when the config gives no count.
     */
    private static final int DEFAULT_COUNT = 20;
    /**
     * 5 × 60 × 1000 = 300 000 ms, the minimum gap between sends of one type when the config gives
     * no interval.
     */
    private static final int DEFAULT_INTERVAL_MS = 5 * 60 * 1000;
    /**
     * Default sampling percentages indexed by type: upload 100, download 5, click 100, business 5;
     * 100 keeps every report, 5 keeps about one in twenty.
     */
    private static final int[] defaultFrequencies = new int[]{100, 5, 100, 5};

    // 最大等待请求返回时间
    private static final int MAX_WAIT_MS = 60 * 1000;
    // 检测请求返回的间隔时间
    private static final int SLEEP_STEP_MS = 500;

    private final ReportStatDao reportDao = (ReportStatDao) DaoFactory.getDao(ReportStatDao.class);
    private final Random random = new Random();
    /**
     * Holds every non-click report; both queues are concurrent so adds and the draining in flush
     * can run on different threads.
     */
    private final ConcurrentLinkedQueue pendingMessages = new ConcurrentLinkedQueue();
    private final ConcurrentLinkedQueue clickReports = new ConcurrentLinkedQueue();
    /**
     * Maps each in-flight request to its "(id,id,...)" row list; send waits until it empties, and
     * the success callback uses the entry to delete rows.
     */
    private final Map pendingRequests = new HashMap();
    /**
     * Starts at 1, the value isEnabled treats as enabled; the callbacks and addClickReport drop
     * reports otherwise.
     */
    private int state = 1;
    /**
     * Last send time in ms per type; a missing entry counts as 0, so the first send for a type is
     * not held back.
     */
    private final SparseArray lastSendTimes = new SparseArray();

    private static volatile ReportManager instance;

    /**
     * Called once from getInstance, so the singleton is passed to k.a as soon as it is built.
     */
    private ReportManager(Context context) {
        super(context);
        registerImageListener();
    }

    protected void registerImageListener() {
        in.srain.cube.image.c.k.a(this);
    }

    /**
     * Lazily creates the one instance with the application context via double-checked locking;
     * volatile on instance lets other threads see it fully built.
     */
    public static ReportManager getInstance() {
        if(instance == null) {
            synchronized (ReportManager.class) {
                if(instance == null) {
                    instance = new ReportManager(AppManager.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return state == 1;
    }

    /**
     * Config interval is in seconds: ui_interval 60 gives 60 000 ms; null or 0 falls back to five
     * minutes.
     */
    private int getIntervalMs(int type) {
        final AppReportConfig config = getConfig(type);

        return (config != null && config.ui_interval != null && config.ui_interval != 0)
                ? config.ui_interval * 1000
                : DEFAULT_INTERVAL_MS;
    }

    /**
     * Null or 0 ui_count falls back to 20 records per page.
     */
    private int getBatchSize(int type) {
        final AppReportConfig config = getConfig(type);
        return (config != null && config.ui_count != null && config.ui_count != 0)
                ? config.ui_count
                : DEFAULT_COUNT;
    }

    /**
     * Rate is a percentage out of 100; a null or 0 config value uses defaultFrequencies, and a
     * type outside 0 to 3 gets 0, which shouldReport never samples.
     */
    private int getFrequency(int type) {
        final AppReportConfig config = getConfig(type);

        return (config != null && config.ui_frequency != null && config.ui_frequency != 0)
                ? config.ui_frequency
                : (type >= 0 && type < defaultFrequencies.length) ? defaultFrequencies[type] : 0;
    }

    /**
     * Unknown types return null, which makes the three getters above use their defaults.
     */
    private AppReportConfig getConfig(int type){
        AppReportConfig config = null;
        switch (type) {
            case TYPE_BIZ:
                config = AppConfigManager.getInstance().getBizReportConfig();
                break;
            case TYPE_CLICK:
                config = AppConfigManager.getInstance().getClickReportConfig();
                break;
            case TYPE_PHOTO_DOWNLOAD:
                config = AppConfigManager.getInstance().getDownloadReportConfig();
                break;
            case TYPE_PHOTO_UPLOAD:
                config = AppConfigManager.getInstance().getUploadReportConfig();
                break;
            default:
                break;
        }
        return config;
    }

    /**
     * Queues a ready-made report without sampling or the enabled check; returns false only for
     * null or an unrecognised message class, which getReportType maps to -1.
     */
    public boolean addReport(Message report) {
        boolean ret = false;

        final int type = getReportType(report);
        Logger.debug("%s add report type %s", LOG_TAG, type);
        if(type >= TYPE_PHOTO_UPLOAD) {
            // 点击统计
            if(type == TYPE_CLICK) {
                clickReports.add(report);
            } else {
                pendingMessages.add(report);
            }
            ret = true;
        }
        return ret;
    }

    /**
     * Samples before building the message, so dropped clicks cost nothing; the time field is whole
     * seconds, e.g. 12 345 678 ms becomes 12 345.
     */
    public boolean addClickReport(int ui_id, String str_param) {
        boolean ret = false;

        if(isEnabled() && shouldReport(TYPE_CLICK)) {
            Logger.debug("%s add click report, id[%s], msg[%s]", LOG_TAG, ui_id, str_param);
            clickReports.add(new AppClickReport(ui_id, 1, (int)(System.currentTimeMillis()/1000), str_param));
            ret = true;
        }

        return ret;
    }

    public boolean addClickReport(int ui_id) {
        return addClickReport(ui_id, null);
    }

    /**
     * nextInt(100) yields 0 to 99, so rate 5 passes for 5 of 100 values (about 5%) and a rate of
     * 100 or more always passes.
     */
    private boolean shouldReport(int type) {
        boolean ret = false;

        if(type >= TYPE_PHOTO_UPLOAD) {
            final int rate = getFrequency(type);
            if(rate > 0 && random.nextInt(100) < rate) {
                Logger.debug("%s hit report, rate[%s] type[%s]", LOG_TAG, rate, type);
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Maps message class to type code; -1 for null or other classes, which callers treat as not
     * reportable.
     */
    public int getReportType(Message report) {
        int type = -1;

        if(report != null) {
            if(report instanceof AppPhotoUploadReport) {
                type = TYPE_PHOTO_UPLOAD;
            } else if(report instanceof AppPhotoDownloadReport) {
                type = TYPE_PHOTO_DOWNLOAD;
            } else if(report instanceof AppClickReport) {
                type = TYPE_CLICK;
            } else if(report instanceof AppBizReport) {
                type = TYPE_BIZ;
            }
        }

        return type;
    }

    /**
     * Builds rows with data, priority, insert_time and type columns and writes them in one
     * addBatch call, so all rows from one flush share one insert time; priority is set equal to
     * type, and click rows are queued before the rest.
     */
    @Override
    protected void flush() {
        // count only decides whether to do anything; the loops below keep polling until each queue
        // is empty, so reports added meanwhile are stored too.
        final int count = pendingMessages.size() + clickReports.size();
        if(count > 0) {
            final List values = new ArrayList();
            final long time = System.currentTimeMillis();
            Logger.debug("%s flush count %s", LOG_TAG, count);

            // 点击统计
            if(clickReports.size() > 0) {
                while(!clickReports.isEmpty()) {
                    Message message = (Message) clickReports.poll();

                    ContentValues value = new ContentValues();
                    value.put("data", message.toByteArray());
                    value.put("priority", TYPE_CLICK);
                    value.put("insert_time", time);
                    value.put("type", TYPE_CLICK);

                    values.add(value);
                }
            }

            // 其他统计
            if(pendingMessages.size() > 0) {
                while (!pendingMessages.isEmpty()) {
                    Message message = (Message) pendingMessages.poll();
                    int type = getReportType(message);

                    ContentValues value = new ContentValues();
                    value.put("data", message.toByteArray());
                    value.put("priority", type);
                    value.put("insert_time", time);
                    value.put("type", type);

                    values.add(value);
                }
            }
            // A presized array lets toArray fill it in place instead of allocating another.
            ContentValues[] _values = new ContentValues[values.size()];
            //将数据加入数据库
            reportDao.addBatch((ContentValues[]) values.toArray(_values));
        }
    }

    /**
     * The priority argument is not read; every type is tried in order upload, download, click,
     * business, each gated by its own interval.
     */
    @Override
    protected void send(int priority) {
        final int allCount = reportDao.count();

        if(allCount > 0) {
            Logger.debug("%s send , all count[%s]", LOG_TAG, allCount);

            sendByType(TYPE_PHOTO_UPLOAD);
            sendByType(TYPE_PHOTO_DOWNLOAD);
            sendByType(TYPE_CLICK);
            sendByType(TYPE_BIZ);

            // 阻塞，以防数据库中的数据被清空，而又未收到服务器返回
            int waited = 0;
            // Polls every 500 ms for at most 60 s, i.e. 120 checks; the response callbacks remove
            // entries as answers arrive.
            while(pendingRequests.size() > 0 && waited < MAX_WAIT_MS) {
                try {
                    Thread.sleep(SLEEP_STEP_MS);
                } catch (InterruptedException e) {
                    Logger.debug(e);
                }
                waited += SLEEP_STEP_MS;
            }
            // Entries still waiting after the timeout are dropped; their rows stay in the table
            // for a later round or until they expire.
            pendingRequests.clear();

            // 删除过期的记录
            reportDao.deleteExpired(System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
        }
    }

    /**
     * Pages through stored rows of one type, sending one request per page. With batch size 20 and
     * 45 rows: pages of 20, 20 and 5, the short page ending the loop; with exactly 40 rows the
     * third fetch is empty and the for condition stops it.
     */
    private void sendByType(int type) {
        Long lastSendTime = (Long) lastSendTimes.get(type);

        if(lastSendTime == null) {
            lastSendTime = 0L;
        }

        if(System.currentTimeMillis() - lastSendTime >= getIntervalMs(type)) {
            final int count = getBatchSize(type);
            // -1 asks getPage for the first page; each later page starts from the last id of the
            // previous one.
            long startId = -1;

            List beans = reportDao.getPage(startId, count, type);
            for(;!CommonUtils.isEmpty(beans); beans = reportDao.getPage(startId, count, type)) {

                sendBatch(beans);

                final int beanSize = beans.size();
                if(beanSize < count) {
                    // 没有更多的了
                    break;
                } else {
                    startId = ((ReportRecord) beans.get(beanSize - 1)).id;
                    Logger.debug("%s send type[%s] , startId[%s]", LOG_TAG, type, startId);
                }
            }
            // Stamped even when nothing was found, so an empty type also waits a full interval.
            lastSendTimes.put(type, System.currentTimeMillis());
        }
    }

    // 发送一条记录，它包括了很多条单独的统计记录
    private void sendBatch(List beans) {
        // The id list is built alongside the request, e.g. ids 7, 8, 9 give "(7,8,9)", which
        // onRequestSuccess later passes to deleteByIds.
        final int size = beans.size();
        Logger.debug("%s send report, count[%s]", LOG_TAG, size);

        final StringBuilder stringBuilder = CommonUtils.obtainStringBuilder();

        AppReportReq.Builder builder = new AppReportReq.Builder();
        ReportRecord bean;
        stringBuilder.append("(");
        try {
            for(int i=0; i<size; i++) {
                bean = (ReportRecord) beans.get(i);
                stringBuilder.append(bean.id);
                if(i < size - 1) {
                    stringBuilder.append(",");
                }
                // Each row's bytes are decoded with the class matching its stored type and
                // appended to that type's repeated field, creating the list on first use; rows of
                // another type are skipped but their ids still join the list.
                switch (bean.type) {
                    case TYPE_BIZ:
                        AppBizReport bizReport = new Wire().parseFrom(bean.data, AppBizReport.class);
                        if(builder.rpt_msg_biz_report == null) {
                            builder.rpt_msg_biz_report = new ArrayList();
                        }
                        builder.rpt_msg_biz_report.add(bizReport);
                        break;

                    case TYPE_CLICK:
                        if(builder.rpt_msg_click_report == null) {
                            builder.rpt_msg_click_report = new ArrayList();
                        }
                        AppClickReport clickReport = new Wire().parseFrom(bean.data, AppClickReport.class);
                        builder.rpt_msg_click_report.add(clickReport);
                        break;

                    case TYPE_PHOTO_DOWNLOAD:
                        AppPhotoDownloadReport downloadReport = new Wire().parseFrom(bean.data, AppPhotoDownloadReport.class);
                        if(builder.rpt_msg_photo_download_report == null) {
                            builder.rpt_msg_photo_download_report = new ArrayList();
                        }
                        builder.rpt_msg_photo_download_report.add(downloadReport);
                        break;

                    case TYPE_PHOTO_UPLOAD:
                        AppPhotoUploadReport uploadReport = new Wire().parseFrom(bean.data, AppPhotoUploadReport.class);
                        if(builder.rpt_msg_photo_upload_report == null) {
                            builder.rpt_msg_photo_upload_report = new ArrayList();
                        }
                        builder.rpt_msg_photo_upload_report.add(uploadReport);
                        break;

                    default:
                        break;
                }
            }
            stringBuilder.append(")");
            String recordIds = stringBuilder.toString();
            Request request = buildRequest(builder.build());

            GjjRequestManager.getInstance().execute(request, this);
            Logger.debug("%s send report, after merger count[%s], execute request %s", LOG_TAG, size, request);
            pendingRequests.put(request, recordIds);
        } catch (Exception e) {
            Logger.debug(e);
        }
    }

    @Override
    public void onRequestSuccess(Request request, Bundle data) {
        Logger.debug("onRequestFinished ", LOG_TAG);
        final String recordIds = (String) pendingRequests.get(request);
        pendingRequests.remove(request);

        reportDao.deleteByIds(recordIds);
    }

    @Override
    public void onRequestProgress(Request request, Bundle data, int statusCode, int errorType) {
        Logger.debug("%s onRequestError errorType[%s], statusCode[%s]", LOG_TAG, errorType, statusCode);

        pendingRequests.remove(request);
    }

    /**
     * Wraps the merged request under command and path monitor.AppReport, with the payload stored
     * under the same key as REPORT_DATA_KEY.
     */
    public static Request buildRequest(AppReportReq req) {
        Request request = new Request("monitor.AppReport");
        request.setRequestPath("monitor.AppReport");
        request.put("reportData", req);
        return request;
    }

    /**
     * Builds a photo download report; here slowNetworkForce must be true and the sample must hit,
     * so both conditions must hold before anything is queued.
     */
    @Override
    public void a(final String str_server_ip,
                                    final long ui_time,
                                    final String str_photo_url,
                                    final Integer ui_photo_size,
                                    final Integer ui_download_cost,
                                    final Integer i_client_errcode,
                                    final Integer i_server_errcode,
                                    final String str_msg,
                                    final boolean slowNetworkForce) {
        if(isEnabled() && slowNetworkForce && shouldReport(TYPE_PHOTO_DOWNLOAD)) {
            final AppPhotoDownloadReport.Builder builder = new AppPhotoDownloadReport.Builder();

            builder.i_client_errcode = i_client_errcode;
            builder.i_server_errcode = i_server_errcode;

            builder.str_msg = str_msg;

            // Client IP and network type are read when the callback runs; the report time comes
            // from ui_time.
            final NetworkState networkState = NetworkMonitor.getInstance().getNetworkState();
            builder.str_client_ip = networkState.getClientIp();
            builder.str_photo_url = str_photo_url;
            builder.str_server_ip = str_server_ip;

            builder.ui_download_cost = ui_download_cost;
            builder.ui_network = networkState.getNetworkType();
            builder.ui_photo_size = ui_photo_size;
            builder.ui_time = ui_time;

            addReport(builder.build());
        }
    }

    /**
     * Builds a business request report; slowNetworkForce bypasses sampling, otherwise the 5%
     * default business rate applies unless config overrides it.
     */
    @Override
    public void onRequestComplete(final int ui_req_serial_number,
                                  final String str_req_cmd,
                                  final String str_server_ip,
                                  final Integer ui_server_port,
                                  final long ui_time,
                                  final Integer ui_request_cost,
                                  final Integer ui_request_size,
                                  final Integer ui_response_size,
                                  final Integer i_client_errcode,
                                  final Integer i_server_errcode,
                                  final String str_msg,
                                  final boolean slowNetworkForce) {
        if(isEnabled() && (slowNetworkForce || shouldReport(TYPE_BIZ))) {
            AppBizReport.Builder builder = new AppBizReport.Builder();

            // uid is left unset when no user info is available.
            final UserInfo user = AppManager.getUser().getUserInfo();
            if(user != null) {
                builder.str_req_uid = user.uid;
            }

            builder.ui_req_serial_number = ui_req_serial_number;
            builder.str_req_cmd = str_req_cmd;
            builder.i_client_errcode = i_client_errcode;
            builder.i_server_errcode = i_server_errcode;

            final NetworkState networkState = NetworkMonitor.getInstance().getNetworkState();
            builder.str_client_ip = networkState.getClientIp();
            builder.str_msg = str_msg;
            builder.str_server_ip = str_server_ip;

            builder.ui_network = networkState.getNetworkType();

            builder.ui_request_cost = ui_request_cost;
            builder.ui_request_size = ui_request_size;
            builder.ui_response_size = ui_response_size;
            builder.ui_server_port = ui_server_port;
            builder.ui_time = ui_time;

            addReport(builder.build());
        }
    }

    /**
     * Null statistics drops the report since the size and timing fields come from it;
     * slowNetworkForce bypasses sampling.
     */
    @Override
    public void onPhotoUploadFinished(final String str_server_ip,
    		final int ui_server_port,
    		final FileUploadStatistics statistics,
    		final Integer i_client_errcode,
    		final Integer i_server_errcode,
    		final String str_msg,
    		final boolean slowNetworkForce
    		) {
        if(isEnabled() && statistics != null && (slowNetworkForce || shouldReport(TYPE_PHOTO_UPLOAD))) {

            AppPhotoUploadReport.Builder builder = new AppPhotoUploadReport.Builder();

            builder.i_client_errcode = i_client_errcode;
            builder.i_server_errcode = i_server_errcode;

            builder.ui_compressed_width = statistics.compressWidth;//压缩后的宽
            builder.ui_compressed_height = statistics.compressHeight;//压缩后的高
            builder.ui_original_width = statistics.oriWidth;//原图的宽
            builder.ui_original_height = statistics.oriHeight;//原图的高

            final NetworkState networkState = NetworkMonitor.getInstance().getNetworkState();
            builder.str_client_ip = networkState.getClientIp();
            builder.str_compress_md5 = statistics.md5;
            builder.str_msg = str_msg;
            builder.str_server_ip = str_server_ip;
            builder.str_token = statistics.token;
            builder.ui_compress_cost = statistics.compressDuration;
            // Cast to int, so any fractional part of the rate is truncated.
            builder.ui_compress_quality = (int) statistics.compressRate;//压缩率
            builder.ui_compress_size = statistics.uploadFileSize;
            builder.ui_connect_cost = statistics.connectDuration;//上传连接耗时
            builder.ui_network = networkState.getNetworkType();
            builder.ui_original_size = statistics.oriFileSize;//原文件大小
            // End time 0 marks a phase that did not finish, so the cost is reported as 0 rather
            // than a negative value; e.g. start 1000 and end 1350 give 350.
            if(statistics.endPrepareTime != 0){
                builder.ui_prepare_upload_cost = (int) (statistics.endPrepareTime - statistics.startPrepareTime);//上传准备耗时
            }else{
                builder.ui_prepare_upload_cost = 0;
            }

            builder.ui_retry_times = statistics.retry;
            builder.ui_server_port = ui_server_port;

            // Same rule for the server upload phase.
            if(statistics.endUploadTime != 0){
                builder.ui_server_upload_cost = (int) (statistics.endUploadTime - statistics.startUploadTime);
            }else{
                builder.ui_server_upload_cost = 0;
            }
            // Report time is the file's start time from the statistics, not the callback time.
            builder.ui_time = statistics.startFileTime;

            addReport(builder.build());
        }
    }
}
