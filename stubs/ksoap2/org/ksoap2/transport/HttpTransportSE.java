// Stand-in for ksoap2-android's HttpTransportSE: a Transport to an http URL.
package org.ksoap2.transport;

public class HttpTransportSE extends Transport {
    public HttpTransportSE(String url, int timeout) {
        super(url, timeout);
    }
}
