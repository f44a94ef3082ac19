package com.welrelin.amc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Plays an MJPEG stream on a surface: a thread reads each frame and draws it, with the frame rate
 * over it when asked.
 */
public class MjpegView extends SurfaceView {
    /** The frame at its own size, in the top left corner. */
    public static final int SIZE_STANDARD = 1;
    /** The frame as large as the view allows, keeping its aspect, centred. */
    public static final int SIZE_BEST_FIT = 4;

    private MjpegInputStream source;
    private int displayMode = SIZE_STANDARD;
    private boolean showFps;
    /** The thread that plays the current stream; null while nothing plays. */
    private volatile Thread thread;

    public MjpegView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops what is playing, if anything, and plays this stream from the next startPlayback. */
    public void setSource(MjpegInputStream source) {
        stopPlayback();
        this.source = source;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void showFps(boolean showFps) {
        this.showFps = showFps;
    }

    /** Does nothing without a stream. */
    public void startPlayback() {
        if (source == null || thread != null) {
            return;
        }
        final MjpegInputStream stream = source;
        Thread player = new Thread(new Runnable() {
            @Override
            public void run() {
                play(stream);
            }
        });
        player.setDaemon(true);
        thread = player;
        player.start();
    }

    public void stopPlayback() {
        thread = null;
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            source = null;
        }
    }

    private void play(MjpegInputStream stream) {
        Paint fpsPaint = new Paint();
        fpsPaint.setColor(Color.WHITE);
        fpsPaint.setTextSize(24);
        String fps = "";
        int frames = 0;
        long start = System.currentTimeMillis();
        while (thread == Thread.currentThread()) {
            Bitmap frame;
            try {
                frame = stream.readMjpegFrame();
            } catch (IOException e) {
                break;
            }
            if (frame == null) {
                continue;
            }
            frames++;
            long now = System.currentTimeMillis();
            if (now - start >= 1000) {
                fps = frames + " fps";
                frames = 0;
                start = now;
            }
            SurfaceHolder holder = getHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                continue;
            }
            try {
                canvas.drawColor(Color.BLACK);
                canvas.drawBitmap(frame, null, destination(frame.getWidth(), frame.getHeight()), null);
                if (showFps) {
                    canvas.drawText(fps, 10, 30, fpsPaint);
                }
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    private Rect destination(int width, int height) {
        if (displayMode != SIZE_BEST_FIT) {
            return new Rect(0, 0, width, height);
        }
        float scale = Math.min((float) getWidth() / width, (float) getHeight() / height);
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
