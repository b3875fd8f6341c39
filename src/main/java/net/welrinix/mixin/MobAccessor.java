package net.welrinix.mixin;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface MobAccessor {

    /**
     * Sets Mob's private {@code persistenceRequired} flag, which keeps the mob from despawning.
     */
    @Accessor("persistenceRequired")
    void welrinix$setPersistenceRequired(boolean persistenceRequired);
}
