/*
 * Checks AtomicDouble: getAndAdd hands back the value held before adding, set replaces the value,
 * and increments from several threads all take effect.
 */
package com.lordebex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class AtomicDoubleTest {

    @Test
    void getAndAddReturnsOldValueAndAdds() {
        AtomicDouble d = new AtomicDouble(1.5);
        // getAndAdd returns 1.5, the old value, and afterwards the value is 1.5 + 2 = 3.5.
        assertEquals(1.5, d.getAndAdd(2));
        assertEquals(3.5, d.get());
        d.set(-1);
        assertEquals(-1, d.get());
    }

    @Test
    void concurrentAddsLoseNothing() throws InterruptedException {
        AtomicDouble d = new AtomicDouble(0);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        for (int t = 0; t < 4; t++) {
            pool.execute(() -> {
                for (int i = 0; i < 10000; i++) {
                    d.getAndAdd(1);
                }
            });
        }
        // shutdown lets the queued tasks finish, and awaitTermination waits up to 30 seconds so
        // the final read sees all 4 × 10000 = 40000 additions.
        pool.shutdown();
        pool.awaitTermination(30, TimeUnit.SECONDS);
        assertEquals(40000, d.get());
    }
}
