// Stand-in for Minecraft's Inventory: the player's 36 slots, 0 to 8 the hotbar, 0 in hand.
package net.minecraft.world.entity.player;

public class Inventory extends net.minecraft.world.SimpleContainer {
    public final Player player;
    public Inventory(Player player) { super(36); this.player = player; }
}
