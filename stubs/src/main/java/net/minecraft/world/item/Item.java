// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.registries.*;

public class Item implements ItemLike {
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public int getEnchantmentValue() { return 0; }
    public Item asItem() { return this; }
    public String toString() { return DeferredRegister.registry(Registries.ITEM).entrySet().stream().filter(e -> e.getValue() == this).findFirst().orElseThrow().getKey(); }
    public static class Properties {
        int maxStackSize = 64, maxDamage;
        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties durability(int damage) { maxDamage = damage; return stacksTo(1); }
    }
}