// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; }
    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    /**
     * Only centres the image and draws the background; Minecraft's render also draws slots, items
     * and labels.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        leftPos = (graphics.guiWidth() - imageWidth) / 2;
        topPos = (graphics.guiHeight() - imageHeight) / 2;
        renderBg(graphics, partialTick, mouseX, mouseY);
    }
}
