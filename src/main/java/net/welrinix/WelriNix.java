/*
 * Hands the item, attachment-type and menu deferred registers to the mod event bus, subscribes
 * creative-tab population, then logs a load message.
 */
package net.welrinix;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.welrinix.registry.ModAttachments;
import net.welrinix.registry.ModCreativeTabs;
import net.welrinix.registry.ModItems;
import net.welrinix.registry.ModMenus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. Wires up the deferred registers and the creative tab listener.
 */
@Mod(WelriNix.MOD_ID)
public class WelriNix {

    public static final String MOD_ID = "welrinix";
    public static final Logger LOGGER = LoggerFactory.getLogger("WelriNix");

    public WelriNix(IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus);
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        // The bus picks the event type from the method reference's parameter.
        modEventBus.addListener(ModCreativeTabs::addItemsToTabs);

        LOGGER.info("Phantom Tamer loaded - saddle up.");
    }
}
