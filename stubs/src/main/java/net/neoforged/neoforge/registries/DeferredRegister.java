// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private static final Map<ResourceKey<?>, Map<String, Object>> REGISTRIES = new HashMap<>();
    private final Map<DeferredHolder<T, ?>, Supplier<?>> entries = new LinkedHashMap<>();
    private final ResourceKey<?> registry;
    private final String namespace;
    private DeferredRegister(ResourceKey<?> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceKey<?> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public static Map<String, Object> registry(ResourceKey<?> registry) { return REGISTRIES.computeIfAbsent(registry, key -> new LinkedHashMap<>()); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(namespace + ":" + name);
        entries.put(holder, supplier);
        return holder;
    }
    /**
     * Registers all entries into a static map on every RegisterEvent; NeoForge acts only when the
     * event's registry key matches.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) -> registry(registry).put(holder.id, holder.value = supplier.get()))); }
    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(Registries.ITEM, namespace); }
        public <I extends Item> DeferredHolder<Item, I> registerItem(String name, Function<Item.Properties, ? extends I> factory, Item.Properties properties) {
            return register(name, () -> factory.apply(properties));
        }
    }
}
