/*
 * Keeps client copies of phantom attachment data in step with the server. The server sends a
 * snapshot to the tracking players and the phantom itself when sync is called, and to one player
 * when that player starts tracking a phantom. The client handler writes the three values into the
 * matching local entity.
 */
package net.welrinix.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Phantom;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.welrinix.registry.ModAttachments;

public class WelriNixNetwork {

    public static void sync(Phantom phantom) {
        // Calls made on the client are dropped, so only the server sends updates.
        if (phantom.level().isClientSide()) return;
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(phantom, PhantomSyncPayload.of(phantom));
    }

    @EventBusSubscriber(modid = "welrinix")
    public static class ModBus {
        @SubscribeEvent
        public static void register(RegisterPayloadHandlersEvent event) {
            PayloadRegistrar registrar = event.registrar("1");
            registrar.playToClient(PhantomSyncPayload.TYPE, PhantomSyncPayload.STREAM_CODEC,
                    WelriNixNetwork::handleOnClient);
        }
    }

    @EventBusSubscriber(modid = "welrinix")
    public static class GameBus {
        @SubscribeEvent
        public static void onStartTracking(PlayerEvent.StartTracking event) {
            if (event.getTarget() instanceof Phantom phantom
                    && event.getEntity() instanceof ServerPlayer serverPlayer) {
                // This reaches phantoms that come into a player's view after their last sync,
                // which the tracking broadcast in sync would not have covered.
                PacketDistributor.sendToPlayer(serverPlayer, PhantomSyncPayload.of(phantom));
            }
        }
    }

    private static void handleOnClient(PhantomSyncPayload payload, IPayloadContext context) {
        // Payload handling is not on the main thread, so the attachment writes are queued onto it;
        // an id that finds no entity, or a non-phantom, is ignored.
        context.enqueueWork(() -> {
            Entity entity = context.player().level().getEntity(payload.entityId());
            if (entity instanceof Phantom phantom) {
                phantom.setData(ModAttachments.PHANTOM_TAMED, payload.tamed());
                phantom.setData(ModAttachments.PHANTOM_SADDLED, payload.saddled());
                phantom.setData(ModAttachments.PHANTOM_ARMOR, payload.armor());
            }
        });
    }

    private WelriNixNetwork() {}
}
