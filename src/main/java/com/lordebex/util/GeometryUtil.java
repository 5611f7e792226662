/*
 * Static helpers for 2D geometry on JavaFX points, plus awt conversions. Point2D.angle is
 * unsigned, so isClockwise supplies the sign that getAngleAt, getAngleInRad, getRotation and both
 * bisector methods rely on. Angles are in degrees unless a radian conversion is shown. The mirror
 * methods build one reflection transform and apply it to each point.
 */
package com.lordebex.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.geometry.Point3D;
import javafx.scene.transform.Affine;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;

public class GeometryUtil {

    private GeometryUtil() {
        // no instance required
    }

    /**
     * Direction of p1 - p2 in radians, from atan2, so within -π..π.
     */
    public static double getRotationAngleOfSubtract(Point2D p1, Point2D p2) {
        Point2D p = subtract(p1, p2);
        return Math.atan2(p.getY(), p.getX());
    }

    public static Point2D subtract(Point2D p1, Point2D p2) {
        // subtraction is done via Point3D with z = 0
        Point3D p  = new Point3D(p1.getX(), p1.getY(), 0);
        Point3D res = p.subtract(p2.getX(), p2.getY(), 0);
        return new Point2D(res.getX(), res.getY());
    }

    /**
     * x of zero counts with the right side, y of zero with 4 or 3: (1, -1) gives 1, (-1, 0) gives
     * 3.
     */
    public static int getQuadrant(Point2D p) {
        if (Math.signum(p.getX()) >= 0) {
            return Math.signum(p.getY()) == -1 ? 1 : 4;
        }
        else {
            return Math.signum(p.getY()) == -1 ? 2 : 3;
        }
    }

    /**
     * Unsigned angle between p1 and p2 as vectors from the origin, converted to radians, so 0..π.
     */
    public static double getRotationAngle(Point2D p1, Point2D p2) {
        Point3D point1 = new Point3D(p1.getX(), p1.getY(), 0);
        return Math.toRadians(point1.angle(p2.getX(), p2.getY(), 0));
    }

    public static double getAngleInRad(Point2D vertex, Point2D p1, Point2D p2) {
        return Math.toRadians(getAngleAt(vertex, p1, p2));
    }

    /**
     * asInt is the sign getAngleAt applies to an unsigned angle.
     */
    public enum Rotation {
       CLOCKWISE {
           @Override
           public Rotation reverse() {
               return ANTICLOCKWISE;
           }
           @Override
           public int asInt() {
               return -1;
           }
       },
        ANTICLOCKWISE {
            @Override
            public Rotation reverse() {
                return CLOCKWISE;
            }
            @Override
            public int asInt() {
                return 1;
            }
        };

        public abstract Rotation reverse();
        public abstract int asInt();
    }

    public static Rotation getRotation(Point2D vertex, Point2D p1, Point2D p2) {
        double angle = vertex.angle(p1, p2);
        return isClockwise(vertex, p1, p2, angle) ? Rotation.CLOCKWISE :  Rotation.ANTICLOCKWISE;
    }

    /**
     * Signed angle from p1 to p2 about vertex: vertex (0,0) and p1 (1,0) give +90 for p2 (0,1) and
     * -90 for p2 (0,-1).
     */
    public static double getAngleAt(Point2D vertex, Point2D p1, Point2D p2) {
        double angle = vertex.angle(p1, p2);
        int direction = isClockwise(vertex, p1, p2, angle)  ? Rotation.CLOCKWISE.asInt() : Rotation.ANTICLOCKWISE.asInt();
        return direction * angle;
    }

    private static boolean isClockwise(Point2D vertex, Point2D p1, Point2D p2, double angle) {
        // to find out whether clockwise, rotate p1 by -angle degrees around the vertex.
        // If the angle between the rotated p1 and p2 is now (almost) 0, then it is clockwise
        Rotate rotate = Transform.rotate(-angle, vertex.getX(), vertex.getY());
        Point2D pTr = rotate.transform(p1);
        // Under 1 degree counts as aligned. For p1 (1,0) and p2 (0,-1) about the origin, p1 lands
        // on (0,-1), so the result is clockwise; for p2 (0,1) it lands 180 away.
        return vertex.angle(pTr, p2) < 1;
    }

    /**
     * Rotating p1 by half the signed angle lands halfway towards p2, at p1's distance from vertex:
     * p1 (1,0) and p2 (0,1) give about (0.707, 0.707).
     */
    public static Point2D getBisectorAt(Point2D vertex, Point2D p1, Point2D p2) {
        double angle = getAngleAt(vertex, p1, p2);
        double rotAngle = angle / 2.0;
        Rotate rotate = new Rotate(rotAngle, vertex.getX(), vertex.getY());
        return rotate.transform(p1.getX(), p1.getY());
    }

    /**
     * The extra 180 points into the remaining reflex angle: the same input gives about (-0.707,
     * -0.707).
     */
    public static Point2D getExplementaryBisectorAt(Point2D vertex, Point2D p1, Point2D p2) {
        double angle = getAngleAt(vertex, p1, p2);
        double rotAngle = 180.0 + (angle / 2.0);
        Rotate rotate = new Rotate(rotAngle, vertex.getX(), vertex.getY());
        return rotate.transform(p1.getX(), p1.getY());
    }

    public static Point3D create(Point2D p) {
        return new Point3D(p.getX(), p.getY(), 0.0);
    }

    /**
     * Reflects across the line through end1 and end2. Affine.append applies the last appended
     * transform first, so a point is moved relative to end1, rotated by -theta onto the x axis,
     * flipped in y, then rotated and moved back. With end1 (0,0) and end2 (1,1), (2,0) maps to
     * (0,2).
     */
    public static Affine createMirrorTransform(Point2D end1, Point2D end2) {
        Point2D subtract = GeometryUtil.subtract(end1, end2);

        // theta points from end2 to end1; either direction along the line gives the same
        // reflection.
        double theta = Math.toDegrees(Math.atan2(subtract.getY(), subtract.getX()));

        Affine tr = new Affine();
        tr.append(Transform.translate(end1.getX(), end1.getY()));
        tr.append(new Rotate(theta));
        tr.append(Transform.scale(1, -1));
        tr.append(new Rotate(-theta));
        tr.append(Transform.translate(-end1.getX(), -end1.getY()));

        return tr;
    }
    
    /**
     * Results keep the order of pointsToMirror; with no points the array is empty.
     */
    public static Point2D[] mirror(Point2D end1, Point2D end2, Point2D ...pointsToMirror) {
    	Affine tr = createMirrorTransform(end1, end2);
        Point2D[] transformed = new Point2D[pointsToMirror.length];
        
        int i = 0;
        for(Point2D point : pointsToMirror) {
        	transformed[i++] = tr.transform(point);
        }
        return transformed;
    }

    /**
     * Creates a non closed rect bounds for the supplied points.
     *
     * @param points a collection of points
     * @throws IllegalArgumentException - either one or no point supplied.
     * @return the bounds of the supplied points
     */
    public static Bounds getBounds(Collection <java.awt.geom.Point2D> points) {
        Objects.requireNonNull(points, "points cannot be null");
        if (points.size() < 2) {
            throw new IllegalArgumentException("At least two points are required");
        }

        List<java.awt.geom.Point2D> ps = new ArrayList<>(points);
        double minX, maxX, minY, maxY;

        // Working on a copy lets the seed point be removed without touching the caller's
        // collection.
        java.awt.geom.Point2D start = ps.remove(ps.size() - 1);
        minX = maxX = start.getX();
        minY = maxY = start.getY();

        // else-if is enough because min never exceeds max, so no coordinate can fall below min and
        // above max at once.
        for (java.awt.geom.Point2D p : ps) {
            if (p.getX() < minX) {
                minX = p.getX();
            } else if (p.getX() > maxX) {
                maxX = p.getX();
            }

            if (p.getY() < minY) {
                minY = p.getY();
            } else if (p.getY() > maxY) {
                maxY = p.getY();
            }
        }
        return new BoundingBox(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Converts the supplied awt Point2D to javafx Point2D.
     *
     * @param awtPoint the awt Point2D
     * @return the javaFx Point2D
     */
    public static Point2D convert(java.awt.geom.Point2D awtPoint) {
        return new Point2D(awtPoint.getX(), awtPoint.getY());
    }

    /**
     * Converts the supplied javaFx Point2D to awt Point2D.
     *
     * @param fxPoint the javaFx Point2D to be converted
     * @return the converted awt Point2D
     */
    public static java.awt.geom.Point2D convert(Point2D fxPoint) {
        return new java.awt.geom.Point2D.Double(fxPoint.getX(), fxPoint.getY());
    }

    /**
     * (0,0) and (4,2) give (2,1).
     */
    public static java.awt.geom.Point2D getMidPoint(
            java.awt.geom.Point2D p1, java.awt.geom.Point2D p2) {
        return new java.awt.geom.Point2D.Double(
                p1.getX() + ((p2.getX() - p1.getX()) / 2.0),
                p1.getY() + ((p2.getY() - p1.getY()) / 2.0));
    }
}
