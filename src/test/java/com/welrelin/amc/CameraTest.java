/*
 * Tests the camera screen reached from the event list, and the MJPEG reader on its own. The first
 * test logs in as demo, opens KameraActivity from the first event row and waits for the first
 * camera title. It then checks the paging badges and buttons before and after one step forward.
 * The second test reads frames from one camera URL with matching credentials and expects no stream
 * when the password does not match.
 */
package com.welrelin.amc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import amcserver.AmcServer;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * The cast requires the id to name a TextView; any other view type throws ClassCastException.
     */
    private static String text(KameraActivity camera, int id) {
        return ((TextView) camera.findViewById(id)).getText().toString();
    }

    @Test
    public void theCameraButtonStepsThroughTheElementsCameras() throws Exception {
        // The settings are written before MainActivity is built, so they are in place whenever the
        // activity reads them.
        StandIn.loggedIn(RuntimeEnvironment.getApplication(), "-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.lstEvents);
        // Rows appear only after the background fetch, so the test drains the looper until both of
        // demo's events are laid out.
        StandIn.await(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.btnKamera).performClick();
        KameraActivity camera = StandIn.follow(main, KameraActivity.class);
        // The camera list also loads in the background, so the test waits for the first title
        // before asserting anything.
        StandIn.await(() -> text(camera, R.id.titleCameraText).equals("Server room"));

        // At the first camera, the next badge shows two cameras ahead and Back is disabled.
        assertEquals("2", text(camera, R.id.next_badge));
        assertFalse(camera.findViewById(R.id.btnBack).isEnabled());
        assertTrue(camera.findViewById(R.id.btnNext).isEnabled());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.btnPause).getVisibility());

        camera.findViewById(R.id.btnNext).performClick();
        // After one step the badges read one behind and one ahead, so three cameras in all.
        assertEquals("Corridor east", text(camera, R.id.titleCameraText));
        assertEquals("1", text(camera, R.id.next_badge));
        assertEquals("1", text(camera, R.id.back_badge));
        assertTrue(camera.findViewById(R.id.btnBack).isEnabled());
        ((MjpegView) camera.findViewById(R.id.cameraView)).stopPlayback();
    }

    @Test
    public void aStreamGivesFramesOnlyWithItsCredentials() throws Exception {
        String url = StandIn.SERVER.baseUrl() + "/camera/1.mjpg";
        // The last two strings are the user and password that this camera accepts.
        MjpegInputStream stream = MjpegInputStream.read(url, "127.0.0.1", "cam", "cam-1");
        try {
            // Reading a second frame shows the reader gets past the boundary after the first
            // frame.
            for (int i = 0; i < 2; i++) {
                Bitmap frame = stream.readMjpegFrame();
                assertEquals(AmcServer.FRAME_WIDTH, frame.getWidth());
                assertEquals(AmcServer.FRAME_HEIGHT, frame.getHeight());
            }
        } finally {
            // The stream is closed in finally, so the connection is released even when an
            // assertion fails.
            stream.close();
        }
        // With a mismatched password, read returns null rather than throwing.
        assertNull(MjpegInputStream.read(url, "127.0.0.1", "cam", "cam-2"));
    }
}
