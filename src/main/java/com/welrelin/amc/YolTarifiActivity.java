/*
 * Turns the Latitude, Longitude and ConstructionName extras into a geo: URI and starts an
 * ACTION_VIEW intent for it.
 */
package com.welrelin.amc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Directions: hands the event's place to the device's maps app and closes.
 */
public class YolTarifiActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String position = extras.getString("Latitude") + "," + extras.getString("Longitude");
        // Example: latitude 41.0, longitude 29.0 and name Site A give
        // geo:41.0,29.0?q=41.0,29.0(Site%20A), since the name is URI-encoded.
        Uri place = Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(extras.getString("ConstructionName")) + ")");
        startActivity(new Intent(Intent.ACTION_VIEW, place));
        finish();
    }
}
