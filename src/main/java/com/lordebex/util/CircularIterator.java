/*
 * Walks an array snapshot of a collection once, beginning at a chosen start position and wrapping
 * past the end back to index 0. Relative positions 0..n-1 map to array indices through start, so
 * get gives random access in the same rotated order that next follows.
 */
package com.lordebex.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class CircularIterator<T> implements Iterator<T> {
    private int start = 0;
    private final T[] vertices;
    private int current;

    public CircularIterator(Collection<T> collection) {
        this(collection, 0);
    }

    public CircularIterator(Collection<T> collection, int start) {
        vertices = (T[]) collection.toArray();
        // An empty collection makes this throw, since 0 is then out of bounds.
        setStart(start);
    }

    public void setStart(int start) {
        if (isOutOfBounds(start)) {
            throw new IllegalArgumentException("Illegal start position: " + start);
        }
        this.start = start;
    }

    @Override
    public boolean hasNext() {
        return current < vertices.length;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(current++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public T get(int relative) {
        if (isOutOfBounds(relative)) {
            throw new IllegalArgumentException("Invalid relative index: " + relative);
        }
        return vertices[getAbsoluteIndex(relative)];
    }

    private boolean isOutOfBounds(int index) {
        return index < 0 || index >= vertices.length;
    }

    /**
     * Both start and relative are below n, so one wrap is enough: n = 5, start 3, relative 4 gives
     * 7 - 5 = 2.
     */
    private int getAbsoluteIndex(int relative) {
        if (start + relative > vertices.length - 1) {
            return start + relative - vertices.length;
        } else {
            return start + relative;
        }
    }
}
