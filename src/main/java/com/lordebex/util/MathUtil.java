package com.lordebex.util;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class MathUtil {
    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private MathUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * Compares two doubles by subtracting them and compares their difference to a single epsilon.
     * Returns -1 if d1 - d2 <= -epsilon, +1 if d1 - d2 >= epsilon and 0 if they are equal within epsilon.
     *
     *  @param  d1  the first Double
     *  @param  d2  the second Double
     *  @param  epsilon the precision
     *
     *  @return A negative integer, zero, or a positive integer as the first argument is
     *  			less than, equal to, or greater than the second.
     */
    public static int compareToAbsolute(double d1, double d2, double epsilon) {
        double d = d1 -d2;

        int result = 0;
        // A difference of exactly epsilon already counts as unequal: d1 = 2, d2 = 1, epsilon 1
        // give +1.
        if (d <= 0 - epsilon) {
            result = -1;
        }
        else if (d >= 0 + epsilon) {
            result = +1;
        }
        return result;
    }

    /**
     * Compares two doubles by evaluating their percentage difference.
     *
     * @return 0 if equal or if the percentage difference is within epsilon, otherwise -1 or 1
     * */
    public static int compareToRelative(double d1, double d2, double epsilonPercentage) {
        if (Double.compare(d1, d2) == 0) {
            return 0;
        }
        else if (isAlmostZero(d1)) {
            // -0.0 and 0.0 differ for Double.compare but end here as equal.
            return isAlmostZero(d2) ? 0 : -(int)Math.signum(d2);
        }
        else if (isAlmostZero(d2)) {
            return (int)Math.signum(d1);
        }

        // The difference is relative to |d1|, so the result is not symmetric: (100, 95, 5) gives
        // 0, but (95, 100, 5) gives -1 since 5/95 is about 5.26 percent.
        double d = 100 * ((d1 - d2) / Math.abs(d1));
        return Math.abs(d) <= epsilonPercentage ? 0 : (int)Math.signum(d);
    }

    private static boolean isAlmostZero (double v) {
        // The threshold lies just above Double.MIN_VALUE, so in effect only zero and the smallest
        // subnormals match; it keeps |d1| away from zero before the division.
        return Math.abs(v) < 1e-323;
    }

    /**
     * Returns the supplied items sorted and rotated so that they form a contiguous run
     * when wrapped <b>_modulo_</b> m.
     * <br>e.g. [0, 1, 3] with m = 4 gives [3, 0, 1].
     *
     * @param items a list holding the values of the sequence, each between 0 and m - 1.
     * @param m the modulus
     * @return the arranged sequence
     */
    public static List<Integer> getAsSequence(List<Integer> items, int m) {
        if (items.size() > m) {
            throw new IllegalArgumentException("vertices size should not exceed that of members");
        }
        if (items.stream().anyMatch(i -> i < 0 || i > m - 1)) {
            throw new IllegalArgumentException("items must lie between 0..m - 1");
        }
        if (items.size() == m) {
            return IntStream.range(0, m).boxed().collect(Collectors.toList());
        }

        List<Integer> sortedItems = new ArrayList<>(items);
        sortedItems.sort(Comparator.naturalOrder());

        // Without 0 nothing can wrap past m - 1, so the sorted list is returned as is; an empty
        // list also ends here.
        if (sortedItems.isEmpty() || sortedItems.get(0) != 0) {
            return sortedItems;
        }

        // The first gap after 0 marks where the wrapped tail starts: m = 6 and [0, 4, 5] give [4,
        // 5, 0]. With no gap the order stays sorted.
        int gapIdx = 0;
        for (int idx = 0; idx < sortedItems.size() - 1; idx++) {
            int next = sortedItems.get(idx + 1);
            if (next - sortedItems.get(idx) > 1) {
                gapIdx = idx + 1;
                break;
            }
        }
        List<Integer> sequence = new ArrayList<>(sortedItems.size());
        for (int i = gapIdx; i < sortedItems.size(); i++) {
            sequence.add(sortedItems.get(i));
        }
        for(int i = 0; i < gapIdx; i++) {
            sequence.add(sortedItems.get(i));
        }
        return sequence;
    }

    public static long getRotationAngle(AffineTransform at) {
        double rad = getRotationAngleInRadian(at);
        // Rounded to whole degrees, from -180 to 180.
        return Math.round(Math.toDegrees(rad));
    }

    public static double getRotationAngleInRadian(AffineTransform at) {
        // set origo and supply x axis
        Point2D p0 = at.transform(new Point2D.Double(), null);
        // Only the image of the unit x vector relative to the image of the origin matters, so
        // translation drops out.
        Point2D p1 = at.transform(new Point2D.Double(1, 0), null);

        double dx = p1.getX() - p0.getX();
        double dy = p1.getY() - p0.getY();
        return Math.atan2(dy, dx);
    }
}
