/*
 * Registers the mod's menu type and opens it on the server for a phantom. The two-slot container
 * is filled from the phantom's saddle flag and armor attachment. The phantom's entity id goes into
 * the open packet so the client side can find the same phantom.
 */
package net.welrinix.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welrinix.inventory.PhantomInventoryMenu;

/**
 * Registers the phantom inventory menu type.
 */
public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "welrinix");

    /**
     * The network-aware factory lets the client-side constructor read the buffer written in
     * openPhantomInventory.
     */
    public static final Supplier<MenuType<PhantomInventoryMenu>> PHANTOM_INVENTORY =
            MENUS.register("phantom_inventory",
                    () -> IMenuTypeExtension.create(PhantomInventoryMenu::new));

    /**
     * Server-side helper that builds the container from the phantom's
     * attachment data and opens the menu. Does nothing on the client or if the
     * player already has a phantom inventory open.
     */
    public static void openPhantomInventory(Phantom phantom, Player player) {
        if (!(player instanceof ServerPlayer sp)) return;
        // Skips the open if any phantom inventory is already showing, even one for a different
        // phantom.
        if (sp.containerMenu instanceof PhantomInventoryMenu) return;

        // slot 0: saddle, slot 1: armor
        SimpleContainer equipment = new SimpleContainer(2);
        // Boolean.TRUE.equals treats a null flag as not saddled.
        if (Boolean.TRUE.equals(phantom.getData(ModAttachments.PHANTOM_SADDLED))) {
            equipment.setItem(0,
                    new ItemStack(ModItems.PHANTOM_SADDLE.get()));
        }
        ItemStack armor = phantom.getData(ModAttachments.PHANTOM_ARMOR);
        if (armor != null && !armor.isEmpty()) {
            // The copy keeps the container slot and the stored attachment from sharing one stack
            // instance.
            equipment.setItem(1, armor.copy());
        }

        // The id written here must match what the client-side menu constructor reads.
        sp.openMenu(new SimpleMenuProvider(
                (id, inv, p) -> new PhantomInventoryMenu(id, inv, equipment, phantom),
                Component.translatable("container.welrinix.phantom_inventory")),
                buf -> buf.writeVarInt(phantom.getId()));
    }

    private ModMenus() {}
}
