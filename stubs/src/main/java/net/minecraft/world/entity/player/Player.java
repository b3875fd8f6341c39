// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu containerMenu;
    protected Player(Level level) { super(EntityType.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isSpectator() { return false; }
    public boolean isLocalPlayer() { return false; }
    /**
     * The main hand is fixed to slot 0 and the off hand is always empty, unlike Minecraft's
     * selected hotbar slot and offhand slot.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getItem(0) : ItemStack.EMPTY; }
    public void closeContainer() { if (containerMenu != null) containerMenu.removed(this); containerMenu = null; }
    public static class Abilities {
        public boolean instabuild;
    }
}
