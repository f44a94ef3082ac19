package com.welrelin.amc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.welrelin.amc.Utils.DB;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import amcserver.AmcServer;

/**
 * The AMC server stand-in, started once for the tests with its data file, and the settings
 * pointed at it before the app reads them.
 */
final class StandIn {
    /** The pass code of the data file's user "demo", who has two events. */
    static final String DEMO_PASS_CODE = "6f1c2a9e-demo";
    static final AmcServer SERVER;

    static {
        try {
            SERVER = AmcServer.start(0, Paths.get("stubs/server/amc-data.txt"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("amc.serverUrl", SERVER.baseUrl() + "/AMCService");
        System.setProperty("amc.floorPlanUrl", SERVER.baseUrl() + "/Html/Demo.php");
    }

    private StandIn() {
    }

    /** The settings that SplashScreen and LoginActivity leave after demo's login. */
    static void loggedIn(Context context, String latestEventTotal) {
        DB db = new DB(context);
        db.addSetting("serverUrl", BuildConfig.SERVER_URL);
        db.addSetting("PassCode", DEMO_PASS_CODE);
        db.addSetting("UpdatePeriod", "3000");
        db.addSetting("LatestEventTotal", latestEventTotal);
    }

    /** A server that takes connections and answers none, with the stored serverUrl pointed at it. */
    static ServerSocket silentServer(Context context) throws IOException {
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new DB(context).ChangeSettingValue("serverUrl", "http://127.0.0.1:" + silent.getLocalPort() + "/AMCService");
        return silent;
    }

    /** Runs the main looper until the condition holds, as the app's background calls finish. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the given one started, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
