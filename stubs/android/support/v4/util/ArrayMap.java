// Stand-in for the old Android support library map (support libraries are not on Maven Central);
// it is the androidx.collection ArrayMap under its old name.
package android.support.v4.util;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
    public ArrayMap() {
        super();
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
