/*
 * Starts the manifest's launcher activity, then repeatedly runs the main looper, clicking the
 * agree button of any showing dialog that has one and switching to any activity AppStart.follow
 * reports. When the loop ends it renders the last activity's decor view into a PNG. StandInServer
 * is started first and stopped both on the early return for a launcher class that cannot be loaded
 * and at the normal end.
 */
package com.dalsalor.yiyuan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.yuewan.sfgdt01.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StandInServer;

/**
 * The start command (README): `mvn -q test -Dtest=StartApp`. Starts the server stand-in on this machine, launches the
 * manifest's launcher activity under Robolectric, agrees to the privacy dialog as a person would, follows the app to
 * the screen it reaches, prints that screen (activity and visible texts) and writes target/start.png.
 * Normal test runs skip it (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + StandInServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // These grants let the app's permission checks pass under Robolectric, so no runtime
        // prompt blocks the start.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity;
        try {
            // Loading the launcher class first means a launcher missing from the classpath ends
            // the run with a message, instead of failing inside AppStart.start.
            Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("the launcher " + e.getMessage() + " is not in the build yet (build/not-in-build.txt)");
            StandInServer.stop();
            return;
        }
        System.out.println("start " + launch.getComponent().getClassName());
        activity = AppStart.start(launch);
        // Each step advances 500 ms, so 40 steps give one screen about 20 s of looper time; a step
        // spent clicking a dialog also counts.
        for (int step = 0; step < 40; step++) {
            AppStart.run(Duration.ofMillis(500));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog without tv_agree is not clicked, and the step goes on to check for
            // a newly started activity.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_agree) != null) {
                System.out.println("privacy dialog: agree");
                dialog.findViewById(R.id.tv_agree).performClick();
                continue;
            }
            // A non-null result is the screen the app has moved to; null keeps the current one.
            Activity next = AppStart.follow(activity);
            if (next != null) {
                activity = next;
                System.out.println("start " + activity.getClass().getName());
                // Resetting to 0 lets the loop's increment make it 1, so each newly followed
                // screen gets 39 further steps.
                step = 0;
            }
        }
        // Two more seconds let the final screen finish its posted work before its texts and
        // picture are read.
        AppStart.run(Duration.ofSeconds(2));
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        System.out.println("texts: " + AppStart.texts(root));
        // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        StandInServer.stop();
    }
}
