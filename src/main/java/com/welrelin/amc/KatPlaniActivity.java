/*
 * Shows where one device address sits on its floor plan. onCreate reads the server address and
 * passcode from the settings database and MapId and DeviceAddressId from the intent, then builds
 * the web-service client with a callback; onStart sends the asynchronous map request. Completed
 * builds a floor-plan page address from the map's size and the address position and loads it into
 * the WebView. If the map has no such address, or anything fails, it closes the screen with a
 * toast instead.
 */
package com.welrelin.amc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ortiz.touch.TouchImageView;
import com.welrelin.amc.Service.BasicHttpBinding_IWebService;
import com.welrelin.amc.Service.IServiceEvents;
import com.welrelin.amc.Service.Map;
import com.welrelin.amc.Service.OperationResult;
import com.welrelin.amc.Utils.DB;

public class KatPlaniActivity extends BaseActivity implements GestureDetector.OnDoubleTapListener {
    private String                          ServerUrl;
    private String                          passCode;
    private String                          Name;

    private Integer                         MapId;
    private Integer                         DeviceAddressId;
    private Bitmap                          floorImage;
    private Bitmap 						    blinkImage;
    private TextView    				    titleText;
    private TextView    					led_blink;
    private TouchImageView                  imgFloorPlan;
    private WebView                         webView;
    private RelativeLayout                  DivFloorPlan;

    private DB                              dbtools;

    private BasicHttpBinding_IWebService    service;

    protected void onCreate(Bundle savedInstanceState) {
        // Lifts StrictMode thread checks; SelectMap2 itself runs off the UI thread, through
        // SelectMap2Async in onStart.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // requestWindowFeature must run before setContentView, which adds the content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.kat_plani_html);

        dbtools = new DB(this);
        ServerUrl = dbtools.GetSettingValue("serverUrl");
        passCode = dbtools.GetSettingValue("PassCode");

        IServiceEvents callback = new IServiceEvents()
        {
            @Override
            public void Starting(){}
            @Override
            public void Completed(OperationResult result) {
                try {
                    // Rethrowing a reported failure sends it to the same catch as any other error
                    // in this block, such as a failed cast or a null map.
                    if (result.Exception != null) throw result.Exception;
                    Map map = (Map) result.Result;
                    if(map.IsMapAddressExists){
                        if (!map.Name.equals("")) titleText.setText(map.Name);
                        // Example: Width 800, Height 600, AddressTop 120 and AddressLeft 340 give
                        // FLOOR_PLAN_URL + "?width=800&height=600&top=120&left=340".
                        String URL = BuildConfig.FLOOR_PLAN_URL + "?width="+map.Width+"&height="+map.Height+"&top="+map.AddressTop+"&left="+map.AddressLeft;
                        if (URL != null) {
                            webView.getSettings().setUseWideViewPort(true);
                            webView.getSettings().setBuiltInZoomControls(true);
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.loadUrl(getIntent().getExtras().getString(URL));

                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setUseWideViewPort(true);
                            // Links followed inside the page load in this same WebView; returning
                            // true tells it the app has handled the navigation itself.
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(url);
                                    return true;
                                }

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    // This runs after every page load, so each page the view shows
                                    // is reset to medium zoom at a scale of 100 percent.
                                    webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                                    webView.setInitialScale(100);
                                }
                            });
                            // Any "??" in the address is turned into "&" before loading.
                            webView.loadUrl(URL.replace("??", "&"));
                        }
                    }else{
                        // Activity's own back handling closes the screen; the toast uses the
                        // application context, which remains valid after the activity finishes.
                        KatPlaniActivity.super.onBackPressed();
                        Toast.makeText(getApplicationContext(), getString(R.string.FloorPlanNotFound), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    KatPlaniActivity.super.onBackPressed();
                    Toast.makeText(getApplicationContext(), getString(R.string.SometingError), Toast.LENGTH_LONG).show();
                }
            }
        };
        service = new BasicHttpBinding_IWebService(callback, ServerUrl);

        // These lookups come after the callback is built, but Completed can only run after
        // onStart's request, by which time titleText and webView are set.
        imgFloorPlan =  (TouchImageView) findViewById(R.id.imgFloorPlan);
        titleText = (TextView) findViewById(R.id.titleFloorPlan);
        webView = (WebView) findViewById(R.id.webView);
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt yields 0 for a missing key.
        MapId = extras.getInt("MapId");
        DeviceAddressId = extras.getInt("DeviceAddressId");

        blinkImage = BitmapFactory.decodeResource(getResources(), R.drawable.alarm_led);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the map is requested again each time the screen becomes
        // visible.
        service.SelectMap2Async(passCode, MapId, DeviceAddressId);
    }

    /**
     * Returning false leaves a confirmed single tap unconsumed, while the two double-tap methods
     * below return true to consume double taps.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }

    /**
     * This only delegates; BaseActivity's onPause starts AMCService.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
