/*
 * Checks MainActivity's event list as filled from the StandIn server's data for user demo. setUp
 * stores demo's logged-in settings and builds the activity. It then waits until the adapter is set
 * and both rows are laid out, so each test can read rows directly by position. The tests cover the
 * row texts, the colours and enabled buttons, the details dialog, and the directions screen that
 * forwards a geo intent and closes.
 */
package com.welrelin.amc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The logged-in user's events, as MainActivity lists them from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventListTest {
    /**
     * JUnit builds a new test instance for each test method, so these fields are filled fresh in
     * every setUp.
     */
    private MainActivity main;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        StandIn.loggedIn(RuntimeEnvironment.getApplication(), "-1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.lstEvents);
        // Both rows must exist before any test runs, or the getChildAt calls below return null.
        StandIn.await(() -> list.getAdapter() != null && list.getChildCount() == 2);
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions; the two match here only
     * because both rows fit on screen.
     */
    private View row(int position) {
        return list.getChildAt(position);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheEventsNewestFirstWithTheirButtons() {
        View fire = row(0);
        View fault = row(1);
        assertEquals("Construction: Harbour Tower", text(fire, R.id.lblTesisAdi));
        assertEquals("Event: Smoke detector alarm", text(fire, R.id.lblOlay));
        assertEquals("Date: 16.12.2026 22:41:05", text(fire, R.id.lblTarih));
        assertEquals("Location: 3rd floor, server room", text(fire, R.id.lblKonum));
        assertEquals("Construction: Old Mill Depot", text(fault, R.id.lblTesisAdi));
        // The two events' labels get different background colours; the cast fails if a background
        // is not a ColorDrawable.
        assertNotEquals(((ColorDrawable) fire.findViewById(R.id.lblOlay).getBackground()).getColor(),
                ((ColorDrawable) fault.findViewById(R.id.lblOlay).getBackground()).getColor());
        assertTrue(fire.findViewById(R.id.btnKamera).isEnabled());
        assertTrue(fire.findViewById(R.id.btnKatPlani).isEnabled());
        // The second event has its camera and floor-plan buttons disabled.
        assertFalse(fault.findViewById(R.id.btnKamera).isEnabled());
        assertFalse(fault.findViewById(R.id.btnKatPlani).isEnabled());
    }

    @Test
    public void detailsShowTheEventAndHideAMissingAddress() {
        row(0).findViewById(R.id.btnDetay).performClick();
        // Returns the most recently shown dialog, which is the one the click just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("12 Quay Street, Izmir", text(dialog.getWindow().getDecorView(), R.id.txtConcactDetail));
        assertEquals("14", text(dialog.getWindow().getDecorView(), R.id.txtCihazAdresi));
        assertEquals("Optical smoke detector", text(dialog.getWindow().getDecorView(), R.id.txtCihazTipi));
        assertEquals("3rd floor, server room", text(dialog.getWindow().getDecorView(), R.id.txtKonum));
        // The elapsed-time text depends on the current clock, so only its ending is checked.
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.txtGecenSure).endsWith("ago"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ContactInfoBar).getVisibility());

        row(1).findViewById(R.id.btnDetay).performClick();
        // The second event has no contact address, so its dialog removes the contact bar entirely.
        assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ContactInfoBar).getVisibility());
    }

    @Test
    public void directionsHandTheEventsPlaceToTheMapsApp() {
        row(0).findViewById(R.id.btnYolTarifi).performClick();
        YolTarifiActivity directions = StandIn.follow(main, YolTarifiActivity.class);

        // The directions screen only forwards the event: the coordinates appear twice and the
        // building name is URL-encoded, with its space as %20.
        Intent geo = shadowOf(directions).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        assertEquals("geo:38.4237,27.1428?q=38.4237,27.1428(Harbour%20Tower)", geo.getData().toString());
        // The screen finishes right after handing off, leaving the maps app in front.
        assertTrue(directions.isFinishing());
    }
}
