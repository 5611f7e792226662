/*
 * Checks CircularIterator, which walks a list once from a chosen start index, wraps past the end,
 * and also gives indexed access through get.
 */
package com.lordebex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class CircularIteratorTest {
    private final List<String> abcd = List.of("a", "b", "c", "d");

    @Test
    void walksOnceFromStartWrapping() {
        // Starting at index 2 of four items yields c and d, then wraps to a and b; after four
        // steps next throws.
        CircularIterator<String> it = new CircularIterator<>(abcd, 2);
        List<String> walked = new ArrayList<>();
        it.forEachRemaining(walked::add);
        assertEquals(List.of("c", "d", "a", "b"), walked);
        // get counts from the start index, so (2 + 3) mod 4 = 1 gives b, even after the walk has
        // finished.
        assertEquals("b", it.get(3));
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    void rejectsStartOrIndexOutOfRange() {
        // Valid starts and indices run from 0 to size - 1, so 4 on a four-item list and -1 are
        // both refused.
        assertThrows(IllegalArgumentException.class, () -> new CircularIterator<>(abcd, 4));
        CircularIterator<String> it = new CircularIterator<>(abcd);
        assertThrows(IllegalArgumentException.class, () -> it.setStart(-1));
        assertThrows(IllegalArgumentException.class, () -> it.get(4));
    }
}
