package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.fail;

import org.junit.Before;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The app with the stand-in for the maker's servers running and the setting pointing at it. */
public abstract class ServerTestBase extends AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.reset();
    }

    /** Runs the main looper until done holds (the app's worker threads finish), up to 10 s. */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) return;
            pause();
        }
        fail("timed out");
    }

    /** Gives a worker thread the app might (wrongly) have started half a second to reach the server. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            pause();
        }
    }

    private static void pause() {
        idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
