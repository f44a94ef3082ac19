// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (no registry reachable here serves
// ksoap2-android): the SOAP version, the XML Schema instance namespace and the parsed body.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public int version;
    public String xsi = XSI;
    /** The Body's first child: a SoapObject, or a SoapFault when the server answered a fault. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public String envelopeNamespace() {
        return version >= VER12 ? ENV12 : ENV;
    }
}
