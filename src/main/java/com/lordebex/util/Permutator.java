/*
 * Lists every ordering of a list with Heap's algorithm, copying the list into a Permutation at
 * each leaf of the recursion. n items give n! results, and an empty list gives one empty result.
 * Swaps are made directly in the passed list, reordering it.
 */
package com.lordebex.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Permutator <T> {
    private List<Permutation<T>> permutations;

    public List<Permutation<T>> permutate(List<T> items) {
        permutations = new ArrayList<>();
        step(items.size(), items);
        return permutations;
    }

    /**
     * Permutes the first k elements: an even k swaps position i with k - 1, an odd k always swaps
     * position 0 with it.
     */
    private void step(int k, List<T> items) {
        if (k <= 1) {
            permutations.add(new Permutation<>(new ArrayList<>(items)));
        }
        else {
            step(k - 1, items);
            for (int i = 0; i < k - 1; i++) {
                if (k % 2 == 0) {
                    swap(i, k - 1, items);
                }
                else {
                    swap(0, k - 1, items);
                }
                step(k - 1, items);
            }
        }
    }

    private void swap(int i, int k, List<T> items) {
        T tk = items.set(k, items.get(i));
        items.set(i, tk);
    }

    public static class Permutation <T> implements Iterable<T> {
        List<T> elements;
        public Permutation(List<T> elements) {
            this.elements = elements;
        }
        @Override
        public Iterator<T> iterator() {
            return elements.iterator();
        }
    }
}
