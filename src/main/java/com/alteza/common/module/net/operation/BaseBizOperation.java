/*
 * Base for the business operations, with a bizHandler that only tests whether header.str_cmd is
 * empty and then returns.
 */
package com.alteza.common.module.net.operation;

import android.text.TextUtils;

import gjj.common.Header;

public abstract class BaseBizOperation extends GjjOperation {
	@Override
	protected void bizHandler(Header header, Object data) {
        if (TextUtils.isEmpty(header.str_cmd)) {
            return;
        }
	}

}
