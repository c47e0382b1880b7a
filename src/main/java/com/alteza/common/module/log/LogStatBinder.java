/*
 * Service-side binder that passes each logStat call, local or from another process, straight to
 * the shared LogConfig instance.
 */
package com.alteza.common.module.log;

class LogStatBinder extends LogStatStub {

    final LogService service;

    LogStatBinder(LogService service) {
        this.service = service;
    }

    @Override
    public void logStat(int type, String tag, String event, String act, String msg) {
        LogConfig.getInstance().logStat(type, tag, event, act, msg);
    }
}
