/*
 * Checks GeometryUtil's static helpers on the unit points o, x and y: signed angles at a vertex
 * and the matching Rotation, bisectors, mirroring across a line, bounding boxes, quadrants, and
 * conversions between JavaFX and AWT points. getAngleAt answers in degrees, positive when the turn
 * is anticlockwise and negative when it is clockwise, while the Rad and RotationAngle methods
 * answer in radians.
 */
package com.lordebex.util;

import static com.lordebex.util.GeomVectorTest.assertPoint;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.geometry.Point3D;
import org.junit.jupiter.api.Test;

import com.lordebex.util.GeometryUtil.Rotation;

class GeometryUtilTest {
    private static final double EPS = 1e-6;
    private final Point2D o = new Point2D(0, 0), x = new Point2D(1, 0), y = new Point2D(0, 1);

    @Test
    void anglesAndRotationAtVertex() {
        assertEquals(90, GeometryUtil.getAngleAt(o, x, y), EPS);
        assertEquals(Rotation.ANTICLOCKWISE, GeometryUtil.getRotation(o, x, y));
        assertEquals(Math.PI / 2, GeometryUtil.getAngleInRad(o, x, y), EPS);
        // Turning from direction x to direction y is a quarter turn, π/2.
        assertEquals(Math.PI / 2, GeometryUtil.getRotationAngle(x, y), EPS);
        // y - x = (-1, 1), which points at 135 degrees, or 3π/4.
        assertEquals(3 * Math.PI / 4, GeometryUtil.getRotationAngleOfSubtract(y, x), EPS);
        assertEquals(new Point2D(-1, 1), GeometryUtil.subtract(y, x));
    }

    @Test
    void clockwiseSide() {
        assertEquals(-90, GeometryUtil.getAngleAt(o, y, x), EPS);
        assertEquals(Rotation.CLOCKWISE, GeometryUtil.getRotation(o, y, x));
        // CLOCKWISE maps to -1, and reversing it gives ANTICLOCKWISE, which maps to 1.
        assertEquals(-1, Rotation.CLOCKWISE.asInt());
        assertEquals(1, Rotation.CLOCKWISE.reverse().asInt());
        assertEquals(Rotation.CLOCKWISE, Rotation.ANTICLOCKWISE.reverse());
    }

    @Test
    void bisectors() {
        double h = Math.sqrt(0.5);
        // The bisector of the right angle at o is the unit vector at 45 degrees, (√0.5, √0.5); the
        // explementary bisector points the opposite way.
        assertPoint(h, h, GeometryUtil.getBisectorAt(o, x, y));
        assertPoint(-h, -h, GeometryUtil.getExplementaryBisectorAt(o, x, y));
    }

    @Test
    void mirrorsAcrossLine() {
        // The first two points fix the line y = x, so each later point swaps its coordinates:
        // (1,0) becomes (0,1) and (2,3) becomes (3,2).
        Point2D[] mirrored = GeometryUtil.mirror(o, new Point2D(1, 1), x, new Point2D(2, 3));
        assertPoint(0, 1, mirrored[0]);
        assertPoint(3, 2, mirrored[1]);
    }

    @Test
    void boundsOfPoints() {
        Bounds b = GeometryUtil.getBounds(List.of(new java.awt.geom.Point2D.Double(1, 5),
                new java.awt.geom.Point2D.Double(-2, 3), new java.awt.geom.Point2D.Double(4, -1)));
        // The points span x from -2 to 4 and y from -1 to 5, so width and height are both 6.
        assertArrayEquals(new double[] {-2, -1, 6, 6}, new double[] {b.getMinX(), b.getMinY(), b.getWidth(), b.getHeight()});
        // A null list is expected to throw NullPointerException, and a single point
        // IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> GeometryUtil.getBounds(null));
        assertThrows(IllegalArgumentException.class,
                () -> GeometryUtil.getBounds(List.of(new java.awt.geom.Point2D.Double(1, 1))));
    }

    @Test
    void quadrantsAndConversions() {
        // Quadrants are numbered as if y points down, as in screen coordinates: positive x with
        // negative y is 1, followed by (-,-), (-,+) and (+,+).
        assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {
                GeometryUtil.getQuadrant(new Point2D(1, -1)), GeometryUtil.getQuadrant(new Point2D(-1, -1)),
                GeometryUtil.getQuadrant(new Point2D(-1, 1)), GeometryUtil.getQuadrant(new Point2D(1, 1))});
        java.awt.geom.Point2D awt = new java.awt.geom.Point2D.Double(2, 3);
        assertEquals(new Point2D(2, 3), GeometryUtil.convert(awt));
        assertEquals(awt, GeometryUtil.convert(new Point2D(2, 3)));
        // create lifts the point to 3D with z = 0.
        assertEquals(new Point3D(2, 3, 0), GeometryUtil.create(new Point2D(2, 3)));
        // The midpoint of (2,3) and (0,0) is (1, 1.5).
        assertEquals(new java.awt.geom.Point2D.Double(1, 1.5), GeometryUtil.getMidPoint(awt, new java.awt.geom.Point2D.Double(0, 0)));
    }
}
