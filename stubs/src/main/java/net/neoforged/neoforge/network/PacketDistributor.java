// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
    public static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) {
        PayloadRegistrar.Registration registration = PayloadRegistrar.TO_CLIENT.get(payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        registration.codec().encode(buf, payload);
        // Ignores player; encodes, decodes and runs the client handler at once instead of sending.
        registration.handler().accept(registration.codec().decode(buf), (net.neoforged.neoforge.network.handling.IPayloadContext) () -> Minecraft.getInstance().player);
    }

    public static void sendToPlayersTrackingEntityAndSelf(net.minecraft.world.entity.Entity entity, CustomPacketPayload payload) {
        if (Minecraft.getInstance().level.getEntity(entity.getId()) != null) sendToPlayer(null, payload);
    }
}
