// Stand-in for Minecraft's Phantom.
package net.minecraft.world.entity.monster;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/**
 * Retargets any non-creative player within 64 blocks every tenth tick; the real Phantom chooses
 * targets through AI goals.
 */
public class Phantom extends FlyingMob {
    private BlockPos anchorPoint;
    private double circleAngle;
    public Phantom(EntityType<? extends Phantom> type, Level level) { super(type, level); }

    protected void serverAiStep() {
        if (anchorPoint == null) anchorPoint = BlockPos.containing(getX(), getY(), getZ());
        for (Player player : level().players()) if (tickCount % 10 == 0 && getTarget() != player && !player.getAbilities().instabuild && distanceToSqr(player) < 64 * 64) setTarget(player);
        circleAngle += 0.1;
        Vec3 toGoal = new Vec3(anchorPoint.getX() + 0.5 + 5 * Math.cos(circleAngle), anchorPoint.getY(), anchorPoint.getZ() + 0.5 + 5 * Math.sin(circleAngle)).subtract(getX(), getY(), getZ());
        setDeltaMovement(toGoal.length() > 0.6 ? toGoal.normalize().scale(0.6) : toGoal);
    }
}
