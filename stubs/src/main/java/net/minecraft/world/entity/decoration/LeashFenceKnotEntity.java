// Stand-in for Minecraft's LeashFenceKnotEntity.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LeashFenceKnotEntity extends Entity {
    public LeashFenceKnotEntity(EntityType<? extends LeashFenceKnotEntity> type, Level level) { super(type, level); }
    public static LeashFenceKnotEntity getOrCreateKnot(Level level, BlockPos pos) {
        return level.getEntitiesOfClass(LeashFenceKnotEntity.class, new AABB(pos), k -> true).stream().findFirst().orElseGet(() -> {
            LeashFenceKnotEntity knot = EntityType.LEASH_KNOT.create(level);
            knot.setPos(pos.getX() + 0.5, pos.getY() + 0.375, pos.getZ() + 0.5);
            level.addFreshEntity(knot);
            return knot;
        });
    }
}