/*
 * Checks GeomVector, a directed segment built from JavaFX or AWT points: its length, its signed
 * angle in degrees, its centre, and operations that return moved or resized segments. Most
 * expectations start from the 3-4-5 segment v from (0,0) to (3,4). The static helpers assertPoint
 * and assertSegment compare coordinates within EPS, and GeometryUtilTest imports assertPoint.
 */
package com.lordebex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.geom.Line2D;

import javafx.geometry.Point2D;
import org.junit.jupiter.api.Test;

class GeomVectorTest {
    private static final double EPS = 1e-6;
    private final GeomVector v = new GeomVector(new Point2D(0, 0), new Point2D(3, 4));

    static void assertPoint(double x, double y, Point2D p) {
        assertEquals(x, p.getX(), EPS);
        assertEquals(y, p.getY(), EPS);
    }

    static void assertSegment(double x1, double y1, double x2, double y2, GeomVector g) {
        assertPoint(x1, y1, g.getStart());
        assertPoint(x2, y2, g.getEnd());
    }

    @Test
    void segmentFromFxPoints() {
        assertEquals(5, v.getLength(), EPS);
        // atan2(4, 3) is about 53.1301 degrees.
        assertEquals(53.1301, v.getAngle(), 1e-4);
        assertPoint(1.5, 2, v.getCentre());
        assertSegment(0, 0, 3, 4, v);
    }

    @Test
    void verticalSegmentIsPlusOrMinus90() {
        // Going straight up gives 90 and going straight down gives -90, so the sign follows the
        // direction of travel.
        assertEquals(90, new GeomVector(new Point2D(1, 0), new Point2D(1, 2)).getAngle(), EPS);
        assertEquals(-90, new GeomVector(new Point2D(1, 2), new Point2D(1, 0)).getAngle(), EPS);
    }

    @Test
    void segmentFromAwtPoints() {
        GeomVector awt = new GeomVector(new java.awt.geom.Point2D.Double(0, 0), new java.awt.geom.Point2D.Double(3, 4));
        assertEquals(5, awt.getLength(), EPS);
        assertEquals(53.1301, awt.getAngle(), 1e-4);
        assertPoint(1.5, 2, awt.getCentre());
        assertEquals(7, awt.grow(1).getLength(), EPS);
    }

    @Test
    void movesAndResizes() {
        GeomVector rotated = v.rotateAroundCentre();
        // The expected result is the same length-5 segment laid horizontal about its centre (1.5,
        // 2): x = 1.5 ± 2.5 gives -1 to 4.
        assertSegment(-1, 2, 4, 2, rotated);
        // grow(1) adds 1 at each end, so 5 + 2 = 7.
        assertEquals(7, v.grow(1).getLength(), EPS);
        // grow(1, 0) extends only the start, moving it back by 1 along the unit direction (0.6,
        // 0.8).
        assertSegment(-0.6, -0.8, 3, 4, v.grow(1, 0));
        // shift(5) moves both ends 5 units sideways along (0.8, -0.6), which is perpendicular to
        // the direction.
        assertSegment(4, -3, 7, 1, v.shift(5));
        // The expected piece lies on v and is 2 units long, running from 1 to 3 units along it.
        assertSegment(0.6, 0.8, 1.8, 2.4, v.getSegment(rotated.shiftStartPoint(1), 2));

        // The expected line is moved 3 units to the -y side and also extended by 1 at each end, so
        // x runs from -1 to 11.
        Line2D line = GeomVector.shiftSegment(new Point2D(0, 0), new Point2D(10, 0), 3);
        assertPoint(-1, -3, GeometryUtil.convert(line.getP1()));
        assertPoint(11, -3, GeometryUtil.convert(line.getP2()));
    }
}
