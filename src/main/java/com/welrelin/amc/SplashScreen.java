/*
 * Shows a splash screen that prepares stored settings and sends the user either to login or to the
 * main screen. On create it sets a full-screen, keep-awake window and runs InitializeApp. When the
 * device is online, that method writes default settings through DB, then either sends a first-time
 * user straight to LoginActivity or asks the web service to check the stored pass code. The
 * service reports back through an IServiceEvents callback, whose Completed method either shows a
 * dialog leading to MainActivity or LoginActivity or goes straight to login. Each path that leaves
 * the splash calls finish, so Back does not return here.
 */
package com.welrelin.amc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrelin.amc.Service.BasicHttpBinding_IWebService;
import com.welrelin.amc.Service.IServiceEvents;
import com.welrelin.amc.Service.OperationResult;
import com.welrelin.amc.Utils.DB;
import com.welrelin.amc.Utils.Helper;

public class SplashScreen extends Activity {

    private LinearLayout logoParent, loadingParent;
    private TextView txtStatus;
    private ProgressBar progressBar;
    private DB dbtools;
    private BasicHttpBinding_IWebService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Permits every operation on the main thread, including network and disk access, under
        // this thread policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_splash_screen);


        InitializeApp();


    }


    public void InitializeApp() {
        logoParent = (LinearLayout) findViewById(R.id.logoParent);
        loadingParent = (LinearLayout) findViewById(R.id.loadingParent);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        try {

            dbtools = new DB(SplashScreen.this);


            loadingParent.setVisibility(View.VISIBLE);
            txtStatus.setText("Preparing application...");


            if (Helper.isOnline(getApplicationContext())) {
                // Values are read before any defaults are written, so each null below means the
                // key was absent at startup.
                String ServerUrl = dbtools.GetSettingValue("serverUrl");
                String passCode = dbtools.GetSettingValue("PassCode");
                String updatePeriod = dbtools.GetSettingValue("UpdatePeriod");
                String LatestEventTotal = dbtools.GetSettingValue("LatestEventTotal");
                String IsDemo = dbtools.GetSettingValue("IsDemo");
                if(IsDemo == null){
                    dbtools.addSetting("IsDemo", "0");
                }
                // The stored serverUrl is overwritten with the build's URL on every launch, but
                // the local ServerUrl keeps the value read above, and that earlier value is what
                // the service receives below.
                dbtools.ChangeSettingValue("serverUrl", BuildConfig.SERVER_URL);
                if(ServerUrl == null){
                    dbtools.addSetting("serverUrl", BuildConfig.SERVER_URL);
                }
                // Defaults are written only for missing keys, and existing values are left alone.
                if(updatePeriod == null){
                    dbtools.addSetting("UpdatePeriod", "3000");
                }
                if(LatestEventTotal == null){
                    dbtools.addSetting("LatestEventTotal", "-1");
                }

                final Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                // A missing pass code means a first launch: the literal "PassCode" is stored and
                // the user goes to login without contacting the service.
                if (passCode == null) {
                    dbtools.addSetting("PassCode", "PassCode");
                    startActivity(intent);
                    finish();
                } else {
                    IServiceEvents callback = new IServiceEvents() {
                        @Override
                        public void Starting() {

                        }

                        @Override
                        public void Completed(OperationResult result) {
                            // The pass code is checked off the main thread; a failed call goes to login.
                            try {
                                // Rethrowing a reported exception sends it to the catch below,
                                // which routes to login just as an invalid code does.
                                if (result.Exception != null) throw result.Exception;
                                Boolean isValid = (Boolean) result.Result;
                                // A valid code still asks the user: Yes opens MainActivity, No
                                // opens LoginActivity, and the splash finishes either way.
                                if (isValid) {

                                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:

                                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                                    startActivity(intent);
                                                    finish();

                                                    break;

                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    Intent logIn = new Intent(getApplicationContext(), LoginActivity.class);
                                                    startActivity(logIn);
                                                    finish();
                                                    break;
                                            }
                                        }
                                    };

                                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreen.this);
                                    builder.setMessage(getString(R.string.AlReadyLogInDialog)).setPositiveButton(getString(R.string.Yes), dialogClickListener)
                                            .setNegativeButton(getString(R.string.No), dialogClickListener).show();


                                } else {
                                    startActivity(intent);
                                    finish();
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                startActivity(intent);
                                finish();
                            }
                        }
                    };
                    // The callback is built first because the service takes it in its constructor;
                    // the check starts right after, and its result arrives in Completed.
                    service = new BasicHttpBinding_IWebService(callback, ServerUrl);
                    service.CheckPassCodeAsync(passCode);


                }

            } else {

                // Offline, nothing navigates and InitializeApp is not run again here, so the
                // message stays until the activity is created anew.
                progressBar.setVisibility(View.GONE);
                txtStatus.setTextColor(Color.WHITE);
                txtStatus.setText("Check your internet connection");


            }


        } catch (Exception ex) {
            // Any failure during setup stops the spinner and shows the generic error text in place
            // of the status.
            ex.printStackTrace();
            progressBar.setVisibility(View.GONE);
            txtStatus.setTextColor(Color.WHITE);
            txtStatus.setText(getString(R.string.SometingError));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time the splash comes to the foreground, AMCService is stopped.
        stopService(new Intent(SplashScreen.this, AMCService.class));
    }
}
