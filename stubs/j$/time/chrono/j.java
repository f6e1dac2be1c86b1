// Stand-in for the desugared library's obfuscated j$.time.chrono.j, its Era: an era's number.
package j$.time.chrono;

import j$.time.temporal.TemporalAccessor;

public interface j extends TemporalAccessor {
    int getValue();
}
