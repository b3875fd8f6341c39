// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
    /**
     * A missing enchantment throws NullPointerException on unboxing here; Minecraft returns 0.
     */
    public int getLevel(Holder<Enchantment> enchantment) { return levels.get(enchantment); }
    public String toString() { return levels.entrySet().stream().map(e -> e.getKey().key().location().path() + "=" + e.getValue()).collect(Collectors.joining(",")); }

    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> copy = new LinkedHashMap<>(levels);
        copy.put(enchantment, level);
        return new ItemEnchantments(copy);
    }
}
