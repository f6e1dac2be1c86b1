// Stand-in for the desugared library's obfuscated j$.util.function.g: a LongConsumer that runs
// the first consumer, then the second (LongConsumer.andThen).
package j$.util.function;

import java.util.function.LongConsumer;

public final class g implements LongConsumer {
    private final LongConsumer first;
    private final LongConsumer second;

    public g(LongConsumer first, LongConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(long value) {
        first.accept(value);
        second.accept(value);
    }
}
