/*
 * Registers one phantom saddle and one armor item per PhantomArmorTier under the welrinix
 * namespace through a deferred register, and keeps each armor holder in an enum-keyed map so other
 * code can look it up by tier. Every item stacks to one, and each armor item takes its durability
 * and enchantment value from its tier.
 */
package net.welrinix.registry;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Armor item that reports a tier-specific {@link #getEnchantmentValue()}.
     */
    public static class TieredArmorItem extends Item {
        private final int enchantmentValue;
        public TieredArmorItem(Properties props, int enchantmentValue) {
            super(props);
            this.enchantmentValue = enchantmentValue;
        }
        @Override
        public int getEnchantmentValue() {
            return enchantmentValue;
        }
    }

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("welrinix");

    public static final DeferredHolder<Item, Item> PHANTOM_SADDLE =
            ITEMS.registerItem("phantom_saddle", Item::new, new Item.Properties().stacksTo(1));

    private static final Map<PhantomArmorTier, DeferredHolder<Item, Item>> ARMOR =
            new EnumMap<>(PhantomArmorTier.class);

    static {
        for (PhantomArmorTier tier : PhantomArmorTier.values()) {
            // The tier's id becomes the registry name, so IRON registers as phantom_armor rather
            // than phantom_armor_iron.
            ARMOR.put(tier, ITEMS.registerItem(
                    tier.itemId(),
                    props -> new TieredArmorItem(props, tier.enchantmentValue()),
                    new Item.Properties().stacksTo(1).durability(tier.durability())));
        }
    }

    /**
     * Returns the holder registered for this tier by the static block above.
     */
    public static DeferredHolder<Item, Item> armor(PhantomArmorTier tier) {
        return ARMOR.get(tier);
    }

    private ModItems() { }
}
