// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.*;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final String id;
    Object value;
    DeferredHolder(String id) { this.id = id; }
    public T get() { return (T) Objects.requireNonNull(value, id); }
}