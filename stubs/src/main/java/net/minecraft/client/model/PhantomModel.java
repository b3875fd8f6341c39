// Stand-in for Minecraft's PhantomModel.
package net.minecraft.client.model;

public class PhantomModel<T extends net.minecraft.world.entity.Entity> {}