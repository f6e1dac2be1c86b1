// Stand-in for the desugared library's j$.time.chrono.Chronology: a calendar system, known by its id.
package j$.time.chrono;

public interface Chronology extends Comparable<Chronology> {
    String getId();
}
