/*
 * Developer test screen: onCreateView binds the views through TestFragment$$ViewInjector and fills
 * the version, server, user, aid and project labels. The handlers start a monkey run through the
 * shell, toggle FxService and the app's ':test' process, pick a server address or aid in an
 * AddressEditDialog, upload today's log, and open TestConfigFragment. Choices are written to
 * AppManager's preferences; the aid is read back from them on the next onCreateView. Shell,
 * process and upload work runs off the UI thread, and only the monkey result is posted back to it.
 */
package com.alteza.gallery.biz.test;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.common.app.AppManager;
import com.alteza.common.biz.widget.AddressEditDialog;
import com.alteza.common.event.EventOfChangeApiHost;
import com.alteza.common.lib.bus.BusManager;
import com.alteza.common.lib.shell.ShellCommands;
import com.alteza.common.lib.shell.ShellResult;
import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.lib.task.ThreadPool;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.StorageUtils;
import com.alteza.common.module.log.LogFileManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.ServerAddressProvider;
import com.alteza.common.module.net.StoreNames;
import com.alteza.common.module.net.protocol.GjjRequestManager;
import com.alteza.common.module.test.FxService;
import com.alteza.common.module.user.GalleryUserInfo;
import com.alteza.gallery.R;
import com.alteza.gallery.app.GjjApp;
import com.alteza.gallery.biz.api.RequestFactory;
import com.alteza.gallery.biz.base.BaseLoadingFragment;
import com.alteza.gallery.biz.base.TopNavLauncher;

import java.io.File;
import java.util.List;

@TargetApi(11)
public class TestFragment extends BaseLoadingFragment {

    @InjectView(R.id.dp)
    TextView mMonkeyTV;

    @InjectView(R.id.dq)
    TextView mVersionTV;

    @InjectView(R.id.ds)
    TextView mServerAddressTV;

    @InjectView(R.id.dt)
    TextView mUserIdTV;

    @InjectView(R.id.du)
    TextView mProjectIdTV;

    @InjectView(R.id.dr)
    TextView mAidTV;

    @InjectView(R.id.dw)
    TextView btn_go_show_cpu;

    @InjectView(R.id.dv)
    TextView mUploadLogTV;

    @OnClick(R.id.dw)
    void OnClicMonitorCPU() {
        boolean isTestProcess;
        // The tag is the Boolean written in onCreateView and at the end of this method; false
        // starts FxService and relabels the button with R.string.b2.
        if (!(Boolean) btn_go_show_cpu.getTag()) {
            isTestProcess = true;
            btn_go_show_cpu.setText(R.string.b2);
            Intent lIntent = new Intent(getActivity(), FxService.class);
            getActivity().startService(lIntent);
        } else {
            // Turning off stops FxService and then kills the ':test' process in the background,
            // possibly after the tag below has already flipped.
            isTestProcess = false;
            btn_go_show_cpu.setText(R.string.b1);
            Intent lIntent = new Intent(getActivity(), FxService.class);
            getActivity().stopService(lIntent);
            killTestProcess();
        }
        // The next click takes the opposite branch: false at creation, true after one click, false
        // after two.
        btn_go_show_cpu.setTag(isTestProcess);
    }

    /**
     * Kills the first running process named package name plus ':test'; null names are skipped and
     * no match does nothing. Runs through AsyncTasks to stay off the UI thread.
     */
    private void killTestProcess() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                ActivityManager manager = (ActivityManager) GjjApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> infoList = manager.getRunningAppProcesses();
                String testProcessName = AppManager.getPackageName2() + ":test";
                for (ActivityManager.RunningAppProcessInfo info : infoList) {
                    if (info.processName != null && info.processName.equals(testProcessName)) {
                        android.os.Process.killProcess(info.pid);
                        break;
                    }
                }
            }
        };
        AsyncTasks.execute(task);
    }

    @OnClick(R.id.ds)
    void onClickSetAddress() {
        // Tapping a preset applies it exactly as if it had been typed and confirmed.
        final String[] addresses = new String[]{
                "192.168.8.111",
                "203.0.113.1",
                "203.0.113.2",
                "203.0.113.3",
                "203.0.113.4",
                "conn.server.example",
        };
        final AddressEditDialog dialog = createAddressDialog(addresses);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every space is removed, not only the ends, before validation.
                String ip = dialog.getAddressEdit().getText().toString().trim().replaceAll(" ", "");
                // Both helpers validate independently; a valid value becomes both the API and the
                // upload address, and each helper cancels the dialog.
                applyServerAddress(dialog, ip);
                applyUploadAddress(dialog, ip);
            }
        });

        dialog.getAddressList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String ip = addresses[position];
                applyServerAddress(dialog, ip);
                applyUploadAddress(dialog, ip);
            }
        });

    }

    @OnClick(R.id.dr)
    void onClickSetAid() {
        // The labels add each store name in brackets, so the item handler maps the position back
        // to the bare code instead of reading the label.
        final AddressEditDialog dialog = createAddressDialog(new String[]{"440305007027(" + StoreNames.getStoreName("440305007027") + ")",
                "533421001001(" + StoreNames.getStoreName("533421001001") + ")"});
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String aid = dialog.getAddressEdit().getText().toString().trim().replaceAll(" ", "");
                // Only non-empty, all-digit input is stored: ' 4403 05 ' becomes '440305' and is
                // accepted, while letters or brackets record a message and keep the dialog open.
                if (!TextUtils.isEmpty(aid) && TextUtils.isDigitsOnly(aid)) {
                    AppManager.getInstance().getPreferences().edit().putString("pref_key_aid", aid).commit();
                    mAidTV.setText("aid: " + aid);
                    dialog.cancel();
                } else {
                    GjjApp.recordEvent("请检查是否全是数字");
                }
            }
        });

        dialog.getAddressEdit().setHint("输入地区编号");

        dialog.getAddressList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives the first code; any other position gives the second, matching
                // the two-entry list.
                String aid = position == 0 ? "440305007027" : "533421001001";
                AppManager.getInstance().getPreferences().edit().putString("pref_key_aid", aid).commit();
                mAidTV.setText("aid: " + aid);
                dialog.cancel();
            }
        });
    }

    @OnClick(R.id.dv)
    void onClickUploadLog() {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Today's log goes up gzipped beside itself ("-gzip"); the upload deletes that copy.
                File logFile = LogFileManager.getTodayLogFile();
                // With no log file for today the click does nothing; otherwise the request goes to
                // GjjRequestManager together with this fragment.
                if (logFile != null) {
                    LogFileManager.gzipFile(logFile);
                    GjjRequestManager.getInstance().execute(RequestFactory.uploadLog(logFile), TestFragment.this);
                }
            }
        });
    }

    @OnClick(R.id.dx)
    void onClickShowConfig() {
        TopNavLauncher.launchWithStringResIds(getActivity(), TestConfigFragment.class, null, R.string.bv, R.string.b4, 0);
    }



    /**
     * The dialog is already shown on return, so callers only attach listeners.
     */
    private AddressEditDialog createAddressDialog(String[] addresses) {
        final AddressEditDialog dialog = new AddressEditDialog(getActivity(), R.style.p, addresses);
        dialog.show();
        // let the dialog's edit field take focus and show the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.updateContent(0, R.string.ao, R.string.ap);
        return dialog;
    }


    @OnClick(R.id.dp)
    void goMonkey() {
        // Disabled until the run reports stderr output; after a successful start the button stays
        // disabled.
        mMonkeyTV.setEnabled(false);
        AsyncTasks.execute(new Runnable() {
            @Override
            public void run() {
                // Monkey is limited to this package with a 100 ms throttle, 4,000,000 events and
                // crashes ignored; output goes to a file named monkey_ plus the formatted current
                // time in the storage directory.
                String command = "monkey -p " + getActivity().getPackageName() + " --throttle 100 -v 4000000 --ignore-crashes" + " > " + StorageUtils.getStorageDir(getActivity()) + "/monkey_" + CommonUtils.formatTime(System.currentTimeMillis());
                // The call blocks the AsyncTasks thread until the command returns.
                final ShellResult result = new ShellCommands().shell.run(new String[]{command}, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If getActivity() returns null by the time the shell finishes, the result is
                        // dropped and the button stays disabled.
                        if (getActivity() == null) {
                            return;
                        }
                        // Any stderr text counts as failure and re-enables the button; empty
                        // stderr counts as a successful start.
                        if (!TextUtils.isEmpty(result.stderr)) {
                            showToast(result.stderr);
                            mMonkeyTV.setEnabled(true);
                        } else {
                            showToast("启动成功");
                        }
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.y, container, false);
        // Injection must come before any field use below.
        ButterKnife.inject(this, mRootView);

        mVersionTV.setText(R.string.bj);
        String address = getString(R.string.at) + "-" + ServerAddressProvider.getServerIp();
        mServerAddressTV.setText(address);
        // Otherwise the log upload entry keeps its layout visibility.
        if (Logger.isEnabled()) {
            mUploadLogTV.setVisibility(View.VISIBLE);
        }

        GalleryUserInfo user = (GalleryUserInfo) AppManager.getUser().getUserInfo();
        String uid = getString(R.string.av) + "-" + (user != null ? user.uid : "获取不到");
        mUserIdTV.setText(uid);

        String aid = AppManager.getInstance().getPreferences().getString("pref_key_aid", null);
        // With no stored aid this reads 'aid: null', since concatenation prints a null reference
        // that way.
        mAidTV.setText("aid: " + aid);

        mProjectIdTV.setText("ProjectId: ");

        boolean isTestProcess = AppManager.getInstance().isTestProcess();
        if (isTestProcess) {
            btn_go_show_cpu.setText(R.string.b2);
        } else {
            btn_go_show_cpu.setText(R.string.b1);
        }
        // Seeds the OnClicMonitorCPU toggle from AppManager's isTestProcess() result.
        btn_go_show_cpu.setTag(Boolean.valueOf(isTestProcess));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Saves ip as the API host, removes 'pref_key_app_config', posts EventOfChangeApiHost and
     * closes the dialog; the label is then read back from ServerAddressProvider, not from ip.
     * Invalid input only records R.string.ay.
     */
    private void applyServerAddress(AddressEditDialog dialog, String ip) {
        if (isValidIp(ip)) {
            AppManager.getInstance().getPreferences().edit().putString("pref_key_server_ip", ip).commit();
            AppManager.getInstance().getPreferences().edit().remove("pref_key_app_config").commit();
            BusManager.getInstance().sendEvent(new EventOfChangeApiHost(), true);
            dialog.cancel();
            mServerAddressTV.setText(getString(R.string.at) + "-" + ServerAddressProvider.getServerIp());
        } else {
            GjjApp.recordEvent(R.string.ay);
        }
    }

    /**
     * Stores the same value under the upload key; it posts no event.
     */
    private void applyUploadAddress(AddressEditDialog dialog, String ip) {
        if (isValidIp(ip)) {
            AppManager.getInstance().getPreferences().edit().putString("pref_key_server_ip_upload", ip).commit();
            dialog.cancel();
        } else {
            GjjApp.recordEvent(R.string.ay);
        }
    }

    // accepts dotted IPv4 addresses and host names
    private static boolean isValidIp(String ip) {
        // A host name needs a dot and a final label starting with a letter, so 'a.b' passes and a
        // bare word fails. An IPv4 address needs four octets of 0 to 255 without leading zeros and
        // a first octet of at least 1; an octet of 256 or '01' fails every alternative.
        return ip != null && !ip.isEmpty()
                && (ip.matches("^([A-Za-z0-9-]+\\.)+[A-Za-z][A-Za-z0-9-]*$") || ip.matches("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$"));
    }
}
