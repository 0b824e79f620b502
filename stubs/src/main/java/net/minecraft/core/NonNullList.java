// Stand-in for Minecraft's fixed-size list with a non-null default.
package net.minecraft.core;

import java.util.*;

public final class NonNullList<E> extends AbstractList<E> {
    private final Object[] items;
    private final E defaultValue;

    private NonNullList(int size, E defaultValue) { items = new Object[size]; Arrays.fill(items, defaultValue); this.defaultValue = defaultValue; }

    public static <E> NonNullList<E> withSize(int size, E defaultValue) { return new NonNullList<>(size, Objects.requireNonNull(defaultValue)); }

    @SuppressWarnings("unchecked") @Override public E get(int i) { return (E) items[i]; }
    @Override public E set(int i, E value) { E old = get(i); items[i] = Objects.requireNonNull(value); return old; }
    @Override public int size() { return items.length; }
    @Override public void clear() { Arrays.fill(items, defaultValue); }
}
