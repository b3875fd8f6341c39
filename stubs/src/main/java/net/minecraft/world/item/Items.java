// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.neoforged.neoforge.registries.*;

public final class Items {
    private static final Map<String, Object> REGISTRY = DeferredRegister.registry(Registries.ITEM);
    /**
     * Only six items exist here, unlike Minecraft's full list.
     */
    public static final Item AIR = register("air"), LEAD = register("lead"), COD = register("cod"), SALMON = register("salmon"),
            PUFFERFISH = register("pufferfish"), TROPICAL_FISH = register("tropical_fish");
    private static Item register(String name) { Item item = new Item(new Item.Properties()); REGISTRY.put("minecraft:" + name, item); return item; }
    public static Item byId(String id) { return (Item) REGISTRY.get(id.contains(":") ? id : "minecraft:" + id); }
}
