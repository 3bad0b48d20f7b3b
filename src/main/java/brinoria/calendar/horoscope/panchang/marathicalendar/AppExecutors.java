package brinoria.calendar.horoscope.panchang.marathicalendar;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** One background thread for database work; callers post their results back with runOnUiThread. */
public class AppExecutors {

    private static AppExecutors instance;
    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public static synchronized AppExecutors getInstance() {
        if (instance == null) instance = new AppExecutors();
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
