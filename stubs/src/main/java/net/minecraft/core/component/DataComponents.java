// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.enchantment.*;

public final class DataComponents {
    public static final Type<ItemEnchantments> ENCHANTMENTS = new Type<>();
    public static final class Type<T> {}
}