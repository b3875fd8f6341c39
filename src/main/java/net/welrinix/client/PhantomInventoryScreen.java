/*
 * Shows a PhantomInventoryMenu on the vanilla horse inventory texture. The menu supplies the
 * slots, and renderBg only paints the background at leftPos and topPos, which the parent screen
 * sets before calling it.
 */
package net.welrinix.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.welrinix.inventory.PhantomInventoryMenu;

/** The phantom inventory, on the horse inventory's background. */
public class PhantomInventoryScreen extends AbstractContainerScreen<PhantomInventoryMenu> {

    private static final ResourceLocation BACKGROUND =
            ResourceLocation.withDefaultNamespace("textures/gui/container/horse.png");

    public PhantomInventoryScreen(PhantomInventoryMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies only the top-left imageWidth by imageHeight region of the texture, starting at
        // u=0, v=0.
        graphics.blit(BACKGROUND, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }
}
