/*
 * Checks MathUtil: tolerance-based comparisons that return -1, 0 or 1, ordering indices into a run
 * that wraps around a ring of a given size, and reading the rotation angle of an AffineTransform.
 */
package com.lordebex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.geom.AffineTransform;
import java.util.List;

import org.junit.jupiter.api.Test;

class MathUtilTest {

    @Test
    void comparesAbsolute() {
        // |1.0 - 1.05| = 0.05 is within 0.1, so the two count as equal; a gap of 0.5 is not within
        // it.
        assertEquals(0, MathUtil.compareToAbsolute(1.0, 1.05, 0.1));
        assertEquals(-1, MathUtil.compareToAbsolute(1.0, 1.5, 0.1));
        assertEquals(1, MathUtil.compareToAbsolute(1.5, 1.0, 0.1));
    }

    @Test
    void comparesRelative() {
        // With tolerance 2, 101 counts as equal to 100 but 110 does not; with tolerance 0, equal
        // values still return 0.
        assertEquals(0, MathUtil.compareToRelative(100, 101, 2));
        assertEquals(-1, MathUtil.compareToRelative(100, 110, 2));
        assertEquals(0, MathUtil.compareToRelative(3, 3, 0));
        // -100 is the greater value, so the result is 1: the sign follows the values, not their
        // magnitudes.
        assertEquals(1, MathUtil.compareToRelative(-100, -110, 2));
        assertEquals(-1, MathUtil.compareToRelative(-5, 5, 1));
    }

    @Test
    void comparesRelativeToZero() {
        // Against zero no tolerance makes the values equal, so results follow plain order, while
        // 0.0 and -0.0 compare equal.
        assertEquals(-1, MathUtil.compareToRelative(0, 5, 1));
        assertEquals(1, MathUtil.compareToRelative(5, 0, 1));
        assertEquals(-1, MathUtil.compareToRelative(-5, 0, 1));
        assertEquals(1, MathUtil.compareToRelative(0, -5, 1));
        assertEquals(0, MathUtil.compareToRelative(0.0, -0.0, 1));
    }

    @Test
    void arrangesAsSequence() {
        // On a ring of 4, the indices 0, 1 and 3 form the run 3, 0, 1 that wraps past the end. A
        // full set starts at 0, and an empty list stays empty.
        assertEquals(List.of(3, 0, 1), MathUtil.getAsSequence(List.of(0, 1, 3), 4));
        assertEquals(List.of(1, 2), MathUtil.getAsSequence(List.of(2, 1), 4));
        assertEquals(List.of(0, 1, 2, 3), MathUtil.getAsSequence(List.of(3, 1, 0, 2), 4));
        assertEquals(List.of(), MathUtil.getAsSequence(List.of(), 4));
        // Having more indices than the ring size, an index equal to the size, or a negative index
        // is each refused.
        assertThrows(IllegalArgumentException.class, () -> MathUtil.getAsSequence(List.of(0, 1, 2), 2));
        assertThrows(IllegalArgumentException.class, () -> MathUtil.getAsSequence(List.of(0, 4), 4));
        assertThrows(IllegalArgumentException.class, () -> MathUtil.getAsSequence(List.of(-1), 4));
    }

    @Test
    void rotationAngleOfTransform() {
        AffineTransform at = AffineTransform.getRotateInstance(Math.toRadians(30));
        // A 30-degree rotation reads back as 30 in degrees and as π/6 in radians.
        assertEquals(30, MathUtil.getRotationAngle(at));
        assertEquals(Math.PI / 6, MathUtil.getRotationAngleInRadian(at), 1e-9);
    }
}
