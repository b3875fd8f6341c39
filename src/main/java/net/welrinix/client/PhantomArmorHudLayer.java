package net.welrinix.client;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.monster.Phantom;
import net.welrinix.registry.ModAttachments;
import net.welrinix.registry.PhantomArmorTier;

/**
 * Draws ten chunky Minecraft-style armor shields near vanilla vehicle health when mounted on an
 * armored phantom.
 *
 * <p>Shapes are procedurally rendered with {@link GuiGraphics#fill} (no extra mask textures): dark
 * outline pass followed by solid fill cells, all on a strict pixel grid.
 */
public class PhantomArmorHudLayer implements LayeredDraw.Layer {

    /** Horizontal spacing between shields (px). */
    private static final int PIP_W = 8;

    /**
     * Shield silhouette as '#' pixels - nine rows, nine columns.
     */
    private static final String[] SHIELD = {
        "...###...",
        ".#######.",
        "#########",
        "#########",
        "#########",
        "#########",
        ".#######.",
        "..##.##..",
        "...#.#..."
    };

    /** Dark outline for filled shields. */
    private static final int OUTLINE = 0xFF1A1A1A;

    /**
     * Colours are ARGB; the high byte is alpha, so empty shields stay translucent over the world.
     */
    private static final int EMPTY_FILL = 0x99000000;
    private static final int EMPTY_LINE = 0x77FFFFFF;
    private static final int HIGHLIGHT = 0x88FFFFFF;

    @Override
    public void render(GuiGraphics graphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        // There is no player before a world is joined, and hideGui is set while the HUD is hidden.
        if (player == null || mc.options.hideGui) return;
        if (!(player.getVehicle() instanceof Phantom phantom)) return;

        // A null tier means no armor is attached or the stack is not phantom armor; then no row is
        // drawn at all, not even empty shields.
        PhantomArmorTier tier = PhantomArmorTier.fromStack(phantom.getData(ModAttachments.PHANTOM_ARMOR));
        if (tier == null) return;

        // 91 is half the 182-px hotbar, so this is the hotbar's right edge (guiWidth 320 gives
        // 251).
        int right = graphics.guiWidth() / 2 + 91;
        // One row above the hearts, right-aligned with the hotbar.
        int y = graphics.guiHeight() - 49;
        int filled = tier.hudPips();

        // Shields run right to left; with right = 251, i = 0 gives x = 242, i = 1 gives x = 234.
        // Shields are nine wide on an eight-px step, so neighbours share one column.
        for (int i = 0; i < PhantomArmorTier.MAX_PIPS; i++) {
            int x = right - (i + 1) * PIP_W - 1;
            if (i < filled) {
                drawShield(graphics, x, y, tier.hudColor(), OUTLINE, true);
            } else {
                drawShield(graphics, x, y, EMPTY_FILL, EMPTY_LINE, false);
            }
        }
    }

    /**
     * Paints one HUD shield:
     *
     * <ol>
     *   <li>outline cells: empty cells that touch a '#' cell (4-adjacency);
     *   <li>row-wise solid fill of the '#' runs;
     *   <li>optional highlight notch at top for "filled" state only.
     * </ol>
     */
    private static void drawShield(GuiGraphics g, int x, int y, int fill, int outline, boolean highlight) {
        // Every row is assumed to be as long as row 0; a shorter row would throw in charAt.
        int h = SHIELD.length;
        int w = SHIELD[0].length();

        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                // Outline goes only on '.' cells inside the grid, so the full-width rows get no
                // side outline.
                if (SHIELD[row].charAt(col) == '#') continue;
                // Bounds checks keep the neighbour lookups inside the grid at the edges.
                boolean touches =
                        (row > 0 && SHIELD[row - 1].charAt(col) == '#')
                                || (row < h - 1 && SHIELD[row + 1].charAt(col) == '#')
                                || (col > 0 && SHIELD[row].charAt(col - 1) == '#')
                                || (col < w - 1 && SHIELD[row].charAt(col + 1) == '#');
                if (touches) {
                    // fill takes exclusive end coordinates, so +1 paints exactly one pixel.
                    g.fill(x + col, y + row, x + col + 1, y + row + 1, outline);
                }
            }
        }

        // Each '#' run becomes one fill per row instead of one per pixel.
        for (int row = 0; row < h; row++) {
            int col = 0;
            while (col < w) {
                if (SHIELD[row].charAt(col) != '#') {
                    col++;
                    continue;
                }
                int start = col;
                while (col < w && SHIELD[row].charAt(col) == '#') col++;
                g.fill(x + start, y + row, x + col, y + row + 1, fill);
            }
        }

        if (highlight) {
            // Columns 3-5 of row 1 lie inside that row's '#' run. This must come after the fill,
            // which would otherwise paint over the translucent highlight.
            g.fill(x + 3, y + 1, x + 6, y + 2, HIGHLIGHT);
        }
    }
}
