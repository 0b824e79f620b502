// Stand-in for Fabric's event: listeners in registration order, one invoker calling them all.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    private Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }

    /** The factory gets the live listener list and builds the invoker that calls them in order. */
    public static <T> Event<T> create(Function<List<T>, T> invokerFactory) { return new Event<>(invokerFactory); }

    public void register(T listener) { listeners.add(listener); }

    public T invoker() { return invoker; }
}
