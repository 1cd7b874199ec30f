/*
 * Lazily maps each int from source to a double through mapper, one value per source value. Each
 * int is widened to long before applyAsDouble, since the mapper takes a long.
 */
package unnamed;

public class MappedDoubleIterator extends PrimitiveIterator.OfDouble {
    private final PrimitiveIterator.OfInt source;
    private final LongToDoubleMapper mapper;

    public MappedDoubleIterator(PrimitiveIterator.OfInt source, LongToDoubleMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public double nextDouble() {
        return this.mapper.applyAsDouble(this.source.nextInt());
    }
}
