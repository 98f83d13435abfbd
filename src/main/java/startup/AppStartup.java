package startup;

import java.util.ArrayList;
import java.util.List;

/** The app log's delegate: keeps the lines AppLogger hands it, in the order written. */
public final class AppStartup {
    private static final AppStartup INSTANCE = new AppStartup();

    private final List<String> lines = new ArrayList<>();

    public static AppStartup getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String line) {
        lines.add(line);
    }

    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
