/*
 * An iterator whose next() hands off to the subclass's nextMapped().
 */
package unnamed;

import java.util.Iterator;

public abstract class ComputingIterator<R> implements Iterator<R> {
    public abstract R nextMapped();

    @Override
    public R next() {
        return nextMapped();
    }
}
