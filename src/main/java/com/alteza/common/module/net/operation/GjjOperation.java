/*
 * Runs one request through the packet protocol and delivers its outcome to a ResultReceiver, with
 * optional reads from and writes to a DataCache. execute stores the request, receiver and start
 * time, applies the cache policy, then builds a header, packs it with the subclass body through
 * PacketCodec and sends it with this object as the ResponseCallback. onFinish or onError then
 * reports success or failure to the receiver, calls the subclass hooks parseResultBody and
 * bizHandler, caches successful replies, and reports timing and sizes to the RequestListener. The
 * callbacks read the fields set by execute, so execute must run first on each instance.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.datadroid.b.DataException;
import com.alteza.common.lib.datadroid.b.ErrorCodeException;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.e.RequestExecutor;
import com.alteza.common.lib.datadroid.e.RequestService;
import com.alteza.common.lib.protocol.PacketCodec;
import com.alteza.common.lib.protocol.ResponseCallback;
import com.alteza.common.module.cache.DataCache;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.NetResult;
import com.alteza.common.module.net.ServerAddressProvider;
import com.alteza.common.module.net.request.GjjRequest;
import com.alteza.common.module.net.protocol.ErrorCode;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.common.module.process.ReportManager;
import com.squareup.wire.Wire;

import gjj.common.Header;

public abstract class GjjOperation implements ResponseCallback, RequestExecutor {

    /**
     * Arguments in order: log tag, command path, request id, elapsed milliseconds, and a result
     * flag (true from onFinish, false from onError).
     */
    public static final String LOG_EXECUTE = "%s request [cmd:%s,seq:%s] execute time-consuming [%sms]"
            + ", result [%s]";

    /**
     * Set by execute; subclasses read the caller's extras from it inside parseResultBody.
     */
    protected Request mRequest = null;
    /**
     * Wall-clock milliseconds taken in execute; both callbacks subtract it from the current time
     * and cast the difference to int for costTime.
     */
    private long reqTime = 0;
    /**
     * Boxed so the listener can receive null when no packed body was recorded.
     */
    private Integer reqSize = null;
    /**
     * Created on the first getConnection call and reused for every later call on this instance,
     * cancel included.
     */
    private GjjRequest mConnection;
    private RequestListener requestListener;
    private ResultReceiver mReceiver = null;

    /**
     * Header and body of one reply are stored under separate keys built from the same int cache
     * key; cache key 7 gives "header_7" and "body_7", each passed through DataCache.buildKey.
     */
    private static final String CACHE_PREFIX_HEADER = "header_";
    private static final String CACHE_PREFIX_BODY = "body_";

    /**
     * Builds a new Wire for the given message classes on every call; the calls in these files pass
     * none.
     */
    public static Wire getParser(Class... protos) {
        Wire wire = new Wire(protos);
        return wire;
    }

    public RequestListener getRequestListener() {
        return requestListener;
    }

    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void execute(Context context, Request mRequest, ResultReceiver receiver)
            throws DataException {
        mReceiver = receiver;
        this.mRequest = mRequest;
        // Replaces any listener set earlier through setRequestListener, so reports always go to
        // ReportManager after execute.
        this.setRequestListener(ReportManager.getInstance());

        reqTime = System.currentTimeMillis();

        // Policy 1 answers only from the cache and never sends, reporting a cache failure on a
        // miss. Policy 4 delivers any cached reply and still sends, so the receiver can get two
        // results. Policy 5 sends only on a cache miss. Any other value sends directly.
        switch (mRequest.getCachePolicy()) {
            case 1:
                if (!tryGetFromCache(mRequest)) {
                    RequestService.sendFailureFromCache(mRequest, mReceiver);
                }
                return;
            case 4:
                tryGetFromCache(mRequest);
                break;
            case 5:
                if (tryGetFromCache(mRequest)) {
                    return;
                }
                break;
        }
        GjjRequest connection = getConnection(context, mRequest);
        Header header = getHeader(mRequest);
        // The connection id, the header sequence and the request id are the same number, so
        // replies can be matched to this request.
        connection.setRequestId(header.ui_seq);
        Logger.info("Request# request header[%s]", PacketCodec.describeHeader(header));
        byte[] body = PacketCodec.pack(header.toByteArray(), getBody(mRequest));
        connection.setBody(body);
        connection.send(this);
        // Recorded after send, so reqSize stays null when pack returns null.
        if (body != null)
            reqSize = body.length;
    }

    protected abstract byte[] getBody(Request request);

    /**
     * A hit needs only the header entry; a missing body is passed on as null and becomes an empty
     * bundle. Returns false when rspByCache rejects the entry, which each caller treats as a miss.
     */
    private boolean tryGetFromCache(Request request) {
        final int needCache = request.getCacheKey();

        DataCache cache = GjjRequestManager.getInstance().getCache();
        final String headerKey = cache.buildKey(CACHE_PREFIX_HEADER + needCache);
        final byte[] header = cache.getBytes(headerKey);
        if (header != null) {
            final String bodyKey = cache.buildKey(CACHE_PREFIX_BODY + needCache);
            final byte[] body = cache.getBytes(bodyKey);
            Logger.debug("%s tryGetFromCache: bodyKey[%s], headerKey[%s]", "DataDroid#",
                    bodyKey, headerKey);
            Logger.info("%s Hit Cache Request(%s) Key: %s", "DataDroid#",
                    request.getRequestPath(), bodyKey);
            return rspByCache(header, body);
        }
        return false;
    }

    /**
     * The path and request are taken from the first call only, because later calls return the
     * stored connection.
     */
    protected GjjRequest getConnection(Context context, Request request) {
        if (mConnection == null) {
            GjjRequest connection = new GjjRequest(context, request.getRequestPath(), request);
            connection.setCacheable(false);
            connection.setSecure(false);
            mConnection = connection;
        }
        return mConnection;
    }

    protected abstract void bizHandler(Header header, Object rspBody);

    /**
     * Subclasses may override to add an extended header; the default uses the request path as
     * command and the request id as sequence.
     */
    protected Header getHeader(final Request request) {
        return OperationHelper.buildHeader(request.getRequestPath(), request.getRequestId());
    }

    /**
     * Empty hook; nothing in this class calls it.
     */
    protected void parseResultHeader(Header header) {

    }

    @Override
    public void onFinish(int sequenceNum, NetResult result) {
        Request request = mRequest;
        Integer localErrCode = null;
        Integer serverErrCode = null;
        boolean isFailed = false;
        String errMsg = null;
        int costTime = (int) (System.currentTimeMillis() - reqTime);
        Logger.info(LOG_EXECUTE, "RequestTime#", request.getRequestPath(), request.getRequestId(),
                costTime, true);
        // A null result counts as a local failure with ERROR_UNKNOWN and no server code.
        if (result == null) {
            isFailed = true;
            localErrCode = ErrorCode.ERROR_UNKNOWN.getCode();
            RequestService.sendFailure(request, mReceiver);
        } else {
            Header header = result.getHeader();
            Logger.debug("Request# onFinish: header[%s]", PacketCodec.describeHeader(header));
            // A reply for a different command is reported as a failure and returns at once, so the
            // listener gets no report for it.
            if (!header.str_cmd.equals(request.getRequestPath())) {
                RequestService.sendFailure(request, mReceiver);
                return;
            }
            serverErrCode = header.i_code;
            switch (header.i_code) {
                case 0:
                    Bundle bundle;
                    boolean needCache = false;
                    try {
                        byte[] data = result.getData();
                        if (data == null) {
                            Logger.warn("parse result, body is null");
                            bundle = new Bundle();
                        } else {
                            bundle = parseResultBody(data);
                        }
                        // Set before sendSuccess and bizHandler run, so an exception thrown by
                        // either still lets the reply be cached, after a failure has been sent as
                        // well.
                        needCache = true;
                        bundle.putSerializable(GjjOperationFactory.RSP_HEADER, header);
                        RequestService.sendSuccess(request, mReceiver, bundle);
                        // Passes the parsed body under RSP_BODY, which is null when the subclass
                        // bundle does not set that key.
                        bizHandler(header, bundle.get(GjjOperationFactory.RSP_BODY));
                    } catch (Exception e) {
                        Logger.exception(e);
                        RequestService.sendFailure(request, mReceiver);
                    }

                    DataCache cache = GjjRequestManager.getInstance().getCache();
                    // Policy 2 disables the write. A reply without data removes both entries so a
                    // later cache read misses instead of serving an older body.
                    if (needCache && request.getCachePolicy() != 2) {
                        final int needCache2 = request.getCacheKey();
                        Logger.debug("onFinish: needCache[%s], cacheKey[%s]", needCache, needCache2);
                        String bodyKey = cache.buildKey(CACHE_PREFIX_BODY + needCache2);
                        String headerKey = cache.buildKey(CACHE_PREFIX_HEADER + needCache2);
                        if (result.getData() != null) {
                            int expire = request.getCacheExpireTime();
                            cache.put(bodyKey, result.getData(), expire, true);
                            cache.put(headerKey, header.toByteArray(), expire, true);
                        } else {
                            cache.remove(bodyKey);
                            cache.remove(headerKey);
                        }
                    }

                    break;

                // These server codes clear the stored user; they then fall through to the custom
                // failure below like any other non-zero code.
                case 200101:
                case 200102:
                case 208000:
                case 208001:
                case 208002:
                case 208003:
                    AppManager.getUser().clear();
                    break;
                default:
                    break;
            }
            // Every non-zero server code ends in a custom failure carrying the reply header under
            // RSP_HEADER.
            if (serverErrCode != null && serverErrCode.intValue() != 0) {
                Bundle errBundle = new Bundle();
                errBundle.putSerializable(GjjOperationFactory.RSP_HEADER, header);
                RequestService.sendCustomFailure(request, mReceiver, errBundle);
            }
        }

        // The response size is the header's encoded length plus a fixed 12, plus the data length
        // when present; a 40-byte header with 100 bytes of data gives 152. errMsg is always null
        // on this path and localErrCode is set only for a null result.
        if (requestListener != null) {
            Integer totalLen = null;
            Integer headerLen;
            if (result != null) {
                headerLen = result.getHeader() == null ? null
                        : (12 + result.getHeader().toByteArray().length);
                totalLen = result.getData() == null ? headerLen
                        : (headerLen + result.getData().length);
            }
            requestListener.onRequestComplete(sequenceNum, request.getRequestPath(),
                    ServerAddressProvider.getServerIp(), ServerAddressProvider.getServerPort(),
                    reqTime, costTime, reqSize, totalLen, localErrCode, serverErrCode, errMsg,
                    isFailed);
        }
    }

    /**
     * An empty message becomes "error msg unknown" and is wrapped with the code in an
     * ErrorCodeException. The listener gets the transport code as the local error, null response
     * size and server code, and isFailed true.
     */
    @Override
    public void onError(int sequenceNum, String errorMsg, int errorCode) {
        String msg = null;
        Request request = mRequest;
        int costTime = (int) (System.currentTimeMillis() - reqTime);
        Logger.info(GjjOperation.LOG_EXECUTE, "RequestTime#", request.getRequestPath(),
                request.getRequestId(), costTime, false);
        if (TextUtils.isEmpty(errorMsg)) {
            msg = "error msg unknown";
        } else {
            msg = errorMsg;
        }
        Logger.error("onError: cmd[%s], sequenceNum[%s], errorCode[%s], msg[%s]",
                mRequest.getRequestPath(), sequenceNum, errorCode, msg);
        ErrorCodeException error = new ErrorCodeException(msg, errorCode);
        RequestService.sendFailure(mRequest, mReceiver, error);
        if (requestListener != null) {
            requestListener.onRequestComplete(sequenceNum, request.getRequestPath(),
                    ServerAddressProvider.getServerIp(), ServerAddressProvider.getServerPort(),
                    reqTime, costTime, reqSize, null, errorCode, null, msg, true);
        }
    }

    /**
     * Serves only a cached header whose code is 0. Any exception, including a DataException from
     * parseResultBody, is logged and returns false so the caller falls back as on a miss.
     */
    private boolean rspByCache(byte[] headerBuf, byte[] body) {
        try {
            Header header = getParser().parseFrom(headerBuf, Header.class);
            if (header.i_code != 0) {
                return false;
            }
            Bundle bundle = body != null ? parseResultBody(body) : new Bundle();
            bundle.putSerializable(GjjOperationFactory.RSP_HEADER, header);
            RequestService.sendSuccessFromCache(mRequest, mReceiver, bundle);
            return true;
        } catch (Exception e) {
            Logger.exception(e);
            Logger.error("request[%s], read cache error", mRequest.getRequestPath());
            return false;
        }
    }

    protected abstract Bundle parseResultBody(byte[] data) throws DataException;

    /**
     * Goes through getConnection, which creates and stores a connection if execute never ran,
     * before cancelling it.
     */
    @Override
    public void cancel(Context context, Request request) {
        Logger.info("GjjOperation cancel RequestPath:%s, SeqId:%s", request.getRequestPath(),
                request.getRequestId());
        getConnection(context, request).cancel();
    }

    /**
     * Called once per reply from onFinish, unless it returned early on a command mismatch, and
     * once per onError, with the request path, server address, timing and sizes.
     */
    public interface RequestListener {
        public void onRequestComplete(int sequenceNum, String path, String serverIp,
                Integer serverPort, long reqTime, Integer costTime, Integer reqPackSize,
                Integer rspPackSize, Integer errCode, Integer serverErrCode, String errMsg,boolean isFailed);
    }

}
