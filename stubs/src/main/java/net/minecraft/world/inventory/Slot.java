// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
    private final SimpleContainer container;
    private final int slot;
    /**
     * Ignores x and y, which Minecraft's Slot stores.
     */
    public Slot(SimpleContainer container, int slot, int x, int y) { this.container = container; this.slot = slot; }
    public boolean mayPlace(ItemStack stack) { return true; }
    public int getMaxStackSize() { return 99; }
    public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }
    public void setChanged() { container.setChanged(); }
    public void set(ItemStack stack) { container.setItem(slot, stack); setChanged(); }
    public ItemStack remove(int amount) { ItemStack part = getItem().split(amount); setChanged(); return part; }
}
