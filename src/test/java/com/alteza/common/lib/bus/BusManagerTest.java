/*
 * Registers a subscriber with two handlers. onEvent takes Ping events, and the test expects it to
 * run before post returns, since the count is checked right away. onEventBackgroundThread takes
 * String events on a thread other than the test's, and a latch waits for it. After unregister, a
 * further Ping must not arrive.
 */
package com.alteza.common.lib.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BusManagerTest {

    public static class Ping {
    }

    public static class Subscriber {
        /**
         * A copy-on-write list, safe to read from the test thread whichever thread adds to it.
         */
        final List<Ping> pings = new CopyOnWriteArrayList<>();
        final CountDownLatch background = new CountDownLatch(1);
        /**
         * Volatile, so the test thread sees the value written by the delivery thread.
         */
        volatile Thread backgroundThread;

        public void onEvent(Ping ping) {
            pings.add(ping);
        }

        public void onEventBackgroundThread(String text) {
            backgroundThread = Thread.currentThread();
            background.countDown();
        }
    }

    @Test
    public void deliversToRegisteredSubscribersOnTheirThreadsUntilUnregistered() throws Exception {
        BusManager bus = BusManager.getInstance();
        Subscriber subscriber = new Subscriber();
        bus.register(subscriber);
        assertTrue(bus.isRegistered(subscriber));

        bus.post(new Ping());
        assertEquals(1, subscriber.pings.size());
        bus.post("background");
        // Waits at most 5 s; a missing delivery fails the test instead of hanging it.
        assertTrue(subscriber.background.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), subscriber.backgroundThread);

        bus.unregister(subscriber);
        assertFalse(bus.isRegistered(subscriber));
        bus.post(new Ping());
        // Still 1, because the Ping posted after unregister was not delivered.
        assertEquals(1, subscriber.pings.size());
        // A teardown that unregisters lets the same object register again.
        bus.register(subscriber);
        bus.unregister(subscriber);
    }
}
