// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<Object> COMBAT = ResourceKey.of("combat"), TOOLS_AND_UTILITIES = ResourceKey.of("tools_and_utilities");
}