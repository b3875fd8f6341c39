// Stand-in for Minecraft's UUIDUtil.
package net.minecraft.core;

import java.util.*;
import com.mojang.serialization.*;

public final class UUIDUtil {
    /**
     * Encodes as text; Minecraft's uses an int array.
     */
    public static final Codec<UUID> CODEC = new Codec<>(UUID::toString, UUID::fromString);
}
