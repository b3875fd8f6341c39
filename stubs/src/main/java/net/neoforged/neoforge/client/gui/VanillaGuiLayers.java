// Stand-in for NeoForge's VanillaGuiLayers.
package net.neoforged.neoforge.client.gui;

public final class VanillaGuiLayers {
    public static final net.minecraft.resources.ResourceLocation VEHICLE_HEALTH = net.minecraft.resources.ResourceLocation.withDefaultNamespace("vehicle_health");
}