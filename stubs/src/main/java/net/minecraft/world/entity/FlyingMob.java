// Stand-in for Minecraft's FlyingMob.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class FlyingMob extends Mob {
    protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) { super(type, level); }
    /**
     * Fixed air drag; Minecraft's varies by medium.
     */
    public void travel(Vec3 travelVector) { moveRelative(0.02f, travelVector); move(MoverType.SELF, getDeltaMovement()); setDeltaMovement(getDeltaMovement().scale(0.91)); }
}
