/*
 * Groups iterator base classes for int, long and double values.
 */
package unnamed;

import java.util.Iterator;

public final class PrimitiveIterator {
    private PrimitiveIterator() {
    }

    /**
     * Subclasses supply nextInt, and next() boxes its value so the class still works as an
     * Iterator<Integer>. OfLong and OfDouble below follow the same pattern for their own types.
     */
    public abstract static class OfInt implements Iterator<Integer> {
        public abstract int nextInt();

        @Override
        public Integer next() {
            return nextInt();
        }
    }

    public abstract static class OfLong implements Iterator<Long> {
        public abstract long nextLong();

        @Override
        public Long next() {
            return nextLong();
        }
    }

    public abstract static class OfDouble implements Iterator<Double> {
        public abstract double nextDouble();

        @Override
        public Double next() {
            return nextDouble();
        }
    }
}
