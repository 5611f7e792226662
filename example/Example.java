/*
 * Small console demo that prints a segment's length and angle, the angle at a vertex, every
 * ordering of three letters, and each pairing from two lists, using the geometry and combinatorics
 * helpers.
 */
import java.util.ArrayList;
import java.util.List;

import com.lordebex.util.CartesianProduct;
import com.lordebex.util.GeomVector;
import com.lordebex.util.GeometryUtil;
import com.lordebex.util.Permutator;
import com.lordebex.util.SamplingStrategy;

import javafx.geometry.Point2D;

public class Example {
    public static void main(String[] args) {
        // From (0,0) to (3,4) is a 3-4-5 triangle, so the length printed is 5.00 and the angle
        // about 53.13.
        GeomVector v = new GeomVector(new Point2D(0, 0), new Point2D(3, 4));
        System.out.printf("segment (0,0)-(3,4): length %.2f, angle %.2f degrees%n", v.getLength(), v.getAngle());

        double angle = GeometryUtil.getAngleAt(new Point2D(0, 0), new Point2D(1, 0), new Point2D(0, 1));
        System.out.printf("angle at (0,0) from (1,0) to (0,1): %.1f degrees%n", angle);

        System.out.print("permutations of [a, b, c]:");
        // Each Permutation iterates over strings, so String.join turns it into a word such as bac.
        for (Permutator.Permutation<String> p : new Permutator<String>().permutate(new ArrayList<>(List.of("a", "b", "c")))) {
            System.out.print(" " + String.join("", p));
        }
        System.out.println();

        System.out.print("[1, 2] x [x, y, z]:");
        // Six samples come out with the first list varying fastest: [1, x] [2, x] [1, y] [2, y]
        // [1, z] [2, z].
        for (SamplingStrategy.Sample s : new CartesianProduct(List.of(1, 2), List.of("x", "y", "z"))) {
            System.out.print(" " + s.getItems());
        }
        System.out.println();
    }
}
