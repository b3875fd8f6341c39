// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(String id, BiFunction<EntityType<T>, Level, T> factory) {
    public static final EntityType<Phantom> PHANTOM = new EntityType<>("minecraft:phantom", Phantom::new);
    public static final EntityType<LeashFenceKnotEntity> LEASH_KNOT = new EntityType<>("minecraft:leash_knot", LeashFenceKnotEntity::new);
    /**
     * create throws for this type, where Minecraft's PLAYER type creates null.
     */
    public static final EntityType<Entity> PLAYER = new EntityType<>("minecraft:player", null);
    public T create(Level level) { return factory.apply(this, level); }
    public String toString() { return id; }
}
