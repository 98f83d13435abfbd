package perf;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

public final class PerfTracer {
    /** Starts a Firebase Performance trace; the caller stops it. */
    public static Trace startTrace(String name) {
        return FirebasePerformance.startTrace(name);
    }
}
