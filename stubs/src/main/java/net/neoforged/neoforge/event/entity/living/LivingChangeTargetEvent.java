// Stand-in for NeoForge's LivingChangeTargetEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingChangeTargetEvent extends net.neoforged.bus.api.Event implements net.neoforged.bus.api.ICancellableEvent {
    private final LivingEntity entity, newTarget;
    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) { this.entity = entity; this.newTarget = newTarget; }
    public LivingEntity getEntity() { return entity; }
    /**
     * No setter; NeoForge lets listeners replace the target.
     */
    public LivingEntity getNewAboutToBeSetTarget() { return newTarget; }
}
