package unnamed;

import java.util.Iterator;

public interface ElementSource<T> extends Iterator<T> {
    /** The index of the element that {@link #next()} returns next. */
    int getIndex();
}
