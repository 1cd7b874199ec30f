/*
 * Passes values through from source but stops after limit of them, even if source still has more.
 */
package unnamed;

public class LimitedDoubleIterator extends PrimitiveIterator.OfDouble {
    private final PrimitiveIterator.OfDouble source;
    private final long limit;
    private long count;

    public LimitedDoubleIterator(PrimitiveIterator.OfDouble source, long limit) {
        this.source = source;
        this.limit = limit;
        this.count = 0L;
    }

    @Override
    public boolean hasNext() {
        return this.count < this.limit && this.source.hasNext();
    }

    @Override
    public double nextDouble() {
        // count grows on every call, so after limit values hasNext turns false. For example, with
        // limit 2 the third hasNext is false, and a limit of 0 or less gives an empty iterator.
        this.count++;
        return this.source.nextDouble();
    }
}
