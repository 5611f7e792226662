/*
 * Wraps a double for lock-free updates from several threads, storing it boxed in an
 * AtomicReference.
 */
package com.lordebex.util;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicDouble {
    private final AtomicReference<Double> value;

    public AtomicDouble(double initial) {
        value = new AtomicReference<>(initial);
    }

    public double getAndAdd(double delta) {
        while (true) {
            Double currentValue = value.get();
            Double newValue = currentValue + delta;
            // This succeeds only if value still holds the same boxed object read above; otherwise
            // another thread wrote first, so the loop retries.
            if (value.compareAndSet(currentValue, newValue))
                return currentValue;
        }
    }

    public void set(double newValue) {
        value.set(newValue);
    }

    public double get() {
        return value.get();
    }

}
