// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class Mob extends LivingEntity {
    private LivingEntity target;
    private Entity leashHolder;
    private boolean persistenceRequired;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public LivingEntity getTarget() { return target; }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public boolean isLeashed() { return leashHolder != null; }
    public Entity getLeashHolder() { return leashHolder; }
    public void setLeashedTo(Entity holder, boolean broadcast) { leashHolder = holder; }
    protected void serverAiStep() {}
    public LivingEntity getControllingPassenger() { return getFirstPassenger() instanceof Mob mob ? mob : null; }
    public void setTarget(LivingEntity target) {
        LivingChangeTargetEvent event = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target));
        if (!event.isCanceled()) this.target = event.getNewAboutToBeSetTarget();
    }
    /**
     * Ignores both flags, so no lead item drops, unlike Minecraft when dropItem is true.
     */
    public void dropLeash(boolean broadcast, boolean dropItem) { leashHolder = null; }
    public void tick() { super.tick(); if (!isControlledByLocalInstance()) return; if (getControllingPassenger() == null) serverAiStep(); travel(new Vec3(xxa, 0, zza)); }
}
