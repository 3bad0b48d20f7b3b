package stubserver;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Part of the stand-in for the maker's servers: while the property stub.server (host:port) is set,
 * the app's own new URL("https://host/path") connects to http://stub.server/host/path instead, so
 * HttpHandler, URL.openStream and Glide reach StubServer with the URLs written in the code. Without
 * the property nothing is installed. Plain http URLs keep the JDK's handler.
 */
public final class StubUrls extends URLStreamHandler {
    private static boolean installed;

    /** Installs the handler for https once per JVM, if the property is set. */
    public static synchronized void install() {
        if (installed || System.getProperty(StubServer.PROPERTY) == null) return;
        if (System.getProperties().put(StubUrls.class.getName(), "installed") == null) {
            StubUrls handler = new StubUrls();
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? handler : null);
        }
        installed = true;
    }

    private static URL target(URL url) throws IOException {
        return new URL("http://" + System.getProperty(StubServer.PROPERTY) + "/" + url.getHost() + url.getFile());
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return target(url).openConnection();
    }

    @Override
    protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        return target(url).openConnection(proxy);
    }

    @Override
    protected int getDefaultPort() {
        return 443;
    }
}
