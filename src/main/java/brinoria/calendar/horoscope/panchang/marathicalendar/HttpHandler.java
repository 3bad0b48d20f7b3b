/*
 * Builds an application/x-www-form-urlencoded body from the first map in params and sends it as a
 * POST with 15-second connect and read timeouts. It then reads the whole response as UTF-8. Any
 * exception, including an error status raised by getInputStream, is printed and turned into a null
 * return, so callers check for null instead of catching.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Blocking HTTP POST for the app's servers; run it off the main thread. */
public class HttpHandler {

    /**
     * Posts the first map of params as form fields and returns the response body, or null when
     * the request fails.
     */
    public String makeServiceCall(String reqUrl, ArrayList<HashMap<String, String>> params) {
        try {
            StringBuilder form = new StringBuilder();
            // Maps after the first are ignored and an empty list posts an empty body; a null
            // params list throws and ends in the catch, giving null.
            if (!params.isEmpty()) {
                for (Map.Entry<String, String> e : params.get(0).entrySet()) {
                    // The separator comes before every pair except the first, so {a=1, b=x y}
                    // becomes a=1&b=x+y, in the map's own iteration order.
                    if (form.length() > 0) form.append('&');
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                }
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads in 4 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
                return body.toString("UTF-8");
            } finally {
                // Runs whether the read succeeds or throws, so a connection that reached this
                // point is closed on both paths.
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
