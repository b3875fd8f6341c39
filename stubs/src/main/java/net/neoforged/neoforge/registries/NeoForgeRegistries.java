// Stand-in for NeoForge's NeoForgeRegistries.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;

public final class NeoForgeRegistries {
    public static final ResourceKey<Object> ATTACHMENT_TYPES = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types"));
}