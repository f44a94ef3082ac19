/*
 * Runs the app from its launcher screen to the screen that launch leads to, and reports on that
 * screen. The test builds SplashScreen and drains the main looper. If the splash recorded a
 * started activity, the test builds that activity from the same intent; otherwise it keeps the
 * splash. It then walks the window's decor view, printing each visible text view. Last, it draws
 * the decor view into a bitmap and saves it as a PNG.
 */
package com.welrelin.amc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example, left out of the default test run: starts the AMC server stand-in, points
 * the settings at it, launches SplashScreen in the host and opens the screen it goes to, then
 * prints that screen's visible texts and writes it to target/start-screen.png.
 * Run it with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Reading StandIn.SERVER runs StandIn's static initializer, which starts the server and
        // sets the URL system properties before SplashScreen is built.
        System.out.println("AMC server stand-in at " + StandIn.SERVER.baseUrl() + "/AMCService");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Runs the tasks that SplashScreen queued on the main looper during setup, so an activity
        // started from them is recorded before it is read below.
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = splash;
        // This is null when the splash started nothing, for example without a network; then the
        // splash itself is the screen reported.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            // The intent names the target only by class name, so the class is loaded by
            // reflection; that is why the unchecked cast is suppressed.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Building from the recorded intent hands its extras to the new activity, as a real
            // start would.
            screen = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        View root = screen.getWindow().getDecorView();
        print(root);
        // The size comes from the laid-out decor view; createBitmap throws
        // IllegalArgumentException if either side is zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and the target directory must
        // already exist, or FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getPath());
    }

    /**
     * Walks the tree depth-first in pre-order. The visibility check returns before any recursion,
     * so a GONE or INVISIBLE group hides all its children, even visible ones.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text prints its hint in parentheses instead; a null hint prints as "(null)"
            // through string concatenation.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
