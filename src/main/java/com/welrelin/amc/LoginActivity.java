/*
 * Signs the user in: onCreate builds a web-service client for the stored serverUrl, and
 * LoginAction, called from the layout, sends the typed name and password through it. The callback
 * shows a non-cancelable spinner when the call starts and dismisses it when the call completes.
 * Only a reply with no exception, a non-null UserContent and ErrorCode 0 stores the returned
 * PassCode and replaces this screen with MainActivity. Any other outcome keeps the user here and
 * shows a failure toast.
 */
package com.welrelin.amc;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welrelin.amc.Service.BasicHttpBinding_IWebService;
import com.welrelin.amc.Service.IServiceEvents;
import com.welrelin.amc.Service.OperationResult;
import com.welrelin.amc.Service.UserContent;
import com.welrelin.amc.Service.UserInformation;
import com.welrelin.amc.Utils.DB;

/**
 * Logs the user in with name and password. The pass code the server returns is stored for the
 * other screens and the polling service, and the event list opens.
 */
public class LoginActivity extends BaseActivity {
    private EditText txtUserName, txtPassword;
    private ProgressDialog progressDialog;
    private BasicHttpBinding_IWebService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        txtUserName = (EditText) findViewById(R.id.txtUserName);
        txtPassword = (EditText) findViewById(R.id.txtPassword);
        // Assigned before the service is built, because the client reads serverUrl from it and the
        // callback later writes PassCode to it.
        dbtools = new DB(this);
        progressDialog = new ProgressDialog(this);

        IServiceEvents callback = new IServiceEvents() {
            @Override
            public void Starting() {
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.PleaseWait));
                progressDialog.setIndeterminate(true);
                progressDialog.show();
            }

            @Override
            public void Completed(OperationResult result) {
                progressDialog.dismiss();
                UserContent userContent = (UserContent) result.Result;
                // Integer.valueOf(0).equals is false for a null ErrorCode, so a missing code
                // counts as a failure. userContent is checked for null before its field is read.
                if (result.Exception == null && userContent != null && Integer.valueOf(0).equals(userContent.ErrorCode)) {
                    // ChangeSettingValue only updates an existing row, so a PassCode row must
                    // already be in Settings for the code to be kept.
                    dbtools.ChangeSettingValue("PassCode", userContent.PassCode);
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    // finish removes the login screen, so Back from the event list does not return
                    // here.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, getString(R.string.LoginFailed), Toast.LENGTH_LONG).show();
                }
            }
        };
        // serverUrl is read only once, so a changed address takes effect from the next onCreate.
        service = new BasicHttpBinding_IWebService(callback, dbtools.GetSettingValue("serverUrl"));
    }

    public void LoginAction(View v) {
        UserInformation userInfo = new UserInformation();
        userInfo.UserName = txtUserName.getText().toString();
        userInfo.Password = txtPassword.getText().toString();
        // The reply arrives later through the callback's Completed, not as a return value.
        service.LoginMobileUserAsync(userInfo);
    }
}
