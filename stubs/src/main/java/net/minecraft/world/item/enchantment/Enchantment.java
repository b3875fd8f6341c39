// Stand-in for Minecraft's Enchantment; its Holder's key tells which one it is.
package net.minecraft.world.item.enchantment;

public record Enchantment() {}