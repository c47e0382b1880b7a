// Stand-in for the event bus shipped under the short name a.a.a.c_2: hands each call on to
// de.greenrobot.event.EventBus 2.4.0 (its default bus). Only BusManager calls it.
package a.a.a;

import de.greenrobot.event.EventBus;

public class c_2 {

    private static final c_2 instance = new c_2(EventBus.getDefault());

    private final EventBus bus;

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    /** The default bus. */
    public static c_2 a() {
        return instance;
    }

    /** Clears the subscriber-method caches of all buses. */
    public static void c() {
        EventBus.clearCaches();
    }

    public void a(Object subscriber) {
        bus.register(subscriber);
    }

    public void a(Object subscriber, int priority) {
        bus.register(subscriber, priority);
    }

    public void b(Object subscriber) {
        bus.unregister(subscriber);
    }

    /** EventBus keeps one registration per subscriber whatever its priority. */
    public void b(Object subscriber, int priority) {
        bus.unregister(subscriber);
    }

    public boolean c(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void d(Object event) {
        bus.post(event);
    }

    public void e(Object event) {
        bus.postSticky(event);
    }

    /** Removes this sticky event if it is the one held for its type. */
    public boolean f(Object event) {
        return bus.removeStickyEvent(event);
    }

    public void g(Object event) {
        bus.removeAllStickyEvents();
    }

    /** Whether this event is the sticky event held for its type. */
    public boolean h(Object event) {
        return event != null && bus.getStickyEvent(event.getClass()) == event;
    }

    public Object a(Class type) {
        return bus.getStickyEvent(type);
    }

    public Object b(Class type) {
        return bus.getStickyEvent(type);
    }

    public boolean c(Class type) {
        return bus.getStickyEvent(type) != null;
    }

    public void d() {
        bus.removeAllStickyEvents();
    }
}
