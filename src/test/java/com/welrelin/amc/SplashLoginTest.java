/*
 * Tests the app's start path through SplashScreen and LoginActivity against the StandIn server. On
 * a first run the splash writes default settings and opens login. With demo's pass code stored, it
 * asks whether to continue. With a silent server it stays on the splash until the call fails.
 * Without a network it reports that and starts nothing. The login tests type demo's name with the
 * right or wrong password and check the stored pass code and the next screen.
 */
package com.welrelin.amc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrelin.amc.Utils.DB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The value is unused; reading SERVER only ensures the server has started and the URL
        // properties are set before any activity reads its settings.
        StandIn.SERVER.baseUrl();
    }

    @Test
    public void firstRunStoresTheSettingsAndOpensLogin() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // A new DB reads the same database the splash just wrote, so the defaults are checked as
        // stored, not as held in memory.
        DB db = new DB(context);
        assertEquals("0", db.GetSettingValue("IsDemo"));
        assertEquals(BuildConfig.SERVER_URL, db.GetSettingValue("serverUrl"));
        assertEquals("3000", db.GetSettingValue("UpdatePeriod"));
        assertEquals("-1", db.GetSettingValue("LatestEventTotal"));
        assertEquals("PassCode", db.GetSettingValue("PassCode"));
        // follow fails unless the splash's recorded start is LoginActivity.
        StandIn.follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anAcceptedPassCodeAsksAndYesOpensTheEventList() throws Exception {
        // With demo's settings already stored, the splash takes the path for a user who is already
        // logged in.
        StandIn.loggedIn(context, "-1");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // The dialog appears only after the background pass-code check returns.
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.AlReadyLogInDialog), shadowOf(dialog).getMessage().toString());
        // The positive button is the yes answer, which should lead to the event list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.follow(splash, MainActivity.class);
    }

    @Test
    public void aServerThatDoesNotAnswerLeavesTheSplashPreparing() throws Exception {
        // it takes the connection and never reads it: the pass code check waits off the main thread
        StandIn.loggedIn(context, "-1");
        // loggedIn runs first so the settings exist; silentServer then changes only their
        // serverUrl.
        ServerSocket silent = StandIn.silentServer(context);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // accept returns once the splash's check has connected, so the check is known to be
        // pending at the assertions below.
        Socket held = silent.accept();

        assertEquals("Preparing application...", ((TextView) splash.findViewById(R.id.txtStatus)).getText().toString());
        // Nothing has been started while the check is still waiting on the server.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // once the server hangs up, the failed check opens the login screen
        held.close();
        silent.close();
        StandIn.await(splash::isFinishing);
        StandIn.follow(splash, LoginActivity.class);
    }

    @Test
    public void withoutNetworkItSaysSoAndHidesTheProgress() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the device look offline to the splash.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertEquals("Check your internet connection", ((TextView) splash.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theRightPasswordStoresThePassCodeAndOpensTheEventList() throws Exception {
        LoginActivity login = loginAs("demo", "demo123");

        StandIn.await(login::isFinishing);
        // A successful login replaces the first run's placeholder pass code with demo's pass code.
        assertEquals(StandIn.DEMO_PASS_CODE, new DB(context).GetSettingValue("PassCode"));
        StandIn.follow(login, MainActivity.class);
    }

    @Test
    public void aWrongPasswordKeepsThePassCodeAndSaysSo() throws Exception {
        LoginActivity login = loginAs("demo", "wrong");

        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(R.string.LoginFailed), ShadowToast.getTextOfLatestToast());
        // A failed login leaves the stored placeholder pass code unchanged.
        assertEquals("PassCode", new DB(context).GetSettingValue("PassCode"));
        assertTrue(!login.isFinishing());
    }

    /** The first run's login screen, with the name and password typed and Log in pressed. */
    private LoginActivity loginAs(String userName, String password) {
        // No settings are stored here, so the splash takes the first-run path to the login screen.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        LoginActivity login = StandIn.follow(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.txtUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.txtPassword)).setText(password);
        // The click starts the login call in the background, so callers must await its result.
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }
}
