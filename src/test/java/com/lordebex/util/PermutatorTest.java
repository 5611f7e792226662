/*
 * Checks that Permutator yields all six orderings of a, b and c in a fixed order (abc, bac, cab,
 * acb, bca, cba), each Permutation joining as a string iterable.
 */
package com.lordebex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PermutatorTest {

    @Test
    void givesAllPermutations() {
        List<String> words = new ArrayList<>();
        for (Permutator.Permutation<String> p : new Permutator<String>().permutate(new ArrayList<>(List.of("a", "b", "c")))) {
            words.add(String.join("", p));
        }
        assertEquals(List.of("abc", "bac", "cab", "acb", "bca", "cba"), words);
    }
}
