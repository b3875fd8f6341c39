// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class RenderLayer<T extends Entity, M> {
    private final RenderLayerParent<T, M> renderer;
    public RenderLayer(RenderLayerParent<T, M> renderer) { this.renderer = renderer; }
    public M getParentModel() { return renderer.getModel(); }
    /**
     * Ignores model, pose and light and only passes texture and colour on; Minecraft's renders the
     * model.
     */
    protected static <T extends Entity> void renderColoredCutoutModel(Object model, ResourceLocation texture, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight, T entity, int color) {
        buffer.draw(texture, color);
    }
    public abstract void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
