// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.awt.image.*;

public class GuiGraphics {
    public final BufferedImage image;
    public GuiGraphics(BufferedImage image) { this.image = image; }
    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    public void fill(int minX, int minY, int maxX, int maxY, int color) { for (int x = minX; x < maxX; x++) for (int y = minY; y < maxY; y++) image.setRGB(x, y, color); }
    /**
     * Only prints the texture name and draws nothing, unlike Minecraft's blit.
     */
    public void blit(net.minecraft.resources.ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        net.minecraft.client.Minecraft.print("blit " + texture);
    }
}
