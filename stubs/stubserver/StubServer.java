package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the maker's servers (push-token registration, feedback, install-referrer report,
 * promo tile images and link files, privacy-policy page, the speed test's download): one small
 * HTTP server on 127.0.0.1. It keeps what is posted and answers from what it keeps. A request for
 * https://host/path arrives as /host/path (see StubUrls, which the property stub.server turns on).
 */
public final class StubServer {
    /** The setting: host:port of the stub server; when set, StubUrls sends https requests there. */
    public static final String PROPERTY = "stub.server";
    static final String REGISTER = "https://api.example/appgcm/gcmmarathicalendar/register.php";
    static final String CDN = "https://cdn.example/dynamic_button/";

    private static StubServer running;

    private final HttpServer http;
    /** What it serves: url → bytes. */
    private final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<>());
    /** What was posted: url → the forms, in order. */
    private final Map<String, List<Map<String, String>>> posts = new LinkedHashMap<>();
    /** Every request, as "METHOD url". */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /**
     * The running server (started on a free port on first use), with the setting pointed at it and
     * StubUrls installed.
     */
    public static synchronized StubServer start() throws IOException {
        if (running == null) running = new StubServer();
        System.setProperty(PROPERTY, "127.0.0.1:" + running.http.getAddress().getPort());
        StubUrls.install();
        return running;
    }

    private StubServer() throws IOException {
        int[] colours = {0xFFC62828, 0xFF2E7D32, 0xFF1565C0};
        for (int k = 1; k <= 3; k++) {
            files.put(CDN + "mar_cal_ads_txt" + k + ".webp", png(240, 48, colours[k - 1]));
            files.put(CDN + "mar_cal_ads_img" + k + ".webp", png(96, 96, colours[k - 1]));
            String page = CDN + "promo" + k + ".html";
            files.put(CDN + "mar_cal_ads_link" + k + ".html",
                    ("<!-- promo tile " + k + ": the app opens the last non-blank line -->\n" + page + "\n\n").getBytes(StandardCharsets.UTF_8));
            files.put(page, ("<html><body><h1>Promo " + k + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        files.put("https://www.appserver.example/apps/privacy_policy.html", ("<html><head><meta charset='utf-8'></head><body>"
                + "<h1>Privacy policy</h1><p>The app sends: your feedback and the e-mail address you type, the device's"
                + " ANDROID_ID, app version, Android version and screen size with the push token, and the install"
                + " referrer. They are used only to answer you and to deliver messages.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8));
        files.put("https://www.smarttools.example/speedtest/download.bin", new byte[1_000_000]);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        String url = "https://" + path + (query == null ? "" : "?" + query);
        requests.add(exchange.getRequestMethod() + " " + url);
        byte[] body;
        int status = 200;
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = form(exchange.getRequestBody());
            synchronized (posts) {
                posts.computeIfAbsent(url, u -> new ArrayList<>()).add(form);
            }
            // Registration: valid once the token is kept.
            String answer = url.equals(REGISTER) ? "[{\"isvalid\":" + (form.getOrDefault("regId", "").isEmpty() ? 0 : 1) + "}]" : "1";
            body = answer.getBytes(StandardCharsets.UTF_8);
        } else {
            body = files.get(url);
            if (body == null) {
                status = 404;
                body = new byte[0];
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static byte[] png(int w, int h, int argb) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) image.setRGB(x, y, argb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The forms posted to url (as the app's code writes it), oldest first. */
    public List<Map<String, String>> posted(String url) {
        synchronized (posts) {
            return new ArrayList<>(posts.getOrDefault(url, Collections.emptyList()));
        }
    }

    /** Forgets what was posted and requested (a test's fresh start). */
    public void reset() {
        synchronized (posts) {
            posts.clear();
        }
        requests.clear();
    }

    /** Every request so far, as "GET url" or "POST url". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The bytes served at url, or null. */
    public byte[] file(String url) {
        return files.get(url);
    }
}
