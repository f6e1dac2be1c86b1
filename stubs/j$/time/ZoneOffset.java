// Stand-in for the desugared library's j$.time.ZoneOffset; wraps java.time.ZoneOffset.
package j$.time;

public final class ZoneOffset extends ZoneId {
    public ZoneOffset(java.time.ZoneOffset offset) {
        super(offset);
    }

    public int getTotalSeconds() {
        return ((java.time.ZoneOffset) zone).getTotalSeconds();
    }
}
