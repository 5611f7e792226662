/*
 * Models a directed segment on JavaFX points, computing its centre, length and signed angle in
 * degrees once at construction. Every transform builds a new instance from moved end points, and
 * no method changes an existing one. shiftStartPoint and getSegment work in the horizontal frame
 * that rotateAroundCentre produces, and getSegment rotates its result back onto the original
 * direction.
 */
package com.lordebex.util;

import java.awt.geom.Line2D;

import javafx.geometry.Point2D;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Translate;

public class GeomVector {
    private double length, angle;
    private Point2D centre, start, end;

    public GeomVector(java.awt.geom.Point2D start, java.awt.geom.Point2D end) {
        this(GeometryUtil.convert(start), GeometryUtil.convert(end));
    }

    public GeomVector(Point2D start, Point2D end) {
        this.start = start;
        this.end = end;

        centre = start.midpoint(end);
        length = start.distance(end);
        angle = calculateAngle(start, end);
    }

    /**
     * Gives 0 to 180 degrees from the positive x axis, negated when end has the smaller y. Offset
     * (3, 4) gives 53.13 and (-3, 0) gives 180. A vertical offset returns ±90, or 0 if the points
     * coincide.
     */
    private double calculateAngle(Point2D start, Point2D end) {
        double sign = Math.signum(end.getY() - start.getY());
        if (Math.abs(start.getX() - end.getX()) < 0.0001) {
            return sign * 90;
        }

        Translate translate = new Translate(-start.getX(), -start.getY());
        Point2D translatedEnd = translate.transform(end);
        Point2D origo = new Point2D(0, 0);

        double angle = origo.angle(translatedEnd, new Point2D(Math.abs(translatedEnd.getX()), 0));
        return sign == 0 ? angle : sign * angle;
    }

    public double getLength() {
        return length;
    }

    public double getAngle() {
        return angle;
    }

    public Point2D getCentre() {
        return centre;
    }

    public Point2D getStart() {
        return start;
    }

    public Point2D getEnd() {
        return end;
    }

    public GeomVector rotateAroundCentre() {
        return rotate(centre);
    }

    /**
     * Rotating by -angle makes the vector point along +x: offset (3, 4) becomes (5, 0).
     */
    GeomVector rotate(Point2D pivot) {
        return rotate(-angle, pivot, start, end);
    }

    private GeomVector rotate(double angle, Point2D pivot, Point2D start, Point2D end) {
        Rotate rotate = new Rotate(angle, pivot.getX(), pivot.getY());
        Point2D pStart = rotate.transform(start);
        Point2D pEnd = rotate.transform(end);

        return new GeomVector(pStart, pEnd);
    }

    public GeomVector shift(double shift) {
        // rotate 90 degrees the shift
        Rotate r = new Rotate(angle - 90);
        // For angle 0 and shift 5 the offset is (0, -5), perpendicular to the vector.
        Point2D tr = r.transform(new Point2D(shift, 0));

        Translate translate = new Translate(tr.getX(), tr.getY());
        Point2D startTr = translate.transform(start);
        Point2D endTr = translate.transform(end);
        return new GeomVector(startTr, endTr);
    }

    /**
     * Lengthens by shift - 2 at each end, then offsets sideways: (0,0)-(10,0) with shift 5 becomes
     * (-3,-5)-(13,-5).
     */
    public static Line2D shiftSegment(Point2D p1, Point2D p2, double shift) {
        GeomVector main, shifted;
        main = new GeomVector(p1, p2);
        main = main.grow(shift - 2);
        shifted = main.shift(shift);

        Point2D startFx = shifted.getStart();
        Point2D endFx = shifted.getEnd();
        return new Line2D.Double(new java.awt.geom.Point2D.Double(startFx.getX(), startFx.getY()),
                new java.awt.geom.Point2D.Double(endFx.getX(), endFx.getY()));
    }

    public GeomVector grow(double growth) {
        // Scaling about the centre by (L + 2g) / L moves each end g outward; this needs a nonzero
        // length.
        double scaleValue = (length + 2 * growth) / length;
        Scale scale = new Scale(scaleValue, scaleValue, centre.getX(), centre.getY());

        return new GeomVector(scale.transform(start),
                scale.transform(end));
    }

    public GeomVector grow(double growthAtStart, double growthAtEnd) {
        Point2D newStart = halfGrow(start, growthAtStart);
        Point2D newEnd = halfGrow(end, growthAtEnd);
        return new GeomVector(newStart, newEnd);
    }

    /**
     * Uses the full-length factor for a single end: length 10 and growth 2 give 1.4, moving that
     * end from 5 to 7 away from the centre.
     */
    private Point2D halfGrow(Point2D point, double growth) {
        if (growth == 0) {
            return point;
        }

        double scaleValue = (length + 2 * growth) / length;
        Scale scale = new Scale(scaleValue, scaleValue, centre.getX(), centre.getY());
        return scale.transform(point);
    }


    /**
     * Offset along the horizontal line through the centre, measured from where start lies once the
     * vector is laid horizontal.
     */
    public Point2D shiftStartPoint(double offset) {
        double x = getCentre().getX() - getLength() / 2 + offset;
        double y = getCentre().getY();
        return new Point2D(x, y);
    }

    /**
     * Rotating by +angle undoes rotateAroundCentre. For (0,0)-(6,8), p = shiftStartPoint(2) =
     * (0,4) and length 3 give (1.2,1.6)-(3,4), starting 2 units along the original.
     */
    public GeomVector getSegment(Point2D p, double segmentLength) {
        Point2D q = new Point2D(p.getX() + segmentLength, p.getY());
        return rotate(angle, centre, p, q);
    }
}
