// Stand-in for Firebase Performance Monitoring (not on Maven Central): a trace measures its time
// on the device and writes it to the log; nothing is uploaded.
package com.google.firebase.perf;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    @NonNull
    public static Trace startTrace(@NonNull String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
