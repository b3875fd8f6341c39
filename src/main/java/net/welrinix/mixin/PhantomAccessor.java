package net.welrinix.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Phantom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Phantom.class)
public interface PhantomAccessor {

    /**
     * Overrides Phantom's private anchor point, the block it orbits.
     */
    @Accessor("anchorPoint")
    void welrinix$setAnchorPoint(BlockPos anchorPoint);
}
