/*
 * Tests KatPlaniActivity, which shows a floor-plan page in a WebView with the device's place
 * passed in the query. Opened from the first event row, it must load that page with the building
 * title; the test also fetches the page to check the size and position it was given. Opened
 * directly with an address missing from the map, it must close with a not-found toast. Opened
 * against a server that never answers, it must stay open until the connection drops, then close
 * with an error toast.
 */
package com.welrelin.amc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FloorPlanTest {
    @Before
    public void setUp() {
        StandIn.loggedIn(RuntimeEnvironment.getApplication(), "-1");
    }

    @Test
    public void theFloorPlanButtonShowsTheMapWithTheDevicesPlace() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.lstEvents);
        StandIn.await(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.btnKatPlani).performClick();
        KatPlaniActivity plan = StandIn.follow(main, KatPlaniActivity.class);
        WebView webView = plan.findViewById(R.id.webView);
        // The shadow WebView only records the URL passed to loadUrl, and stays null until the
        // background call completes.
        StandIn.await(() -> shadowOf(webView).getLastLoadedUrl() != null);

        assertEquals("Harbour Tower, 3rd floor", ((TextView) plan.findViewById(R.id.titleFloorPlan)).getText().toString());
        String url = shadowOf(webView).getLastLoadedUrl();
        // Width and height arrive as whole numbers, while top and left keep a ".0" because they
        // are formatted as doubles.
        assertEquals(BuildConfig.FLOOR_PLAN_URL + "?width=800&height=600&top=120.0&left=340.0", url);
        // The shadow WebView renders nothing, so the page is fetched here to check that it places
        // the marker in pixels from those parameters.
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("width:800px;height:600px"));
            assertTrue(html.contains("top:120px;left:340px"));
        }
    }

    /**
     * Starts the screen straight from an intent carrying the map and device-address extras,
     * without going through the list.
     */
    private static KatPlaniActivity open(int deviceAddressId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KatPlaniActivity.class);
        intent.putExtra("MapId", 1);
        intent.putExtra("DeviceAddressId", deviceAddressId);
        return Robolectric.buildActivity(KatPlaniActivity.class, intent).setup().get();
    }

    @Test
    public void anAddressTheMapLacksClosesTheScreenWithAToast() throws Exception {
        // Address 99 does not exist on map 1.
        KatPlaniActivity plan = open(99);
        StandIn.await(plan::isFinishing);

        assertEquals(plan.getString(R.string.FloorPlanNotFound), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerThatDoesNotAnswerKeepsTheScreenUntilTheCallFails() throws Exception {
        // silentServer rewrites the stored serverUrl, so it must run before open for the activity
        // to connect to it.
        ServerSocket silent = StandIn.silentServer(RuntimeEnvironment.getApplication());
        KatPlaniActivity plan = open(7);
        // accept blocks until the activity's background call connects, so the request is known to
        // be pending when isFinishing is checked.
        Socket held = silent.accept();
        assertFalse(plan.isFinishing());

        // Closing both sockets makes the pending call fail, which should close the screen with the
        // generic error toast.
        held.close();
        silent.close();
        StandIn.await(plan::isFinishing);
        assertEquals(plan.getString(R.string.SometingError), ShadowToast.getTextOfLatestToast());
    }
}
