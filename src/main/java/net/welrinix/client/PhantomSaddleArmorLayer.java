/*
 * Draws extra texture passes over a phantom's vanilla model, reusing the parent model already
 * posed by the renderer. On each render call it reads two data attachments: the armor stack,
 * mapped to a tier whose overlay texture is drawn, and the saddled flag, which adds the saddle
 * texture. The armor pass is submitted before the saddle pass, and the two are independent.
 */
package net.welrinix.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Phantom;
import net.welrinix.WelriNix;
import net.welrinix.registry.ModAttachments;
import net.welrinix.registry.PhantomArmorTier;

/**
 * World rendering layers for phantoms:
 *
 * <ol>
 *   <li>The tier's overlay texture when {@link ModAttachments#PHANTOM_ARMOR} holds a phantom armor
 *   item.
 *   <li>{@code phantom_saddle_overlay.png} when {@link ModAttachments#PHANTOM_SADDLED} is true.
 * </ol>
 *
 * <p>Both passes reuse the vanilla {@link PhantomModel}.
 */
public class PhantomSaddleArmorLayer extends RenderLayer<Phantom, PhantomModel<Phantom>> {

    private static final ResourceLocation SADDLE_TEXTURE =
            ResourceLocation.fromNamespaceAndPath(WelriNix.MOD_ID, "textures/entity/phantom/phantom_saddle_overlay.png");

    public PhantomSaddleArmorLayer(RenderLayerParent<Phantom, PhantomModel<Phantom>> parent) {
        super(parent);
    }

    @Override
    public void render(
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            Phantom phantom,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch) {
        PhantomArmorTier tier = PhantomArmorTier.fromStack(phantom.getData(ModAttachments.PHANTOM_ARMOR));
        // A null tier means the armor slot is empty or holds a stack that is not phantom armor, so
        // no armor overlay is drawn.
        if (tier != null) {
            // The tint 0xFFFFFFFF is opaque white, so the texture keeps its own colors.
            renderColoredCutoutModel(
                    this.getParentModel(),
                    tier.overlayTexture(),
                    poseStack,
                    buffer,
                    packedLight,
                    phantom,
                    0xFFFFFFFF);
        }
        // Boolean.TRUE.equals makes a null or false attachment count as unsaddled.
        if (Boolean.TRUE.equals(phantom.getData(ModAttachments.PHANTOM_SADDLED))) {
            renderColoredCutoutModel(
                    this.getParentModel(),
                    SADDLE_TEXTURE,
                    poseStack,
                    buffer,
                    packedLight,
                    phantom,
                    0xFFFFFFFF);
        }
    }
}
