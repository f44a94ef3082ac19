/*
 * Shows live MJPEG streams from the cameras linked to one device element, one camera at a time.
 * onStart reads the server address and passcode from the settings database and the element's
 * identifiers from the intent, then requests the camera list asynchronously. Starting blocks the
 * screen with a progress dialog and disables the buttons; Completed keeps the list, sets up the
 * badges and shows the first camera. NextAction and BackAction move cameraIndex by one and shift
 * the two badge counts, and DisplayCamera streams whichever camera cameraIndex points at.
 */
package com.welrelin.amc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welrelin.amc.Service.ArrayOfCamera;
import com.welrelin.amc.Service.BasicHttpBinding_IWebService;
import com.welrelin.amc.Service.Camera;
import com.welrelin.amc.Service.IServiceEvents;
import com.welrelin.amc.Service.OperationResult;
import com.welrelin.amc.Utils.DB;

import java.net.MalformedURLException;
import java.net.URL;

public class KameraActivity extends BaseActivity {
    private IServiceEvents                  callback;
    private BasicHttpBinding_IWebService    service;
    private DB                              dbtools;
    private ProgressDialog                  progressDialog;

    private String ServerUrl;
    private String passCode;
    private String Name;
    private String LiveUrl;
    private String UserName;
    private String Password;

    private Integer Loop;
    private Integer Node;
    private Integer Address;
    private Integer ElementId;
    private ArrayOfCamera arrayOfCamera = null;
    private Integer cameraIndex;

    private MjpegView cameraView;
    private TextView titleText;
    private Button btnNext,btnBack;
    private Button btnPause,btnPlay;
    private TextView backBadge,nextBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Allows every operation on this thread, including disk and network access, without
        // StrictMode flagging it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // requestWindowFeature has to come before setContentView below, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.kamera_phone);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // This is reset on every start, and the camera list is requested afresh at the end of
        // onStart, so returning to this screen begins again at the first camera.
        cameraIndex = 0;
        titleText = (TextView) findViewById(R.id.titleCameraText);

        Bundle extras = getIntent().getExtras();
        dbtools = new DB(this);
        ServerUrl = dbtools.GetSettingValue("serverUrl");
        passCode = dbtools.GetSettingValue("PassCode");
        // Bundle.getInt returns 0 for a missing key, so an absent identifier is sent to the server
        // as 0.
        ElementId = extras.getInt("ElementId");
        Node = extras.getInt("Node");
        Loop = extras.getInt("Loop");
        Address = extras.getInt("Address");
        backBadge = (TextView) findViewById(R.id.back_badge);
        nextBadge = (TextView) findViewById(R.id.next_badge);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnBack = (Button) findViewById(R.id.btnBack);
        btnPause = (Button) findViewById(R.id.btnPause);
        btnPlay = (Button) findViewById(R.id.btnPlay);

        progressDialog = new ProgressDialog(this);
        callback = new IServiceEvents()
        {
            @Override
            public void Starting(){
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.PleaseWait));
                progressDialog.setIndeterminate(true);
                progressDialog.show();
                btnNext.setEnabled(false);
                btnBack.setEnabled(false);
                btnPause.setEnabled(false);
                btnPlay.setEnabled(false);
            }
            @Override
            public void Completed(OperationResult result) throws MalformedURLException {
                progressDialog.dismiss();
                arrayOfCamera = (ArrayOfCamera) result.Result;
                // The badges hold the navigation state as text: back shows how many cameras come
                // before the current one, next how many follow it. With 3 cameras, next reads "2"
                // and back "0". With 1 camera, next reads "0", so the check below hides it and
                // disables Next.
                if(arrayOfCamera.size() > 0) {
                    nextBadge.setVisibility(View.VISIBLE);
                    backBadge.setVisibility(View.INVISIBLE);
                    backBadge.setText("0");
                    nextBadge.setText(Integer.toString(arrayOfCamera.size()-1));

                    btnNext.setEnabled(true);
                    btnBack.setEnabled(false);
                    if(Integer.parseInt(nextBadge.getText().toString()) == 0) {
                        nextBadge.setVisibility(View.INVISIBLE);
                        btnNext.setEnabled(false);
                    }
                    DisplayCamera();
                } else {
                    btnNext.setEnabled(false);
                    btnBack.setEnabled(false);
                    nextBadge.setVisibility(View.INVISIBLE);
                    backBadge.setVisibility(View.INVISIBLE);
                }
            }
        };
        service = new BasicHttpBinding_IWebService(callback, ServerUrl);
        service.SelectCameraAsync(passCode, ElementId, Node, Loop, Address);
    }

    /**
     * Both badges are read back from their text, so they must stay numeric. Example with 3 cameras
     * at index 0: back goes from "0" to "1" and is shown, next goes from "2" to "1" with Next
     * still enabled, and the index becomes 1. Pressing again gives back "2" and next "0", disables
     * Next, and the index becomes 2.
     */
    public void NextAction(View v) throws MalformedURLException {
        Integer nBadgeValue = Integer.parseInt(nextBadge.getText().toString());
        Integer bBadgeValue = Integer.parseInt(backBadge.getText().toString());

        backBadge.setText(Integer.toString(bBadgeValue + 1));
        backBadge.setVisibility(View.VISIBLE);
        btnBack.setEnabled(true);

        if(cameraIndex < arrayOfCamera.size()){
            if(nBadgeValue - 1 == 0){
                btnNext.setEnabled(false);
                nextBadge.setVisibility(View.INVISIBLE);
            } else {
                btnNext.setEnabled(true);
                nextBadge.setVisibility(View.VISIBLE);
            }

            nextBadge.setText(Integer.toString(nBadgeValue - 1));
            cameraIndex++;
            DisplayCamera();
        }
    }

    /**
     * Example from index 2 of 3 (back "2", next "0"): back becomes "1" with Back still enabled,
     * next becomes "1" with Next enabled, and the index becomes 1. Pressing once more gives back
     * "0", disables Back, and the index becomes 0.
     */
    public void BackAction(View v) throws MalformedURLException {
        Integer nBadgeValue = Integer.parseInt(nextBadge.getText().toString());
        Integer bBadgeValue = Integer.parseInt(backBadge.getText().toString());

        backBadge.setText(Integer.toString(bBadgeValue - 1));
        btnBack.setVisibility(View.VISIBLE);

        if(cameraIndex >= 1){
            if(bBadgeValue - 1 == 0) {
                btnBack.setEnabled(false);
                backBadge.setVisibility(View.INVISIBLE);
            } else {
                btnBack.setEnabled(true);
                backBadge.setVisibility(View.VISIBLE);
            }

            nextBadge.setText(Integer.toString(nBadgeValue + 1));
            nextBadge.setVisibility(View.VISIBLE);
            btnNext.setEnabled(true);

            cameraIndex--;
            DisplayCamera();
        }
    }

    /**
     * The buttons are first reset to show Play, and switch to Pause only once a stream has
     * actually started.
     */
    public void DisplayCamera() throws MalformedURLException
    {
        btnPlay.setVisibility(View.VISIBLE);
        btnPause.setVisibility(View.GONE);
        if(cameraIndex < arrayOfCamera.size()){
            cameraView = (MjpegView) findViewById(R.id.cameraView);
            Camera camera = arrayOfCamera.get(cameraIndex);
            // A camera without a stream address, user name or password gets no new source, and the
            // title is left as it was.
            if(camera.LiveUrl != null && camera.UserName != null && camera.Password != null)
            {
                // An empty name also leaves the previous title in place.
                if(!camera.Name.isEmpty()) titleText.setText(camera.Name );
                // LiveUrl is parsed only to take its host name; a malformed address throws
                // MalformedURLException to the caller.
                URL aURL = new URL(camera.LiveUrl);
                cameraView.setSource(MjpegInputStream.read(camera.LiveUrl ,aURL.getHost(), camera.UserName, camera.Password));

                cameraView.setDisplayMode(MjpegView.SIZE_BEST_FIT);
                cameraView.showFps(true);

                btnPlay.setVisibility(View.GONE);
                btnPause.setVisibility(View.VISIBLE);
                cameraView.startPlayback();
            }
        }
    }

    @Override
    protected void onPause() {
        // super.onPause runs first, and through BaseActivity it starts AMCService.
        super.onPause();
        // cameraView is only set once a camera has been displayed
        if (cameraView != null) {
            cameraView.stopPlayback();
        }
    }
}
