/*
 * Registers the client-side hooks on the mod's client event bus. Every vanilla phantom gets the
 * WelriNix renderer, the phantom inventory menu type gets its screen factory, and an armor HUD
 * layer is added. Each static handler runs when its registration event fires, and the only shared
 * state is the HUD layer id.
 */
package net.welrinix.client;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.welrinix.WelriNix;
import net.welrinix.registry.ModMenus;

/**
 * Client-only wiring: renderers, menu screens, and the mounted-HUD layer. All of these types are
 * loaded lazily from the Dist.CLIENT event subscribers.
 */
@EventBusSubscriber(modid = WelriNix.MOD_ID, value = Dist.CLIENT)
public final class ClientSetup {

    private static final ResourceLocation PHANTOM_ARMOR_HUD =
            ResourceLocation.fromNamespaceAndPath(WelriNix.MOD_ID, "phantom_armor");

    private ClientSetup() {}

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // This swaps the renderer for every phantom, tamed or wild; the added overlay layer draws
        // nothing unless the armor or saddle attachments are set.
        event.registerEntityRenderer(EntityType.PHANTOM, WelriNixRenderer::new);
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenus.PHANTOM_INVENTORY.get(),
                (menu, inventory, title) -> new PhantomInventoryScreen(menu, inventory, title));
    }

    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        // The layer is placed just above vanilla vehicle health, and its own render checks whether
        // the player rides an armored phantom.
        event.registerAbove(VanillaGuiLayers.VEHICLE_HEALTH, PHANTOM_ARMOR_HUD, new PhantomArmorHudLayer());
    }
}
