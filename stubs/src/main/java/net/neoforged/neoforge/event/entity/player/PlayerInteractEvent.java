// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class PlayerInteractEvent extends PlayerEvent implements net.neoforged.bus.api.ICancellableEvent {
    private final BlockPos pos;
    private InteractionResult cancellationResult = InteractionResult.PASS;
    private PlayerInteractEvent(Player player, BlockPos pos) { super(player); this.pos = pos; }
    /**
     * Always the main hand; NeoForge reports the hand actually used.
     */
    public InteractionHand getHand() { return InteractionHand.MAIN_HAND; }
    public BlockPos getPos() { return pos; }
    public Level getLevel() { return getEntity().level(); }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        /**
         * The position is null here; NeoForge uses the target's block position.
         */
        public EntityInteract(Player player, Entity target) { super(player, null); this.target = target; }
        public Entity getTarget() { return target; }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player, BlockPos pos) { super(player, pos); }
    }
}
