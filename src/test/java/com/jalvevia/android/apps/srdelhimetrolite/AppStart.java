/*
 * Launches the app's launcher activity under Robolectric with native graphics, paints its window
 * and any dialog still showing into a 480×800 bitmap, and writes the bitmap as a PNG. start finds
 * the launcher through the package manager, so it follows whichever activity the manifest marks;
 * screenshot and draw do the painting.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host: Robolectric launches the launcher activity as a launcher would and
 * writes what it shows, with any dialog on top, to target/start.png. Run only by the README's
 * start command; it is not a test and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Robolectric needs the concrete Activity class; asSubclass throws ClassCastException if
        // the named component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        File out = new File("target/start.png");
        // getLatestDialog is null when nothing was shown, and screenshot then draws the activity
        // alone.
        screenshot(activity, ShadowDialog.getLatestDialog(), out);
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    static void screenshot(Activity activity, Dialog dialog, File out) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The activity fills the whole canvas, because a left offset of 0 makes draw measure its
        // height exactly.
        draw(activity.getWindow().getDecorView(), canvas, 480, 800, 0);
        if (dialog != null && dialog.isShowing()) {
            // The dialog is 440 px wide at left 20, which centres it with 20 px on each side; its
            // height may shrink to fit its content, and draw centres it vertically.
            draw(dialog.getWindow().getDecorView(), canvas, 440, 800, 20);
        }
        // mkdirs creates target/ if it is absent, so that the stream can open.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void draw(View view, Canvas canvas, int width, int height, int left) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, left == 0 ? View.MeasureSpec.EXACTLY
                        : View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Vertical centring: a dialog 300 px tall gets top (800-300)/2 = 250, while the
        // full-height activity gets top 0.
        int top = (height - view.getMeasuredHeight()) / 2;
        // save and restore undo the translate, so the next view draws from the canvas origin.
        canvas.save();
        canvas.translate(left, top);
        view.draw(canvas);
        canvas.restore();
    }
}
