/*
 * Pairs a two-slot equipment container for one phantom with the player's 36 inventory slots, and
 * on the server writes each equipment change onto the phantom. The client constructor reads the
 * phantom's entity id from the open buffer and starts with an empty container, while the other
 * constructor takes both from its caller. A listener calls equipmentChanged on each change the
 * container reports, which sets the saddled, persistence and armor state and then syncs it.
 * Shift-clicks move stacks between the equipment slots (menu indices 0 and 1) and the player slots
 * (2 to 37).
 */
package net.welrinix.inventory;

import java.util.function.Predicate;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.welrinix.mixin.MobAccessor;
import net.welrinix.network.WelriNixNetwork;
import net.welrinix.registry.ModAttachments;
import net.welrinix.registry.ModItems;
import net.welrinix.registry.ModMenus;
import net.welrinix.registry.PhantomArmorTier;

/**
 * A tamed phantom's saddle (slot 0) and armor (slot 1) beside the player's inventory; on the
 * server the phantom follows them.
 */
public class PhantomInventoryMenu extends AbstractContainerMenu {

    private final SimpleContainer equipment;
    private final Phantom phantom;

    public PhantomInventoryMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        // The id must name a phantom or the cast throws; an id with no entity gives a null
        // phantom, for which stillValid is false and equipmentChanged does nothing.
        this(containerId, playerInventory, new SimpleContainer(2),
                (Phantom) playerInventory.player.level().getEntity(extraData.readVarInt()));
    }

    public PhantomInventoryMenu(int containerId, Inventory playerInventory, SimpleContainer equipment, Phantom phantom) {
        super(ModMenus.PHANTOM_INVENTORY.get(), containerId);
        this.equipment = equipment;
        this.phantom = phantom;
        addSlot(equipmentSlot(0, 18, stack -> stack.is(ModItems.PHANTOM_SADDLE.get())));
        addSlot(equipmentSlot(1, 36, stack -> PhantomArmorTier.fromStack(stack) != null));
        // Main inventory rows: index 9 sits at x=8, y=66+18=84, and index 35 at x=8+8*18=152,
        // y=66+3*18=120.
        for (int i = 9; i < 36; i++) {
            addSlot(new Slot(playerInventory, i, 8 + i % 9 * 18, 66 + i / 9 * 18));
        }
        // Hotbar slots are added last, so they become menu indices 29 to 37, on the row at y=142.
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
        // Clicks and shift-moves both change the container through its slots, so both reach
        // equipmentChanged.
        equipment.addListener(container -> equipmentChanged());
    }

    private Slot equipmentSlot(int index, int y, Predicate<ItemStack> accepts) {
        return new Slot(equipment, index, 8, y) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return accepts.test(stack);
            }

            @Override
            public int getMaxStackSize() {
                // With a limit of 1, a click or shift-move places one item and leaves the rest of
                // the stack.
                return 1;
            }
        };
    }

    private void equipmentChanged() {
        // Client menus only show items; the phantom is changed on the server alone.
        if (phantom == null || phantom.level().isClientSide()) return;
        boolean saddled = equipment.getItem(0).is(ModItems.PHANTOM_SADDLE.get());
        // Saddling marks the phantom persistent; taking the saddle off does not clear the mark.
        if (saddled) ((MobAccessor) phantom).welrinix$setPersistenceRequired(true);
        phantom.setData(ModAttachments.PHANTOM_SADDLED, saddled);
        // Copied so the attachment does not share the stack object that stays in the slot.
        phantom.setData(ModAttachments.PHANTOM_ARMOR, equipment.getItem(1).copy());
        WelriNixNetwork.sync(phantom);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Equipment stacks go to the player slots, filled from the end so the hotbar comes first;
        // anything else tries slots 0 and 1, where mayPlace picks saddle or armor.
        if (!(index < 2 ? moveItemStackTo(stack, 2, slots.size(), true) : moveItemStackTo(stack, 0, 2, false))) {
            // EMPTY ends the caller's repeated shift-click loop.
            return ItemStack.EMPTY;
        }
        // moveItemStackTo shrinks the stack in place; setting it back makes the container report
        // the change.
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // Open while the phantom is alive and the player rides it or is within 8 blocks (squared
        // distance 64).
        return phantom != null && phantom.isAlive()
                && (player.getVehicle() == phantom || player.distanceToSqr(phantom) <= 8 * 8);
    }
}
