// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.*;

public record Holder<T>(T value, ResourceKey<T> key) {
    public boolean is(ResourceKey<T> other) { return other.equals(key); }
}