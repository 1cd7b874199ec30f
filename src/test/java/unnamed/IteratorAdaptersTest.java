/*
 * Tests for iterator adapters that map other iterators or cut them short. Hand-written sources
 * over fixed arrays feed MappedIterator, MappedDoubleIterator, LimitedDoubleIterator and
 * MappedLongIterator, and drain collects what comes out. Each source keeps its own cursor, so an
 * adapter that stops early leaves the rest in the source for a later read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class IteratorAdaptersTest {
    /**
     * Collects everything the iterator still has, in order, so it can be compared with a single
     * List.of.
     */
    private static <T> List<T> drain(Iterator<T> it) {
        List<T> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    /**
     * An OfInt over the given values. The anonymous class supplies only hasNext and nextInt, and
     * its cursor i starts at 0.
     */
    private static PrimitiveIterator.OfInt ints(int... values) {
        return new PrimitiveIterator.OfInt() {
            int i;

            @Override
            public boolean hasNext() {
                return i < values.length;
            }

            @Override
            public int nextInt() {
                return values[i++];
            }
        };
    }

    @Test
    public void mappedIteratorPassesIndexAndElement() {
        // The mapper receives 0 with "a" and 1 with "b": each element is paired with the index
        // reported before it is taken.
        ElementSource<String> source = new ElementSource<String>() {
            final String[] items = {"a", "b"};
            int index;

            @Override
            public int getIndex() {
                return index;
            }

            @Override
            public boolean hasNext() {
                return index < items.length;
            }

            @Override
            public String next() {
                return items[index++];
            }
        };
        assertEquals(List.of("0a", "1b"), drain(new MappedIterator<String, String>(source, (i, s) -> i + s)));
    }

    @Test
    public void mappedDoubleAndLimitedDouble() {
        // Each int is halved as a double, so 1, 2, 3 become 0.5, 1.0, 1.5.
        MappedDoubleIterator halves = new MappedDoubleIterator(ints(1, 2, 3), v -> v / 2.0);
        // The limiter and halves share one underlying source, and only 2 values get through the
        // limiter.
        LimitedDoubleIterator limited = new LimitedDoubleIterator(halves, 2);
        assertEquals(List.of(0.5, 1.0), drain(limited));
        // Once the limit is reached, hasNext is false even though halves still holds 1.5.
        assertFalse(limited.hasNext());
        // The limiter consumed exactly two values, so the third is still waiting in halves.
        assertEquals(List.of(1.5), drain(halves));
    }

    @Test
    public void mappedLongHandsEachValueOn() {
        PrimitiveIterator.OfInt source = ints(4, 5);
        // Widens the int source to longs so that MappedLongIterator can be fed.
        PrimitiveIterator.OfLong longs = new PrimitiveIterator.OfLong() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public long nextLong() {
                return source.nextInt();
            }
        };
        List<Long> seen = new ArrayList<>();
        // Values come out unchanged, while each one is also handed to seen::add as it passes.
        assertEquals(List.of(4L, 5L), drain(new MappedLongIterator(longs, seen::add)));
        assertEquals(List.of(4L, 5L), seen);
    }
}
