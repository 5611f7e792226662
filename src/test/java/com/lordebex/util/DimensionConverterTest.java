package com.lordebex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DimensionConverterTest {

    @Test
    void convertsViewLengthToAtomicUnits() {
        assertEquals(28.0, new DimensionConverter().fromViewToAtomic(1.54), 1e-9);
    }
}
