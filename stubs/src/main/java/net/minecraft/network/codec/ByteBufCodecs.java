// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import net.minecraft.network.*;

public final class ByteBufCodecs {
    /**
     * Queues the boxed value, not VarInt bytes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = new StreamCodec<>(RegistryFriendlyByteBuf::writeBoolean, RegistryFriendlyByteBuf::readBoolean);
}
