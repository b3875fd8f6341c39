// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final String END_ROD = "end_rod", HEART = "heart", SMOKE = "smoke";
}