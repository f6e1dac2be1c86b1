// Stand-in for the desugared library's obfuscated j$.time.temporal.o, its
// UnsupportedTemporalTypeException; it is java.time's exception of that name.
package j$.time.temporal;

import java.time.temporal.UnsupportedTemporalTypeException;

public class o extends UnsupportedTemporalTypeException {
    public o(String message) {
        super(message);
    }
}
