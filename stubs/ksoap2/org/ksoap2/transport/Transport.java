// Stand-in for ksoap2-android's Transport: one SOAP call over HTTP(S) with HttpURLConnection. It
// posts the envelope with the SOAPAction header and reads the answer, a fault included, into the
// envelope's bodyIn.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Transport {
    protected final String url;
    protected final int timeout;

    /** When set, the request and the response are kept as text in the two dumps. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public Transport(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Returns nothing, so callers never see the response headers, which ksoap2-android's call with
     * a header list returns.
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers)
            throws IOException, XmlPullParserException {
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        KXmlSerializer writer = new KXmlSerializer();
        writer.setOutput(request, "UTF-8");
        envelope.write(writer);
        requestDump = debug ? request.toString("UTF-8") : null;
        responseDump = null;

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", envelope.version >= SoapEnvelope.VER12
                ? "application/soap+xml; charset=utf-8" : "text/xml; charset=utf-8");
        // Sent for SOAP 1.2 as well, whereas ksoap2-android leaves the SOAPAction header out for
        // VER12.
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        if (headers != null) {
            for (HeaderProperty header : headers) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try (OutputStream out = connection.getOutputStream()) {
            request.writeTo(out);
        }
        // A SOAP fault comes with status 500 and is read like any other answer.
        int status = connection.getResponseCode();
        // Any other status gives a plain IOException here, where ksoap2-android throws its
        // HttpResponseException carrying the status code.
        if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_INTERNAL_ERROR) {
            connection.disconnect();
            throw new IOException("HTTP " + status + " from " + url);
        }
        byte[] response;
        try (InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream()) {
            response = readAll(in);
        }
        if (debug) {
            responseDump = new String(response, "UTF-8");
        }
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream(response), null);
        envelope.parse(parser);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
