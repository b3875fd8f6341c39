// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.EMPTY;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    public MenuType<?> getType() { return menuType; }
    public ItemStack getCarried() { return carried; }
    protected void addSlot(Slot slot) { slots.add(slot); }
    /**
     * Refills the menu's own empty slots with the carried stack; Minecraft returns it to the
     * player's inventory or drops it.
     */
    public void removed(Player player) { moveItemStackTo(carried, 0, slots.size(), false); }
    public void clicked(int slotId, boolean quickMove, Player player) {
        Slot slot = slots.get(slotId);
        if (quickMove) quickMoveStack(player, slotId);
        else if (carried.isEmpty()) carried = slot.remove(99);
        else if (!slot.hasItem() && slot.mayPlace(carried)) slot.set(carried.split(slot.getMaxStackSize(carried)));
    }
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
            Slot slot = slots.get(reverse ? end - 1 - i : start + i);
            if (!slot.hasItem() && slot.mayPlace(stack)) { slot.set(stack.split(slot.getMaxStackSize(stack))); moved = true; }
        }
        return moved;
    }
}
