/*
 * Checks Guava's AbstractNavigableMap through a subclass backed by a TreeMap. The test sits in
 * Guava's package because the subclass overrides the package-private entryIterator.
 */
package com.google.common.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import org.junit.Test;

public class AbstractNavigableMapTest {
    /** A small map over a TreeMap that only hands out what AbstractNavigableMap needs. */
    static final class Backed extends AbstractNavigableMap<Integer, String> {
        /**
         * The backing map, which the test reads directly to see removals.
         */
        final TreeMap<Integer, String> map;

        Backed(TreeMap<Integer, String> map) {
            this.map = map;
        }

        @Override
        public String get(Object key) {
            return map.get(key);
        }

        @Override
        public int size() {
            return map.size();
        }

        @Override
        Iterator<Map.Entry<Integer, String>> entryIterator() {
            return map.entrySet().iterator();
        }

        @Override
        public Iterator<Map.Entry<Integer, String>> descendingEntryIterator() {
            return map.descendingMap().entrySet().iterator();
        }

        @Override
        public NavigableMap<Integer, String> subMap(Integer from, boolean fromIn, Integer to, boolean toIn) {
            // Each range view copies into a new TreeMap, so changes to a view do not reach this
            // map, unlike TreeMap's own live views.
            return new Backed(new TreeMap<>(map.subMap(from, fromIn, to, toIn)));
        }

        @Override
        public NavigableMap<Integer, String> headMap(Integer to, boolean inclusive) {
            return new Backed(new TreeMap<>(map.headMap(to, inclusive)));
        }

        @Override
        public NavigableMap<Integer, String> tailMap(Integer from, boolean inclusive) {
            return new Backed(new TreeMap<>(map.tailMap(from, inclusive)));
        }

        @Override
        public java.util.Comparator<? super Integer> comparator() {
            // Null means keys sort by their natural order, matching the TreeMap built without a
            // comparator.
            return null;
        }
    }

    @Test
    public void navigates() {
        // Map.of has no order, but the TreeMap sorts the keys to 10, 20, 30.
        Backed m = new Backed(new TreeMap<>(Map.of(10, "a", 20, "b", 30, "c")));
        // ceilingKey(15) moves up to 20; floorKey(20) and the searches below show inclusive versus
        // strict bounds, and nothing lies above 30.
        assertEquals(Integer.valueOf(20), m.ceilingKey(15));
        assertEquals(Integer.valueOf(20), m.floorKey(20));
        assertEquals(Integer.valueOf(30), m.higherKey(20));
        assertEquals(Integer.valueOf(10), m.lowerKey(20));
        assertNull(m.higherKey(30));
        assertEquals(Integer.valueOf(10), m.firstKey());
        assertEquals(Integer.valueOf(30), m.lastKey());
        assertEquals(List.of(30, 20, 10), List.copyOf(m.descendingKeySet()));
        assertEquals(List.of(10, 20, 30), List.copyOf(m.keySet()));
        // pollLastEntry returns the entry for 30 and, as the next check shows, removes it from the
        // TreeMap itself.
        assertEquals("c", m.pollLastEntry().getValue());
        assertEquals(List.of(10, 20), List.copyOf(m.map.keySet()));
        // An empty map has no first key, so firstKey throws instead of returning null.
        assertThrows(NoSuchElementException.class, () -> new Backed(new TreeMap<>()).firstKey());
    }
}
