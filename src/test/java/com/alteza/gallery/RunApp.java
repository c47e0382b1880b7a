package com.alteza.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alteza.gallery.app.AppHost;
import com.alteza.gallery.app.TestApp;
import com.alteza.gallery.biz.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: `mvn -q test -Dtest=RunApp [-Dprocess=core|upload|test]`. Starts the stand-in server,
 * runs the app as the process named (ui by default), and for ui launches the launcher activity,
 * waits for the main screen, prints its views and writes target/run-ui.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost();
        // Any value other than "ui" takes the headless branch, which runs 3 seconds of app clock
        // and then returns without a screenshot.
        String process = System.getProperty("process", "ui");
        System.out.println("stand-in server on 127.0.0.1, access port " + TestApp.server().getAccessPort()
                + ", upload port " + TestApp.server().getUploadPort() + ", http port " + TestApp.server().getHttpPort());
        if (!"ui".equals(process)) {
            host.run(3000);
            System.out.println(process + " process running, services: " + host.app.runningServices()
                    + ", connections to the stand-in server: " + TestApp.server().connectedClients());
            return;
        }
        host.launch();
        System.out.println("launched " + host.top().getClass().getName());
        // The result of runUntil is not checked: if MainActivity never comes within 15 seconds,
        // whatever activity is on top is described and drawn instead.
        host.runUntil(15000, () -> host.top() instanceof MainActivity);
        host.run(3000);
        Activity top = host.top();
        View screen = top.getWindow().getDecorView();
        System.out.println("on screen: " + top.getClass().getName() + "\n" + AppHost.describe(screen));
        // The bitmap takes the decor view's laid-out size, and drawing the view onto a canvas over
        // it produces the screenshot, under native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The file is named after the process property, which is always "ui" by this point.
        File file = new File("target/run-" + process + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
