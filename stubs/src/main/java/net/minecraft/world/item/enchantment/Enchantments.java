// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class Enchantments {
    public static final ResourceKey<Enchantment> PROTECTION = ResourceKey.of("protection"), UNBREAKING = ResourceKey.of("unbreaking");
    public static Holder<Enchantment> holder(String name) { return new Holder<>(new Enchantment(), ResourceKey.of(name)); }
}