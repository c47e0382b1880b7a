/*
 * Builds request headers for the packet protocol: request type, module id, a fresh UUID
 * transaction id, no compression, the stored aid, a signature from the current user, the command,
 * the sequence number and the client info. Client info and version are built on first use and kept
 * in static fields for the life of the process. The device UUID is kept in SharedPreferences so it
 * stays the same across launches.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.util.StringEncoder;
import com.alteza.common.module.config.ChannelManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.protocol.ProtocolConstants;
import com.alteza.common.module.user.UserInfo;

import gjj.common.ClientInfo;
import gjj.common.CompressType;
import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.common.Signature;
import gjj.common.SignatureType;
import gjj.common.StrStrPair;
import gjj.common.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OperationHelper {
    private static ClientInfo clientInfo = null;
    private static Version version = null;

    public static Header buildHeader(String cmd, int seq) {
        return buildHeader(cmd, seq, null);
    }

    /**
     * Synchronized on the class, so the lazy setup of clientInfo and version, reached only through
     * this method, runs under that lock.
     */
    public static synchronized Header buildHeader( String str_cmd, int seq,
            ExtendHeader extendHeader) {
        final Header.Builder builder = new Header.Builder();

        builder.ui_header_type = HeaderType.HEADER_TYPE_REQ.getValue();
        builder.ui_mid = ProtocolConstants.MODULE_ID;
        builder.str_tid = UUID.randomUUID().toString();
        builder.ui_compress_type = CompressType.COMPRESS_NONE.getValue();

        builder.str_aid = AppManager.getInstance().getPreferences().getString("pref_key_aid", null);
        // Result fields stay null in a request header.
        builder.i_code = null;
        builder.str_msg = null;
        builder.str_prompt = null;
        UserInfo user = AppManager.getUser().getUserInfo();
        Signature signature = null;
        Signature.Builder sign = new Signature.Builder();
        // With a user, the header carries the user's sign type, skey and uid but never the sign
        // bytes; without one, only the skey sign type is set.
        if (user != null) {
            sign.ui_type = user.signType;
            sign.bt_sign = null;
            sign.str_skey = user.skey;
            builder.str_uid = user.uid;

        } else {
            sign.ui_type = SignatureType.SIGNATURE_SKEY.getValue();
        }
        signature = sign.build();

        builder.msg_signature = signature; //签名信息
        builder.str_cmd = str_cmd;
        builder.ui_seq = seq;

        builder.msg_client_info = getClientInfo();
        builder.msg_ext_header = extendHeader;
        return builder.build();
    }

    /**
     * Copies every other field of origin, including the transaction id and signature, and changes
     * only command and sequence.
     */
    public static Header updateHeaderSeqId(Header origin, String cmd, int seqId) {
        Header.Builder builder = new Header.Builder(origin);
        builder.str_cmd = cmd;
        builder.ui_seq = seqId;
        return builder.build();
    }

    /**
     * Also replaces the extended header; passing null removes it.
     */
    public static Header updateHeaderSeqId(Header origin, String str_cmd, int seqId,
            ExtendHeader extendHeader) {
        Header.Builder builder = new Header.Builder(origin);
        builder.str_cmd = str_cmd;
        builder.ui_seq = seqId;
        builder.msg_ext_header = extendHeader;
        return builder.build();
    }

    /**
     * Holds four pairs: sdk level, device id, model and channel. The pair builder is reused, and
     * each build() call takes a separate snapshot of the current key and value.
     */
    private static ClientInfo getClientInfo() {
        if (clientInfo == null) {
            final ClientInfo.Builder builder = new ClientInfo.Builder();
            builder.msg_version = getVersion(); //版本信息
            final List<StrStrPair> pairList = new ArrayList<StrStrPair>(2);
            builder.rpt_msg_device_info = pairList;
            final StrStrPair.Builder pairBuilder = new StrStrPair.Builder();
            pairBuilder.str_key = "sdk";
            pairBuilder.str_value = String.valueOf(Build.VERSION.SDK_INT);
            pairList.add(pairBuilder.build());
            pairBuilder.str_key = "device_id";
            pairBuilder.str_value = getDeviceUUID();
            pairList.add(pairBuilder.build());

            pairBuilder.str_key = "model";
            pairBuilder.str_value = Build.MODEL;
            pairList.add(pairBuilder.build());

            pairBuilder.str_key = "ch";
            pairBuilder.str_value = ChannelManager.getInstance().getChannel();
            pairList.add(pairBuilder.build());
            clientInfo = builder.build();
        }
        return clientInfo;
    }

    /**
     * The build number is parsed from the version code, and up to three dotted parts of the
     * version name fill major, minor and revision. "2.3.1" gives 2, 3 and 1, while "2.3" leaves
     * the revision unset. A part that is not a number makes Integer.parseInt throw.
     */
    private static Version getVersion() {
        if (version == null) {
            final Version.Builder builder = new Version.Builder();
            Context context = AppManager.getInstance().getContext();
            // 版本号
            builder.ui_build_version = Integer.parseInt(StringEncoder.getVersionCode(context));
            String vname = StringEncoder.getVersionName(context);
            // 版本名称

            String[] vnames = vname.split("\\.");
            if (vnames != null) {
                if (vnames.length > 0) {
                    builder.ui_major_version = Integer.parseInt(vnames[0]);
                }
                if (vnames.length > 1) {
                    builder.ui_minor_version = Integer.parseInt(vnames[1]);
                }
                if (vnames.length > 2) {
                    builder.ui_revision_version = Integer.parseInt(vnames[2]);
                }
            }
            version = builder.build();
        }

        return version;
    }

    /**
     * Generated only when no value is stored, then saved with commit so it is written before the
     * method returns; every later call reads the same value.
     */
    public static String getDeviceUUID() {
        SharedPreferences sp = AppManager.getInstance().getPreferences();
        String uuid = sp.getString("deviceUUID", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("deviceUUID", uuid).commit();
        }
        Logger.info("DEVICE_UUID: %s", uuid);
        return uuid;
    }

}
