/*
 * Shows the user's events: onCreate reads PassCode and UpdatePeriod from the settings and builds a
 * client whose callback sets a new list adapter from each reply. The refresh runnable on the main
 * looper requests the events with the pass code and then reposts itself updatePeriod milliseconds
 * later. onResume starts that cycle and onPause removes the pending post, so requests go out only
 * while the screen is resumed. A reply with an exception or a null result shows an error toast and
 * leaves the previous list in place.
 */
package com.welrelin.amc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.welrelin.amc.Adapter.EventAdapter;
import com.welrelin.amc.Service.ArrayOfMobileLog;
import com.welrelin.amc.Service.BasicHttpBinding_IWebService;
import com.welrelin.amc.Service.IServiceEvents;
import com.welrelin.amc.Service.MobileLog;
import com.welrelin.amc.Service.OperationResult;
import com.welrelin.amc.Utils.DB;

import java.util.ArrayList;

/**
 * Lists the user's alarm events, and reloads them every UpdatePeriod milliseconds while the
 * screen is in front.
 */
public class MainActivity extends BaseActivity {
    private ViewFlipper viewFlipper;
    private ListView lstEvents;
    private BasicHttpBinding_IWebService service;
    private String passCode;
    private int updatePeriod;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The next run is posted right after the request is sent, without waiting for the reply, so
     * the interval is measured between sends.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            service.SelectMobileLogAsync(passCode);
            handler.postDelayed(this, updatePeriod);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        lstEvents = (ListView) findViewById(R.id.lstEvents);
        dbtools = new DB(this);
        passCode = dbtools.GetSettingValue("PassCode");
        // UpdatePeriod must be stored as whole milliseconds, and parseInt throws on null or
        // non-numeric text. For example, "30000" gives one request every 30 seconds.
        updatePeriod = Integer.parseInt(dbtools.GetSettingValue("UpdatePeriod"));

        IServiceEvents callback = new IServiceEvents() {
            @Override
            public void Starting() {
            }

            @Override
            public void Completed(OperationResult result) {
                if (result.Exception != null || result.Result == null) {
                    Toast.makeText(MainActivity.this, getString(R.string.SometingError), Toast.LENGTH_LONG).show();
                    return;
                }
                // The returned ArrayOfMobileLog is a Vector, so it is copied into a new ArrayList.
                // Each poll therefore hands the adapter its own list.
                ArrayList<MobileLog> events = new ArrayList<MobileLog>((ArrayOfMobileLog) result.Result);
                lstEvents.setAdapter(new EventAdapter(MainActivity.this, R.layout.event_row, events, viewFlipper, service, passCode));
            }
        };
        service = new BasicHttpBinding_IWebService(callback, dbtools.GetSettingValue("serverUrl"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post rather than a direct call, so the first request goes out on the next pass of the
        // main loop.
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this, the self-reposting runnable would keep sending requests after the screen
        // leaves the front.
        handler.removeCallbacks(refresh);
    }
}
