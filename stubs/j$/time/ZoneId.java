// Stand-in for the desugared library's j$.time.ZoneId; wraps java.time.ZoneId.
package j$.time;

public class ZoneId {
    final java.time.ZoneId zone;

    ZoneId(java.time.ZoneId zone) {
        this.zone = zone;
    }

    public static ZoneId systemDefault() {
        return new ZoneId(java.time.ZoneId.systemDefault());
    }

    public String getId() {
        return zone.getId();
    }
}
