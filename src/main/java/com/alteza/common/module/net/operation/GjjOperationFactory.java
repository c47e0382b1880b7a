/*
 * Maps a dotted command path to an operation by reflection: the last dot-separated segment plus
 * "Operation" is looked up as a class in this package and created through its no-argument
 * constructor. A path such as "x.Login" gives LoginOperation. An empty path, a path with fewer
 * than two segments, an empty last segment, or any lookup, creation or cast error yields null, and
 * any such error is logged. The RSP_ constants are the bundle keys the operations use for the
 * reply header and body.
 */
package com.alteza.common.module.net.operation;

import android.text.TextUtils;

import com.alteza.common.lib.datadroid.e.RequestExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

public class GjjOperationFactory {
    public static final String RSP_BODY = "rsp.body";
    public static final String RSP_BODY_BYTES = "rsp.body.bytes";
    public static final String RSP_HEADER = "rsp.header";

    public static RequestExecutor getOperationForType(String path) {
        RequestExecutor operation = null;
        if (!TextUtils.isEmpty(path)) {
            // Every operation class must live in this package, or the lookup throws and null is
            // returned.
            String CMD_GROUP_NAME = "com.alteza.common.module.net.operation"; // 接入
            //换成自己的Operation的包名即可.
            String[] split = path.split("\\.");
            if (split != null && split.length >= 2) {
                String s = split[split.length - 1];
                if (!TextUtils.isEmpty(s)) {
                    try {
                        StringBuilder sb = CommonUtils.obtainStringBuilder();
                        sb.append(CMD_GROUP_NAME).append('.');
                        sb.append(s);
                        sb.append("Operation");

                        String className = sb.toString();
                        operation = (RequestExecutor) Class.forName(className).newInstance();
                    } catch (Exception e) {
                        Logger.exception(e);
                    }
                }
            }
        }

        return operation;
    }
}
