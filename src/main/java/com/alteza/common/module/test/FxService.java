/*
 * Runs a floating overlay that shows live CPU, memory and network figures for the app's own
 * processes. onCreate lists the processes, takes a network baseline, adds the overlay and starts
 * SampleTask. Each second, SampleTask calls sampleRam and sampleCpu for every tracked process,
 * then sampleNet and refreshOverlay. recordValue stores the samples in monitorValues,
 * refreshOverlay renders them one line each, and TextUpdater carries the text to the view.
 * onStartCommand adds, replaces or drops tracked processes under a lock on processes, the same
 * lock SampleTask holds while it iterates; onDestroy clears running so sampling stops
 * rescheduling.
 */
package com.alteza.common.module.test;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alteza.R;
import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 测试应用管理悬浮窗
 */
public class FxService extends Service {

    private static final String TAG = FxService.class.getName();

    private static final int TYPE_CPU = 0;
    private static final int TYPE_RAM = 1;
    private static final int TYPE_NET = 2;

    private ActivityManager activityManager;
    /**
     * Tracked ProcessData entries. Guard structural changes with synchronized (processes), because
     * SampleTask iterates this list under that lock.
     */
    ArrayList processes;
    int cpuCount = 1;
    /**
     * Byte total from readNetBytes, taken once in onCreate; sampleNet measures against it.
     */
    private float lastNetBytes;
    /**
     * Latest sample per process and metric, keyed by recordValue and read by refreshOverlay.
     */
    private ConcurrentHashMap monitorValues = new ConcurrentHashMap();
    /**
     * Cleared in onDestroy; SampleTask reschedules itself only while this is true.
     */
    boolean running = true;

    WindowManager windowManager;
    TextView floatView;

    private TextUpdater textUpdater = new TextUpdater(this);

    private Runnable sampleTask = new SampleTask(this);

    @Override
    public void onCreate() {
        super.onCreate();
        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        cpuCount = SystemStats.countCpus();
        processes = SystemStats.listAppProcesses(activityManager);
        lastNetBytes = SystemStats.readNetBytes();
        setupOverlay();
        // Started last, so the process list, CPU count and overlay that the task uses are already
        // set.
        AsyncTasks.execute(sampleTask);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A clear_pid extra removes the process with that pid and clears all samples, so its
            // lines drop out of the overlay on the next refresh.
            if (intent.hasExtra("clear_pid")) {
                int pid = intent.getIntExtra("clear_pid", 0);
                ProcessData p = null;
                for (Object process : processes) {
                    if (((ProcessData) process).pid == pid) {
                        p = (ProcessData) process;
                        break;
                    }
                }
                if (p != null) {
                    synchronized (processes) {
                        processes.remove(p);
                    }
                    monitorValues.clear();
                }
            } else {
                // Otherwise a parcelled ProcessData is added, or replaces an entry with the same
                // name, since ProcessData.equals compares names. The parcel carries no CPU times,
                // so a replaced entry records no CPU value until its second sample.
                ProcessData p = intent.getParcelableExtra("ProcessData");
                if (p != null) {
                    synchronized (processes) {
                        int exist = processes.indexOf(p);
                        if (exist > -1) {
                            processes.set(exist, p);
                        } else {
                            processes.add(p);
                        }
                    }
                    monitorValues.clear();
                }
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Turns two snapshots of {process jiffies, total jiffies} into a percentage; the first call
     * only stores the snapshot. Example: process time 50 to 80 and total 1000 to 1600 give 100 *
     * 30 / 600 = 5.0.
     */
    final void sampleCpu(ProcessData p, int cpuCount) {
        float[] times = SystemStats.sampleCpuUsage(p.pid, cpuCount);
        float[] last = p.getCpuTimes();
        if (last != null) {
            float cpu = Float.valueOf(CommonUtils.roundFloat(Math.abs(100f * (times[0] - last[0])
                    / (times[1] - last[1])))); //cpu
            recordValue(p, TYPE_CPU, cpu);
            Logger.debug("%s# pid[%s], cpu[%s]", TAG, p.pid, cpu);
        }
        p.setCpuTimes(times);
    }

    /**
     * The key is pid, name and type concatenated: pid 1234, name ui and TYPE_CPU give 1234ui0, and
     * a null process (the network total) gives 02. The entry is created once with its label and
     * type, and later calls only overwrite its value.
     */
    private void recordValue(ProcessData p, int type, float cpu) {
        String key;
        if (p == null) {
            key = 0 + "" + type;
        } else {
            key = p.pid + p.name + type;
        }
        MonitorData data = (MonitorData) monitorValues.get(key);
        if (data == null) {
            data = new MonitorData();
            if (p == null) {
                data.pid = 0;
                data.label = "";
            } else {
                data.pid = p.pid;
                data.label = p.name;
            }
            monitorValues.put(key, data);
            data.type = type;
        }
        data.value = cpu;
    }

    /**
     * Renders one line per stored sample in the map's iteration order. The text goes to
     * TextUpdater through DelayUtils only when it differs from the last text, so an unchanged
     * overlay is not rewritten.
     */
    final void refreshOverlay() {
        StringBuilder sb = CommonUtils.obtainStringBuilder();
        for (Object o : monitorValues.entrySet()) {
            Map.Entry<String, MonitorData> e = (Map.Entry<String, MonitorData>) o;
            MonitorData v = e.getValue();
            switch (v.type) {
                case TYPE_CPU:
                    sb.append(v.label).append(':').append(v.pid).append(" cpu使用率：").append(
                            v.value).append('%').append('\n');
                    break;
                case TYPE_RAM:
                    sb.append(v.label).append(':').append(v.pid).append(" 内存使用：").append(
                            v.value).append('M').append('\n');
                    break;
                case TYPE_NET:
                    sb.append("流量使用量：").append(v.value).append('K').append('\n');
                    break;
            }
        }
        if (!sb.toString().equals(textUpdater.text)) {
            textUpdater.text = sb.toString();
            DelayUtils.post(textUpdater);
        }
    }

    final void sampleRam(ProcessData cpu) {
        // The KB figure is divided as an int, so 1536 KB records 1.0 MB.
        float ram = SystemStats.readPssKb(cpu.pid, activityManager) / 1024;
        recordValue(cpu, TYPE_RAM, ram);
        Logger.debug("%s# pid[%s], ram[%s]", TAG, cpu.pid, ram);
    }

    final void sampleNet() {
        // lastNetBytes is set only in onCreate, so this is the traffic since the service started,
        // in KB: 2,048,000 more bytes gives 2000.0.
        float netBytes = SystemStats.readNetBytes();
        float values = Float.valueOf(CommonUtils.roundFloat((float) ((netBytes - lastNetBytes) / 1024)));
        recordValue(null, TYPE_NET, values);
        Logger.debug("%s# NetInfo[%s]", TAG, values);
    }


    /**
     * Adds a 200 dp wide, semi-transparent, non-focusable phone-type window at the top-left and
     * attaches the drag handler.
     */
    private void setupOverlay() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        params.type = WindowManager.LayoutParams.TYPE_PHONE;
        params.alpha = 0.6f;
        params.format = PixelFormat.RGB_565;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = 0;
        params.y = 0;

        params.width = CommonUtils.dip2px(this, 200);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView view = (TextView) LayoutInflater.from(getApplication()).inflate(
                R.layout.float_layout, null);
        floatView = view;
        windowManager.addView(view, params);
        // Measures with unspecified specs so DragTouchListener can read the view's measured size
        // when it centres the view.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.setOnTouchListener(new DragTouchListener(this, params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
        // SampleTask checks this after each pass, so a pass that is already queued still runs once
        // and then does not reschedule.
        running = false;
    }
}
