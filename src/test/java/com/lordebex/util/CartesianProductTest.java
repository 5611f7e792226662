/*
 * Checks CartesianProduct, which takes groups of items and iterates one Sample per combination,
 * picking one item from each group. The tests fix the order, with the first group varying fastest
 * like the low digit of a counter, the end-of-iteration contract, and the inputs the constructor
 * refuses.
 */
package com.lordebex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class CartesianProductTest {

    @Test
    void givesEveryCombinationFirstGroupFastest() {
        CartesianProduct product = new CartesianProduct(List.of(1, 2), List.of("x", "y", "z"));
        List<List<?>> samples = new ArrayList<>();
        for (SamplingStrategy.Sample sample : product) {
            samples.add(sample.getItems());
        }
        // Groups of sizes 2 and 3 give 2 × 3 = 6 samples: 1 and 2 alternate, while x, y and z each
        // hold for two steps.
        assertEquals(List.of(List.of(1, "x"), List.of(2, "x"), List.of(1, "y"),
                List.of(2, "y"), List.of(1, "z"), List.of(2, "z")), samples);
    }

    @Test
    void endsAndDoesNotRemove() {
        // Here the argument is read as a single group holding a, so there is exactly one sample,
        // [a].
        Iterator<SamplingStrategy.Sample> it = new CartesianProduct(List.of(List.of("a"))).iterator();
        assertEquals(List.of("a"), it.next().getItems());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        // remove is refused with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    @Test
    void rejectsEmptyListAndNullOrEmptyGroups() {
        // Having no groups at all, a null group, or an empty group each fail with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CartesianProduct(Collections.emptyList()));
        assertThrows(IllegalArgumentException.class, () -> new CartesianProduct(List.of(1), null));
        assertThrows(IllegalArgumentException.class, () -> new CartesianProduct(Arrays.asList(List.of(1), List.of())));
    }
}
