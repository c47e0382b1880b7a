/*
 * Checks one report round end to end. A click report is added and flushed, and then send(0) runs
 * on its own thread, as the scheduler thread would. Once that thread ends, the server must have
 * received a click with id 4242 and the local report table must be empty.
 */
package com.alteza.common.module.process;

import static com.alteza.common.module.net.JobEnvironment.await;
import static com.alteza.common.module.net.JobEnvironment.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alteza.common.module.localstore.DaoFactory;
import com.alteza.common.module.localstore.ReportStatDao;
import com.alteza.common.module.net.JobEnvironment;

import gjj.monitor.monitor_api.AppClickReport;
import gjj.monitor.monitor_api.AppReportReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
public class ReportJobTest {

    @Test
    public void reportsAreSentAndDeletedWhenAnswered() throws Exception {
        final ReportManager manager = ReportManager.getInstance();
        manager.addClickReport(4242, "album");
        // The flush comes before the round, so the click is there for send to pick up.
        manager.flush();
        // the scheduler thread's round: send waits for the answers
        final Thread round = new Thread(() -> manager.send(0));
        round.start();
        // The thread ending means send has had its answers, so both checks below run on settled
        // state.
        await(() -> !round.isAlive());

        boolean sent = false;
        for (AppReportReq report : server.commands.reports()) {
            for (AppClickReport click : report.rpt_msg_click_report) {
                // Any click with id 4242 in any request the server received counts as sent.
                sent |= click.ui_id == 4242;
            }
        }
        assertTrue(sent);
        // An empty table shows that reports the server answered are deleted.
        assertEquals(0, DaoFactory.getDao(ReportStatDao.class).count());
    }
}
