// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

public final class DamageTypeTags {
    public static final String IS_FIRE = "minecraft:is_fire";
}