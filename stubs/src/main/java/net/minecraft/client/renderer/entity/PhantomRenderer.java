// Stand-in for Minecraft's PhantomRenderer.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.monster.*;

public class PhantomRenderer extends EntityRenderer<Phantom> implements RenderLayerParent<Phantom, PhantomModel<Phantom>> {
    private final List<RenderLayer<Phantom, PhantomModel<Phantom>>> layers = new ArrayList<>();
    public PhantomRenderer(EntityRendererProvider.Context context) {}
    protected final void addLayer(RenderLayer<Phantom, PhantomModel<Phantom>> layer) { layers.add(layer); }
    /**
     * Returns a new model on each call, where Minecraft's renderer keeps one model.
     */
    public PhantomModel<Phantom> getModel() { return new PhantomModel<>(); }
    public void render(Phantom entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        buffer.draw(ResourceLocation.withDefaultNamespace("textures/entity/phantom.png"), -1);
        layers.forEach(layer -> layer.render(poseStack, buffer, packedLight, entity, 0, 0, partialTick, entity.tickCount + partialTick, 0, 0));
    }
}
