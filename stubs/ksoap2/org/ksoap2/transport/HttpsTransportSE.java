// Stand-in for ksoap2-android's HttpsTransportSE: a Transport to an https host, port and path.
package org.ksoap2.transport;

public class HttpsTransportSE extends Transport {
    public HttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + (port > 0 ? ":" + port : "") + file, timeout);
    }
}
