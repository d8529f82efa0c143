// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E fill;
    private NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }
    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)), fill); }
    public E get(int i) { return list.get(i); }
    /**
     * Accepts null here; Minecraft's set rejects it with an exception.
     */
    public E set(int i, E e) { return list.set(i, e); }
    public int size() { return list.size(); }
    @Override public void clear() { Collections.fill(list, fill); }
}
