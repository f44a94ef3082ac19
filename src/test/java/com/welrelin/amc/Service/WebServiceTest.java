/*
 * Tests BasicHttpBinding_IWebService against a JDK HttpServer on a free loopback port. The handler
 * stores the request body and SOAPAction header in fields. It then replies with the current status
 * and the current answer wrapped in a SOAP envelope, so each test sets both before its call and
 * reads the captures after it. The tests cover decoding of several result shapes, turning a SOAP
 * fault into an exception, and the date forms Helper.ConvertFromWebService accepts.
 */
package com.welrelin.amc.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/** The SOAP layer as the screens call it, against a responder that answers SOAP text held here. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
    /**
     * Namespace of the response elements; the expected SOAPAction is this value plus
     * "/IWebService/" and the operation name, in quotes.
     */
    private static final String NS = "http://203.0.113.10:2407/AMCService";
    /**
     * Namespaces of the two data-contract type families that the results bind to their element
     * prefixes.
     */
    private static final String ENTITY = "http://schemas.datacontract.org/2004/07/Entity";
    private static final String WEB_SERVICE = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";

    /**
     * The handler writes these fields on the server's thread before it replies; the test reads
     * them only after the call has returned.
     */
    private HttpServer responder;
    private int status;
    private String answer;
    private String request;
    private String soapAction;
    private BasicHttpBinding_IWebService service;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for a free port, and a backlog of 0 leaves the queue length at
        // the system default.
        responder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        responder.createContext("/AMCService", exchange -> {
            request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            soapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
            // The answer is spliced in unescaped, so it must be a well-formed XML fragment.
            byte[] body = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" + answer
                    + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
            // The body length is passed up front, so the reply is sent with a fixed Content-Length
            // instead of chunked.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        responder.start();
        // The port is read after start, so the service URL points at the port the system actually
        // chose.
        service = new BasicHttpBinding_IWebService(null, "http://127.0.0.1:" + responder.getAddress().getPort() + "/AMCService");
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        responder.stop(0);
    }

    /**
     * Wraps the result in the operation's response element and resets the status to 200. For
     * CheckPassCode the body becomes a CheckPassCodeResponse element in the NS namespace that
     * holds the result.
     */
    private void answer(String operation, String result) {
        status = 200;
        answer = "<" + operation + "Response xmlns=\"" + NS + "\">" + result + "</" + operation + "Response>";
    }

    @Test
    public void eachResultShapeDecodesIntoItsType() throws Exception {
        // a list of derived contracts, with the parent's fields, its own and a nil one
        answer("SelectFirePanelLog", "<SelectFirePanelLogResult xmlns:a=\"" + ENTITY + "\" xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\">"
                + "<a:SPLogFirePanel><a:Address>14</a:Address><a:EventCodeText>Smoke</a:EventCodeText><a:Time>2026-12-16T22:41:05Z</a:Time>"
                + "<a:CAddress i:nil=\"true\"/><a:CIsEnable>true</a:CIsEnable><a:CName>Harbour Tower</a:CName></a:SPLogFirePanel>"
                + "<a:SPLogFirePanel><a:Address>3</a:Address><a:CName>Old Mill</a:CName></a:SPLogFirePanel></SelectFirePanelLogResult>");
        ArrayOfSPLogFirePanel logs = service.SelectFirePanelLog("key-1");
        // The key travels as element text in the request body.
        assertTrue(request.contains(">key-1</"));
        assertEquals("\"" + NS + "/IWebService/SelectFirePanelLog\"", soapAction);
        assertEquals(2, logs.size());
        // Numeric elements decode to boxed Integer, text to String, and the UTC time to a Date at
        // that instant.
        assertEquals(Integer.valueOf(14), logs.get(0).Address);
        assertEquals("Smoke", logs.get(0).EventCodeText);
        assertEquals(Date.from(java.time.Instant.parse("2026-12-16T22:41:05Z")), logs.get(0).Time);
        // An element marked i:nil decodes to null; the second item leaves out most elements and
        // only its CName is checked.
        assertNull(logs.get(0).CAddress);
        assertEquals(Boolean.TRUE, logs.get(0).CIsEnable);
        assertEquals("Old Mill", logs.get(1).CName);

        // nested contracts: a status holding its source element
        answer("SelectElementStatusByWebUserId", "<SelectElementStatusByWebUserIdResult xmlns:a=\"" + WEB_SERVICE + "\">"
                + "<a:ElementStatus><a:CurrentDeviceStatus>Active</a:CurrentDeviceStatus>"
                + "<a:Source xmlns:b=\"" + ENTITY + "\"><b:Id>7</b:Id><b:Name>Panel A</b:Name></a:Source></a:ElementStatus>"
                + "</SelectElementStatusByWebUserIdResult>");
        // The nested Source is read through a second prefix bound to the entity namespace, inside
        // an element bound to the web-service namespace.
        ElementStatus status = service.SelectElementStatusByWebUserId("demo", "secret").get(0);
        assertTrue(request.contains(">demo</") && request.contains(">secret</"));
        // The status text decodes to the enum constant of the same name.
        assertEquals(Enums.DeviceStatus.Active, status.CurrentDeviceStatus);
        assertEquals(Integer.valueOf(7), status.Source.Id);
        assertEquals("Panel A", status.Source.Name);

        // a bag of two lists, the second empty
        answer("SelectElementProperties", "<SelectElementPropertiesResult xmlns:a=\"" + WEB_SERVICE + "\"><a:ErrorCode>0</a:ErrorCode>"
                + "<a:Inputs><a:Input><a:IsActive>true</a:IsActive><a:Name>Door</a:Name></a:Input><a:Input><a:Name>Window</a:Name></a:Input></a:Inputs>"
                + "<a:Outputs/></SelectElementPropertiesResult>");
        IOBag bag = service.SelectElementProperties("key-1", 7);
        assertTrue(request.contains(">7</"));
        assertEquals(Integer.valueOf(0), bag.ErrorCode);
        assertEquals(2, bag.Inputs.size());
        assertEquals(Boolean.TRUE, bag.Inputs.get(0).IsActive);
        assertEquals("Window", bag.Inputs.get(1).Name);
        // The empty Outputs element decodes to an empty list, not null; otherwise size() would
        // throw.
        assertEquals(0, bag.Outputs.size());

        answer("CheckPassCode", "<CheckPassCodeResult>true</CheckPassCodeResult>");
        assertEquals(Boolean.TRUE, service.CheckPassCode("key-1"));

        answer("SelectFirePanelLogCount", "<SelectFirePanelLogCountResult>12345678901</SelectFirePanelLogCountResult>");
        // 12345678901 is larger than the int maximum of 2147483647, so the count must decode as a
        // Long.
        assertEquals(Long.valueOf(12345678901L), service.SelectFirePanelLogCount("key-1"));
    }

    @Test
    public void aFaultReachesTheCallerWithItsText() throws Exception {
        // The fault is set directly, not through answer(), because a fault is not wrapped in a
        // Response element and needs the 500 status.
        status = 500;
        answer = "<s:Fault><faultcode>s:Client</faultcode><faultstring xml:lang=\"en-US\">The pass code is not valid</faultstring></s:Fault>";
        try {
            service.SelectMobileLog("nope");
            fail("no exception");
        } catch (Exception e) {
            // The exception message is the faultstring text alone, without its xml:lang attribute.
            assertEquals("The pass code is not valid", e.getMessage());
        }
    }

    @Test
    public void datesConvertFromTheFormsTheServiceSends() {
        ZoneId local = ZoneId.systemDefault();
        assertEquals(java.time.Instant.parse("2026-12-16T22:41:05Z"), Helper.ConvertFromWebService("2026-12-16T22:41:05Z").toInstant());
        // Seven fractional digits at +03:00: 22:41:05.1234567 becomes 19:41:05.123 UTC, so
        // precision is kept to milliseconds.
        assertEquals(java.time.Instant.parse("2026-12-16T19:41:05.123Z"),
                Helper.ConvertFromWebService("2026-12-16T22:41:05.1234567+03:00").toInstant());
        // Without an offset the time is read in the system default zone; the expected value uses
        // the same zone, so the test passes on any machine.
        assertEquals(LocalDateTime.parse("2026-12-16T22:41:05").atZone(local).toInstant(),
                Helper.ConvertFromWebService("2026-12-16T22:41:05").toInstant());
        // A single fractional digit counts as tenths: .5 is 500 milliseconds.
        assertEquals(LocalDateTime.parse("2026-12-16T22:41:05.5").atZone(local).toInstant(),
                Helper.ConvertFromWebService("2026-12-16T22:41:05.5").toInstant());
    }
}
