// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

import net.neoforged.neoforge.common.extensions.IMenuTypeExtension.*;

public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {}