/*
 * Checks that a view length of 28.0 converts to 1.54 atomic units, within 1e-9.
 */
package com.lordebex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DimensionConverterTest {

    @Test
    void convertsViewLengthToAtomicUnits() {
        assertEquals(1.54, new DimensionConverter().fromViewToAtomic(28.0), 1e-9);
    }
}
