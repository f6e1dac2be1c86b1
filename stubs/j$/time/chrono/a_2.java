// Stand-in for the desugared library's obfuscated j$.time.chrono.a (named a_2 by its caller), the
// base of its calendar systems (AbstractChronology): chronologies are ordered by id.
package j$.time.chrono;

public abstract class a_2 implements Chronology {
    @Override
    public int compareTo(Chronology other) {
        return getId().compareTo(other.getId());
    }
}
