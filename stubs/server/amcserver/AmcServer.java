// Stand-in for the AMC web service, the server that commands the fire panels, and for its
// cameras: a plain server on 127.0.0.1 that lets the app's code run. It answers the SOAP 1.1
// operations that the app's screens and service call (WCF's wire format), the floor-plan page and
// the cameras' MJPEG streams, each computed from the request and the data file, which it reads
// anew on every request. JDK only:
//     java stubs/server/amcserver/AmcServer.java [port, default 2407] [data file, default stubs/server/amc-data.txt]
// Tests and the start example run it in-process with start(port, dataFile).
package amcserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AmcServer {
    /** The service's namespace, a name that the client's code carries (not an address). */
    static final String SERVICE = "http://203.0.113.10:2407/AMCService";
    static final String ENTITY = "http://schemas.datacontract.org/2004/07/Entity";
    static final String WEB_SERVICE = "http://schemas.datacontract.org/2004/07/AMCServer.WebService";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final int FRAME_WIDTH = 320;
    public static final int FRAME_HEIGHT = 240;

    private final HttpServer server;
    private final Path dataFile;

    private AmcServer(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    public static void main(String[] args) throws IOException {
        AmcServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 2407,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/amc-data.txt"));
        System.out.println("AMC server stand-in at " + server.baseUrl() + "/AMCService");
    }

    /** Starts serving on 127.0.0.1 at the port (0: any free port). */
    public static AmcServer start(int port, Path dataFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AmcServer amc = new AmcServer(http, dataFile);
        http.createContext("/AMCService", amc::soap);
        http.createContext("/Html/Demo.php", amc::floorPlan);
        http.createContext("/", amc::camera);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return amc;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The data file's records by their type: user, event, camera, map, address. */
    Map<String, List<Map<String, String>>> readData() throws IOException {
        Map<String, List<Map<String, String>>> data = new HashMap<>();
        Map<String, String> record = new LinkedHashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
                record = new LinkedHashMap<>();
                data.computeIfAbsent(line.substring(1, line.length() - 1), type -> new ArrayList<>()).add(record);
            } else {
                int equals = line.indexOf('=');
                record.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
        return data;
    }

    // ---- SOAP ----

    private static class Fault extends Exception {
        Fault(String message) {
            super(message);
        }
    }

    private void soap(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Element operation = firstChild(readBody(exchange.getRequestBody()));
            if (operation == null) {
                throw new Fault("The SOAP body holds no operation");
            }
            // The operation is chosen by the local name of the body's first element, and the
            // SOAPAction header is never read, unlike a WCF service, which by default dispatches
            // on the action that this header carries.
            String name = operation.getLocalName();
            String result = answer(name, operation, readData(), "http://" + exchange.getRequestHeaders().getFirst("Host"));
            body = "<" + name + "Response xmlns=\"" + SERVICE + "\">" + result + "</" + name + "Response>";
        } catch (Fault e) {
            status = 500;
            body = "<s:Fault><faultcode>s:Client</faultcode><faultstring xml:lang=\"en-US\">" + escape(e.getMessage())
                    + "</faultstring></s:Fault>";
        }
        send(exchange, status, "text/xml; charset=utf-8",
                "<s:Envelope xmlns:s=\"" + SOAP + "\"><s:Body>" + body + "</s:Body></s:Envelope>");
    }

    private static Element readBody(InputStream in) throws Fault {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().parse(in);
            Element body = firstChild(document.getDocumentElement());
            if (body == null || !SOAP.equals(body.getNamespaceURI()) || !body.getLocalName().equals("Body")) {
                throw new Fault("The request is not a SOAP 1.1 envelope");
            }
            return body;
        } catch (Fault e) {
            throw e;
        } catch (Exception e) {
            throw new Fault("The request cannot be read: " + e.getMessage());
        }
    }

    private String answer(String operation, Element request, Map<String, List<Map<String, String>>> data, String host)
            throws Fault {
        List<Map<String, String>> users = data.getOrDefault("user", List.of());
        switch (operation) {
            case "LoginMobileUser": {
                Element userInfo = child(request, "userInfo");
                Map<String, String> user = find(users, "UserName", text(child(userInfo, "UserName")), "Password",
                        text(child(userInfo, "Password")));
                Map<String, String> content = new TreeMap<>();
                content.put("ErrorCode", user == null ? "1" : "0");
                if (user != null) {
                    copy(user, content, "Id", "Name", "Nick", "PassCode");
                }
                return contract("LoginMobileUserResult", WEB_SERVICE, content);
            }
            case "CheckPassCode":
                return "<CheckPassCodeResult>" + (find(users, "PassCode", param(request, "passCode")) != null)
                        + "</CheckPassCodeResult>";
            case "SelectMobileLog":
                return list("SelectMobileLogResult", "MobileLog", events(data, user(request, users)));
            case "CheckLastestEvents": {
                Map<String, String> user = find(users, "PassCode", param(request, "passCode"));
                StringBuilder information = new StringBuilder(open("CheckLastestEventsResult", WEB_SERVICE));
                if (user == null) {
                    information.append(field("ErrorCode", "1"));
                } else {
                    List<Map<String, String>> events = events(data, user);
                    information.append(field("ErrorCode", "0"));
                    information.append(events.isEmpty() ? "<a:LastestEvent i:nil=\"true\"/>"
                            : "<a:LastestEvent xmlns:b=\"" + ENTITY + "\">" + fields("b", events.get(0)) + "</a:LastestEvent>");
                    information.append(field("TotalEvent", Integer.toString(events.size())));
                }
                return information + "</CheckLastestEventsResult>";
            }
            case "SelectCamera": {
                user(request, users);
                List<Map<String, String>> cameras = new ArrayList<>();
                for (Map<String, String> camera : matching(data.getOrDefault("camera", List.of()), "ElementId", param(request, "elementId"),
                        "Node", param(request, "node"), "Loop", param(request, "loop"), "Address", param(request, "address"))) {
                    Map<String, String> item = new TreeMap<>();
                    item.put("LiveUrl", host + camera.get("LiveUrl"));
                    cameras.add(copy(camera, item, "Name", "Password", "UserName"));
                }
                return list("SelectCameraResult", "Camera", cameras);
            }
            case "SelectMap2": {
                user(request, users);
                Map<String, String> map = find(data.getOrDefault("map", List.of()), "Id", param(request, "mapId"));
                Map<String, String> address = find(data.getOrDefault("address", List.of()), "MapId", param(request, "mapId"),
                        "DeviceAddressId", param(request, "deviceAddressId"));
                Map<String, String> content = new TreeMap<>();
                if (map != null) {
                    copy(map, content, "Id", "Name", "Width", "Height");
                }
                content.put("IsMapAddressExists", Boolean.toString(map != null && address != null));
                if (map != null && address != null) {
                    content.put("AddressTop", address.get("Top"));
                    content.put("AddressLeft", address.get("Left"));
                }
                return contract("SelectMap2Result", WEB_SERVICE, content);
            }
            default:
                throw new Fault("The operation " + operation + " is not supported");
        }
    }

    /** The user of the request's pass code; an unknown pass code is a fault. */
    private static Map<String, String> user(Element request, List<Map<String, String>> users) throws Fault {
        Map<String, String> user = find(users, "PassCode", param(request, "passCode"));
        if (user == null) {
            throw new Fault("The pass code is not valid");
        }
        return user;
    }

    /** The user's events, newest first. */
    private static List<Map<String, String>> events(Map<String, List<Map<String, String>>> data, Map<String, String> user) {
        return data.getOrDefault("event", List.of()).stream()
                .filter(event -> user.get("Id").equals(event.get("UserId")))
                .sorted(Comparator.comparing((Map<String, String> event) -> event.get("Time")).reversed())
                .collect(Collectors.toList());
    }

    /** The records whose fields equal the given name and value pairs. */
    private static List<Map<String, String>> matching(List<Map<String, String>> records, String... pairs) {
        List<Map<String, String>> matches = new ArrayList<>();
        for (Map<String, String> record : records) {
            boolean all = true;
            for (int i = 0; i < pairs.length; i += 2) {
                all &= pairs[i + 1] != null && pairs[i + 1].equals(record.get(pairs[i]));
            }
            if (all) {
                matches.add(record);
            }
        }
        return matches;
    }

    /** The first of the matching records, or null. */
    private static Map<String, String> find(List<Map<String, String>> records, String... pairs) {
        List<Map<String, String>> matches = matching(records, pairs);
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** The named fields of the record put into the target, which is returned. */
    private static Map<String, String> copy(Map<String, String> record, Map<String, String> target, String... fields) {
        for (String field : fields) {
            target.put(field, record.get(field));
        }
        return target;
    }

    private static String param(Element request, String name) {
        return text(child(request, name));
    }

    private static String open(String element, String namespace) {
        return "<" + element + " xmlns:a=\"" + namespace + "\" xmlns:i=\"" + XSI + "\">";
    }

    private static String contract(String element, String namespace, Map<String, String> content) {
        return open(element, namespace) + fields("a", content) + "</" + element + ">";
    }

    private static String list(String element, String itemType, List<Map<String, String>> items) {
        StringBuilder xml = new StringBuilder(open(element, ENTITY));
        for (Map<String, String> item : items) {
            xml.append("<a:").append(itemType).append(">").append(fields("a", item)).append("</a:").append(itemType).append(">");
        }
        return xml + "</" + element + ">";
    }

    /** Each field as an element, in alphabetical order as WCF writes them. */
    private static String fields(String prefix, Map<String, String> record) {
        StringBuilder xml = new StringBuilder();
        new TreeMap<>(record).forEach((name, value) -> xml.append("<").append(prefix).append(":").append(name).append(">")
                .append(escape(value)).append("</").append(prefix).append(":").append(name).append(">"));
        return xml.toString();
    }

    private static String field(String name, String value) {
        return fields("a", Map.of(name, value));
    }

    private static Element firstChild(Node node) {
        for (Node child = node == null ? null : node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                return (Element) child;
            }
        }
        return null;
    }

    private static Element child(Element parent, String localName) {
        for (Node child = parent == null ? null : parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && localName.equals(child.getLocalName())) {
                return (Element) child;
            }
        }
        return null;
    }

    private static String text(Element element) {
        return element == null ? null : element.getTextContent().trim();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- floor plan page ----

    /** A plan area of the query's width and height with a marker at its top and left. */
    private void floorPlan(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        String[] size = new String[4];
        String[] names = {"width", "height", "top", "left"};
        try {
            for (int i = 0; i < names.length; i++) {
                size[i] = new BigDecimal(query.get(names[i])).stripTrailingZeros().toPlainString();
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain; charset=utf-8", "width, height, top and left must be numbers");
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>Floor plan</title></head>"
                + "<body style=\"margin:0\"><div id=\"plan\" style=\"position:relative;width:" + size[0] + "px;height:" + size[1]
                + "px;background:#eceff1;border:2px solid #37474f\"><div id=\"marker\" style=\"position:absolute;top:" + size[2]
                + "px;left:" + size[3] + "px;width:16px;height:16px;margin:-8px 0 0 -8px;border-radius:50%;background:#d32f2f\">"
                + "</div></div></body></html>");
    }

    // ---- cameras ----

    /** The MJPEG stream of the camera whose LiveUrl is the path, behind its Basic credentials. */
    private void camera(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> camera = find(readData().getOrDefault("camera", List.of()), "LiveUrl", uri.getPath());
        if (camera == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "No camera at " + uri.getPath());
            return;
        }
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (camera.get("UserName") + ":" + camera.get("Password")).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"camera\"");
            send(exchange, 401, "text/plain; charset=utf-8", "Credentials required");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int frame = 1; ; frame++) {
                byte[] jpeg = frame(camera.get("Name"), frame);
                out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                out.write(jpeg);
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread.sleep(250);
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        }
    }

    private static byte[] frame(String name, int number) throws IOException {
        BufferedImage image = new BufferedImage(FRAME_WIDTH, FRAME_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x37474f));
        graphics.fillRect(0, 0, FRAME_WIDTH, FRAME_HEIGHT);
        graphics.setColor(Color.WHITE);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
        graphics.drawString(name, 16, 40);
        graphics.drawString("Frame " + number, 16, 72);
        graphics.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        return jpeg.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
