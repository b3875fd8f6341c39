package net.welrinix.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PhantomRenderer;

/**
 * Client renderer for all phantoms. Boring on purpose: it is vanilla with the saddle/armor overlay
 * layer bolted on. All the real rendering work lives in {@link PhantomSaddleArmorLayer}.
 */
public class WelriNixRenderer extends PhantomRenderer {

    public WelriNixRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.addLayer(new PhantomSaddleArmorLayer(this));
    }
}
