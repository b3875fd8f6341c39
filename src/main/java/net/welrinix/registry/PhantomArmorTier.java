/*
 * Defines five armor tiers, each with fixed stats: a damage reduction fraction, durability,
 * enchantment value, HUD pip count and ARGB colour. Each tier also has an overlay texture
 * location, built once in the constructor. ModItems registers one item per tier from these values.
 * fromStack maps an item stack back to its tier by checking it against each registered armor item
 * in declaration order.
 */
package net.welrinix.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Per-tier phantom armor stats. The overlay texture path is derived from the
 * item id; {@code hudColor} is an ARGB colour for the tier's HUD pips.
 */
public enum PhantomArmorTier {
    /**
     * Arguments in order: item id, damage reduction as a fraction (0.15 means 15%), durability,
     * enchantment value, HUD pips out of MAX_PIPS, and ARGB colour.
     */
    COPPER   ("phantom_armor_copper",    0.15f, 180,  12, 3, 0xFFCC7648),
    GOLD     ("phantom_armor_gold",      0.25f, 112,  22, 4, 0xFFE4BA3C),
    IRON     ("phantom_armor",           0.35f, 240,   9, 6, 0xFFC8C8CE),
    DIAMOND  ("phantom_armor_diamond",   0.50f, 528,  10, 8, 0xFF68D4CE),
    NETHERITE("phantom_armor_netherite", 0.65f, 592,  15, 10, 0xFF8A7F84);

    public static final int MAX_PIPS = 10;

    private final String itemId;
    private final float damageReduction;
    private final int durability;
    private final int enchantmentValue;
    private final int hudPips;
    private final int hudColor;
    private final ResourceLocation overlayTexture;

    PhantomArmorTier(String itemId, float damageReduction, int durability, int enchantmentValue,
                     int hudPips, int hudColor) {
        this.itemId = itemId;
        this.damageReduction = damageReduction;
        this.durability = durability;
        this.enchantmentValue = enchantmentValue;
        this.hudPips = hudPips;
        this.hudColor = hudColor;
        // For IRON this yields welrinix:textures/entity/phantom/phantom_armor_overlay.png.
        this.overlayTexture = ResourceLocation.fromNamespaceAndPath(
                "welrinix", "textures/entity/phantom/" + itemId + "_overlay.png");
    }

    public String itemId() { return itemId; }
    public float damageReduction() { return damageReduction; }
    public int durability() { return durability; }
    public int enchantmentValue() { return enchantmentValue; }
    public int hudPips() { return hudPips; }
    public int hudColor() { return hudColor; }
    public ResourceLocation overlayTexture() { return overlayTexture; }

    public static PhantomArmorTier fromStack(ItemStack stack) {
        // A null or empty stack, or a stack of any non-armor item, yields null.
        if (stack == null || stack.isEmpty()) return null;
        for (PhantomArmorTier tier : values()) {
            if (stack.is(ModItems.armor(tier).get())) return tier;
        }
        return null;
    }
}
