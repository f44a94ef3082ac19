/*
 * Starts AMCService on every broadcast delivered to this receiver, without reading the intent's
 * action or extras.
 */
package com.welrelin.amc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AMCReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent myIntent = new Intent(context, AMCService.class);
        context.startService(myIntent);
    }
}
