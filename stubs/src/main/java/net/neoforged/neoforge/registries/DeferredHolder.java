// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final String id;
    Object value;
    DeferredHolder(String id) { this.id = id; }
    public T get() { if (value == null) throw new IllegalStateException("Registry entry not present: " + id); return (T) value; }
}