/*
 * Enumerates every combination that takes one element from each of several non-empty lists, as an
 * Iterable of Sample objects. Each iterator numbers the combinations from 0 to the product of the
 * list sizes minus one. It turns each number into a Sample by a recursive mixed-radix split, so no
 * combination is built ahead of time. Iterators share the validated list of lists but each keeps
 * its own position.
 */
package com.lordebex.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public class CartesianProduct implements SamplingStrategy {
    private final List<List<?>> items;

    public CartesianProduct(List<List<?>> items) {
        this.items = Objects.requireNonNull(items);
        // Rejecting an empty outer list and empty groups keeps the product of sizes at least 1, so
        // every index decodes to a full sample.
        if (items.isEmpty()) {
            throw new IllegalArgumentException("Empty items is not allowed");
        }
        items.forEach(item -> {
            if (item == null || item.isEmpty()) {
                throw new IllegalArgumentException("An item is null or empty");
            }
        });
    }

    public CartesianProduct(List<?>... items) {
        this(Arrays.asList(items));
    }

    @Override
    public Iterator<Sample> iterator() {
        return new CartesianIterator(items);
    }

    private static class CartesianIterator implements Iterator<SamplingStrategy.Sample> {
        private final List<List<?>> input;
        private int current = 0;
        /**
         * Number of combinations; with group sizes 2 and 3 it is 6.
         */
        private long product = 1;

        public CartesianIterator(List<List<?>> groups) {
            this.input = groups;
            for (List<?> group : input) {
                product *= group.size();
            }
        }

        @Override
        public boolean hasNext() {
            return current != product;
        }

        @Override
        public SamplingStrategy.Sample next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            SamplingStrategy.Sample sample = createSample(current, input);
            current++;
            return sample;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Removal is not supported");
        }

        /* The index is read as a mixed-radix number whose digits are positions within the groups:
         * the first group's position is itemIndex % size of the first group, and the rest of the
         * index (itemIndex / size) selects the combination from the remaining groups.
         * Hence the first group varies fastest.
         */
        private SamplingStrategy.Sample createSample(int itemIndex, List<List<?>> subInput) {
            // Past the last group, an empty sample ends the recursion.
            if (subInput.isEmpty()) {
                return new SamplingStrategy.Sample();
            }
            SamplingStrategy.Sample sample = new SamplingStrategy.Sample();
            List<?> group = subInput.get(0);
            // Example with groups [a, b] and [x, y, z]: index 4 gives 4 % 2 = 0, so a, then 4 / 2
            // = 2 picks z, yielding [a, z].
            sample.add(group.get(itemIndex % group.size()));
            SamplingStrategy.Sample subSample = createSample(itemIndex / group.size(), subInput.subList(1, subInput.size()));
            subSample.getItems().forEach(sample::add);
            return sample;
        }
    }
}
