// Stand-in for the desugared library's j$.time.temporal.ChronoUnit: the precisions its callers
// name, each standing for the java.time.temporal.ChronoUnit of the same name.
package j$.time.temporal;

public enum ChronoUnit {
    NANOS, DAYS, ERAS
}
