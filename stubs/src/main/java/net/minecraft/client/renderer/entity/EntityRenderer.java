// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    /**
     * Abstract here, unlike Minecraft's.
     */
    public abstract void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight);
}
