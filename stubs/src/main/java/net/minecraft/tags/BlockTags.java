// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

public final class BlockTags {
    public static final String FENCES = "minecraft:fences";
}