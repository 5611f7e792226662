/*
 * Declares an Iterable of Sample objects, each an ordered list of items, built within the package
 * by add or addAndCreate.
 */
package com.lordebex.util;

import java.util.ArrayList;
import java.util.List;

public interface SamplingStrategy extends Iterable<SamplingStrategy.Sample>{

    class Sample {
        private List<Object> items = new ArrayList<>();

        Sample() {
        }

        private Sample(Sample original) {
            items = new ArrayList<>(original.getItems());
        }

        void add(Object item) {
            items.add(item);
        }

        public List<?> getItems() {
            // copy to avoid side effects
            return new ArrayList<>(items);
        }

        /**
         * Returns a new sample with this one's items followed by additionals; this sample stays
         * unchanged.
         */
        Sample addAndCreate(List<?> additionals) {
            Sample s = new Sample(this);
            s.items.addAll(additionals);
            return s;
        }

        @Override
        public String toString() {
            return "Sample{" +
                    "items=" + items +
                    '}';
        }
    }
}
