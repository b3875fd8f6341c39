// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public final class Registries {
    public static final ResourceKey<Object> ITEM = ResourceKey.of("item"), MENU = ResourceKey.of("menu");
}