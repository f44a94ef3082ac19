/*
 * Polls the server in the background and sounds an alarm when the reported event total changes.
 * onCreate loads the alarm sound, reads the passcode and server address from the settings
 * database, builds the web-service client and schedules checkNewEvent every 2 seconds. Each tick
 * compares the server's total with the one last saved under LatestEventTotal and updates the
 * launcher badge. When the total is positive and has changed, it plays the sound and vibrates,
 * then saves the new total.
 */
package com.welrelin.amc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Vibrator;

import com.welrelin.amc.Service.BasicHttpBinding_IWebService;
import com.welrelin.amc.Service.IServiceEvents;
import com.welrelin.amc.Service.OperationResult;
import com.welrelin.amc.Service.PreInformation;
import com.welrelin.amc.Utils.DB;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AMCService extends Service {
    private Timer timer = new Timer();

    private String PassCode,ServerUrl,LatestEventTotal;
    private Integer TotalEvent;
    private BasicHttpBinding_IWebService service;
    private DB dbtools;
    private int onceki_toplam = -1;

    private MediaPlayer mediaPlayer;

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        timer.cancel(); //time durduruldu.
        mediaPlayer.release();
    }

    @Override
    public void onCreate() {
        try{
            mediaPlayer = new MediaPlayer();
            // The sound is loaded in its own try, so an unreadable asset still lets the client and
            // timer be set up below.
            try {
                AssetFileDescriptor descriptor = getAssets().openFd("sounds/alarm.wav");
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            initializeService();
            // The first run is immediate (delay 0), then every 2000 ms on the Timer's own thread,
            // which keeps the blocking server call off the main thread.
            timer.scheduleAtFixedRate(new checkNewEvent(), 0, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeService() {
        dbtools = new DB(this);
        PassCode = dbtools.GetSettingValue("PassCode");
        ServerUrl = dbtools.GetSettingValue("serverUrl");
        IServiceEvents callback = new IServiceEvents()
        {
            @Override
            public void Starting(){}
            @Override
            public void Completed(OperationResult result) {
            }
        };
        service = new BasicHttpBinding_IWebService(callback, ServerUrl);
        service.enableLogging = false;
    }

    private class checkNewEvent extends TimerTask {
        @Override
        public void run() {
            // PassCode is read only in onCreate, so a passcode saved later takes effect once the
            // service is created again.
            if(PassCode != null) {
                try {
                    PreInformation preInformation = service.CheckLastestEvents(PassCode);
                    if(preInformation.ErrorCode == 0) {
                        LatestEventTotal = dbtools.GetSettingValue("LatestEventTotal");
                        onceki_toplam = Integer.parseInt(LatestEventTotal);
                        TotalEvent = preInformation.TotalEvent;
                        // A launcher without badges must not keep the alarm from sounding.
                        try {
                            ShortcutBadger.setBadge(getApplicationContext(), TotalEvent);
                        } catch (ShortcutBadgeException e) {
                            e.printStackTrace();
                        }
                        // Example: saved 3 and server 5 rings; on the next tick saved 5 and server
                        // 5 stays silent; a server total of 0 never rings. TotalEvent unboxes
                        // here, so values are compared, not references.
                        if(TotalEvent > 0)
                            if(TotalEvent != onceki_toplam)
                                if (!mediaPlayer.isPlaying()) {
                                    mediaPlayer.start();
                                    Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                                    vibrator.vibrate(1000);
                                }
                        // The total is saved after each successful check, whether or not the alarm
                        // rang, which keeps an unchanged total from ringing again.
                        dbtools.ChangeSettingValue("LatestEventTotal", Integer.toString(TotalEvent));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
