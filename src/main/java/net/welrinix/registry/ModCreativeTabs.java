package net.welrinix.registry;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * Adds the phantom saddle and every armor tier to the vanilla {@link
 * CreativeModeTabs#TOOLS_AND_UTILITIES} tab.
 */
public class ModCreativeTabs {
    public static void addItemsToTabs(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() != CreativeModeTabs.TOOLS_AND_UTILITIES) return;
        event.accept(ModItems.PHANTOM_SADDLE.get());
        // Tiers are added in declaration order, so the tab shows copper through netherite right
        // after the saddle.
        for (PhantomArmorTier tier : PhantomArmorTier.values()) {
            event.accept(ModItems.armor(tier).get());
        }
    }

    private ModCreativeTabs() {}
}
