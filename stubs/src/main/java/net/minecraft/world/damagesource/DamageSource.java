// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

public record DamageSource(boolean fire) {
    public static final DamageSource GENERIC = new DamageSource(false), ON_FIRE = new DamageSource(true);
    /**
     * Only fire matches, unlike Minecraft.
     */
    public boolean is(String tag) { return fire && tag.equals(net.minecraft.tags.DamageTypeTags.IS_FIRE); }
}
