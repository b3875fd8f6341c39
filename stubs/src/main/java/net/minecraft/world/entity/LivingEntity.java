// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    protected boolean jumping;
    public float xxa, zza, yBodyRot, yHeadRot;
    private float health = 20;
    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return 20; }
    public void heal(float amount) { setHealth(health + amount); }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    public void travel(Vec3 travelVector) { move(MoverType.SELF, getDeltaMovement()); }
    /**
     * Takes the event amount straight off health, skipping Minecraft's armour, hurt cooldown and
     * death; max health stays 20.
     */
    public boolean hurt(DamageSource source, float amount) {
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (!event.isCanceled()) setHealth(health - event.getAmount());
        return !event.isCanceled();
    }
}
