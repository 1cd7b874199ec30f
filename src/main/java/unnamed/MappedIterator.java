/*
 * Lazily maps each element of source with a function that also receives an index, giving one
 * result per source element.
 */
package unnamed;

public class MappedIterator<T, R> extends ComputingIterator<R> {
    private final ElementSource<? extends T> source;
    private final BiMapper<? super T, ? extends R> mapper;

    public MappedIterator(ElementSource<? extends T> elementSource, BiMapper<? super T, ? extends R> biMapper) {
        this.source = elementSource;
        this.mapper = biMapper;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public R nextMapped() {
        // Java evaluates arguments left to right, so getIndex is called before next. The mapper
        // therefore sees whatever index the source reports before it advances.
        return this.mapper.apply(this.source.getIndex(), this.source.next());
    }
}
