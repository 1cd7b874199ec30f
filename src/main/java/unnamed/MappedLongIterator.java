/*
 * Pass-through long iterator that lets a consumer observe each value as it is pulled, without
 * changing the values or how many there are.
 */
package unnamed;

public class MappedLongIterator extends PrimitiveIterator.OfLong {
    private final PrimitiveIterator.OfLong source;
    private final LongCallback consumer;

    public MappedLongIterator(PrimitiveIterator.OfLong source, LongCallback longCallback) {
        this.source = source;
        this.consumer = longCallback;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    // Hands each value to the consumer and returns it unchanged.
    @Override
    public long nextLong() {
        long value = this.source.nextLong();
        // The consumer runs before the value is returned, so if it throws, the caller never
        // receives a value the source has already used up.
        this.consumer.accept(value);
        return value;
    }
}
