// Stand-in for Minecraft's LeashFenceKnotEntity.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LeashFenceKnotEntity extends Entity {
    public LeashFenceKnotEntity(EntityType<? extends LeashFenceKnotEntity> type, Level level) { super(type, level); }
    public static LeashFenceKnotEntity getOrCreateKnot(Level level, BlockPos pos) {
        // Any knot in the block's box, unlike Minecraft's exact-position match.
        for (LeashFenceKnotEntity knot : level.getEntitiesOfClass(LeashFenceKnotEntity.class, new AABB(pos), k -> true)) return knot;
        LeashFenceKnotEntity knot = EntityType.LEASH_KNOT.create(level);
        knot.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.addFreshEntity(knot);
        return knot;
    }
}
