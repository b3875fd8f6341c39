/*
 * Lets a player open a custom inventory screen on a Phantom by mixing the interface into it; the
 * request is ignored on the client, on untamed phantoms, and for any player whose UUID differs
 * from the stored owner.
 */
package net.welrinix.mixin;

import net.minecraft.world.entity.HasCustomInventoryScreen;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.welrinix.registry.ModAttachments;
import net.welrinix.registry.ModMenus;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Phantom.class)
public abstract class PhantomInventoryMixin implements HasCustomInventoryScreen {

    @Override
    public void openCustomInventoryScreen(Player player) {
        Phantom self = (Phantom) (Object) this;
        if (self.level().isClientSide()) return;
        // A missing tamed flag counts as untamed.
        if (!Boolean.TRUE.equals(self.getData(ModAttachments.PHANTOM_TAMED))) return;
        if (!player.getUUID().equals(self.getData(ModAttachments.PHANTOM_OWNER))) return;

        ModMenus.openPhantomInventory(self, player);
    }
}
