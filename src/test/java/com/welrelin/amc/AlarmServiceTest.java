/*
 * Robolectric tests of AMCService: each test sets the stored settings with StandIn.loggedIn,
 * creates the service and checks its effects from outside. Those effects are badge-count
 * broadcasts, the LatestEventTotal setting, the private mediaPlayer field and the shadow Vibrator.
 * The tests expect a total of 2, so a stored total of "1" should sound the alarm and a stored "2"
 * should stay silent. Two further tests check that the boot broadcast starts the service and that
 * MainActivity stops it while in front and starts it on pause.
 */
package com.welrelin.amc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.welrelin.amc.Utils.DB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;

/** AMCService polling the stand-in, and the parts that start and stop it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {
    private Application app;
    private DB db;
    private ServiceController<AMCService> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A separate DB on the same application context, used to read the settings the service
        // writes.
        db = new DB(app);
        // the host's media: the alarm asset is playable
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Destroys any service the test created, so it does not outlive that test.
            controller.destroy();
        }
    }

    /**
     * Keeps only the app's broadcasts for ShortcutBadger's badge action. Each poll that updates
     * the badge adds one entry, so the size counts those polls.
     */
    private List<Intent> badges() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> ShortcutBadger.ACTION_BADGE_COUNT_UPDATE.equals(intent.getAction()))
                .collect(java.util.stream.Collectors.toList());
    }

    /**
     * Creates the service and uses StandIn.await until at least one badge broadcast has been sent.
     */
    private AMCService poll() throws Exception {
        controller = Robolectric.buildService(AMCService.class).create();
        StandIn.await(() -> !badges().isEmpty());
        return controller.get();
    }

    /**
     * Reads the private mediaPlayer field by reflection. Renaming that field throws
     * NoSuchFieldException, and a null player throws NullPointerException.
     */
    private static boolean alarmPlaying(AMCService service) throws Exception {
        Field field = AMCService.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return ((MediaPlayer) field.get(service)).isPlaying();
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    @Test
    public void aChangedTotalSoundsTheAlarmAndIsStored() throws Exception {
        StandIn.loggedIn(app, "1");
        AMCService service = poll();

        Intent badge = badges().get(0);
        // The default of -1 shows when the extra is missing. The package and class extras point
        // the badge at SplashScreen.
        assertEquals(2, badge.getIntExtra("badge_count", -1));
        assertEquals("com.welrelin.amc", badge.getStringExtra("badge_count_package_name"));
        assertEquals(SplashScreen.class.getName(), badge.getStringExtra("badge_count_class_name"));
        // The stored total is awaited rather than read at once, so the test does not depend on it
        // being written before the badge is sent.
        StandIn.await(() -> "2".equals(db.GetSettingValue("LatestEventTotal")));
        assertTrue(alarmPlaying(service));
        assertTrue(vibrating());
    }

    @Test
    public void aLauncherWithoutBadgesStillSoundsTheAlarm() throws Exception {
        StandIn.loggedIn(app, "1");
        // With SplashScreen disabled no badge is expected, so the test waits on the stored total
        // instead of a badge broadcast.
        app.getPackageManager().setComponentEnabledSetting(new ComponentName(app, SplashScreen.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        controller = Robolectric.buildService(AMCService.class).create();
        StandIn.await(() -> "2".equals(db.GetSettingValue("LatestEventTotal")));

        assertTrue(badges().isEmpty());
        assertTrue(alarmPlaying(controller.get()));
        assertTrue(vibrating());
    }

    @Test
    public void theSameTotalStaysSilent() throws Exception {
        StandIn.loggedIn(app, "2");
        AMCService service = poll();
        // the second poll's badge: the first has run to its end
        StandIn.await(() -> badges().size() >= 2);

        // Once a second badge has appeared the first poll has finished, so silence here means no
        // alarm started for an unchanged total.
        assertFalse(alarmPlaying(service));
        assertFalse(vibrating());
        assertEquals("2", db.GetSettingValue("LatestEventTotal"));
    }

    @Test
    public void anUnknownPassCodeStoresNothing() throws Exception {
        StandIn.loggedIn(app, "1");
        db.ChangeSettingValue("PassCode", "unknown");
        controller = Robolectric.buildService(AMCService.class).create();
        // There is nothing to await when nothing should happen, so a fixed sleep is used. The
        // checks only show that nothing happened within that time.
        Thread.sleep(1500);

        assertTrue(badges().isEmpty());
        assertEquals("1", db.GetSettingValue("LatestEventTotal"));
    }

    @Test
    public void bootStartsTheService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the queued broadcast to its receiver before the started
        // service is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(AMCService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aScreenInFrontStopsTheServiceAndLeavingStartsIt() {
        StandIn.loggedIn(app, "2");
        // setup creates, starts and resumes the screen, and the resumed screen is expected to stop
        // AMCService.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(AMCService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        screen.pause();
        assertEquals(AMCService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
