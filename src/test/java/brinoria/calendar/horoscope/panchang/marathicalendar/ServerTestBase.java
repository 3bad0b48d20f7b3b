package brinoria.calendar.horoscope.panchang.marathicalendar;

import org.junit.Before;

import stubserver.StubServer;

/** The app with the stand-in for the maker's servers running and the setting pointing at it. */
public abstract class ServerTestBase extends AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.reset();
    }

    /** Gives a worker thread the app might (wrongly) have started half a second to reach the server. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            pause();
        }
    }
}
