package com.welrelin.amc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A camera's MJPEG stream, read one JPEG frame at a time between its start and end markers.
 */
public class MjpegInputStream extends DataInputStream {
    private static final int MARKER = 0xFF;
    private static final int START_OF_IMAGE = 0xD8;
    private static final int END_OF_IMAGE = 0xD9;

    public MjpegInputStream(InputStream in) {
        super(new BufferedInputStream(in));
    }

    /**
     * Opens the stream with HTTP Basic credentials; null when it cannot be opened, such as for
     * wrong credentials.
     */
    public static MjpegInputStream read(String url, String host, String user, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String credentials = Base64.encodeToString((user + ":" + password).getBytes("UTF-8"), Base64.NO_WRAP);
            connection.setRequestProperty("Authorization", "Basic " + credentials);
            return new MjpegInputStream(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The next frame of the stream; EOFException when the stream ends. */
    public Bitmap readMjpegFrame() throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        readUntil(START_OF_IMAGE, null);
        frame.write(MARKER);
        frame.write(START_OF_IMAGE);
        readUntil(END_OF_IMAGE, frame);
        byte[] jpeg = frame.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** Reads past the next marker with that code, copying what it reads when copy is given. */
    private void readUntil(int code, ByteArrayOutputStream copy) throws IOException {
        int previous = -1;
        int current;
        while ((current = read()) != -1) {
            if (copy != null) {
                copy.write(current);
            }
            if (previous == MARKER && current == code) {
                return;
            }
            previous = current;
        }
        throw new EOFException();
    }
}
