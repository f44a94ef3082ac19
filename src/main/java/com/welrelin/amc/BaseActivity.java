/*
 * Base for the app's screens that keeps AMCService running only while none of them is in the
 * foreground: onResume stops it, while onPause and onDestroy start it again.
 */
package com.welrelin.amc;

import android.app.Activity;
import android.content.Intent;

import com.welrelin.amc.Utils.DB;

public class BaseActivity extends Activity {
    public DB dbtools;

    @Override
    protected void onPause()
    {
        super.onPause();
        startService(new Intent(BaseActivity.this, AMCService.class));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        startService(new Intent(BaseActivity.this, AMCService.class));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        stopService(new Intent(BaseActivity.this, AMCService.class));
    }
}
