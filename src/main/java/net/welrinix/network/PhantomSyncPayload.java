/*
 * Carries a phantom's tamed, saddled and armor state from server to client, keyed by its network
 * entity id. of() snapshots a live phantom's attachments, and STREAM_CODEC writes and reads the
 * four fields in order.
 */
package net.welrinix.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.item.ItemStack;
import net.welrinix.registry.ModAttachments;

public record PhantomSyncPayload(int entityId, boolean tamed, boolean saddled, ItemStack armor)
        implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<PhantomSyncPayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("welrinix", "phantom_sync"));

    /**
     * The field order must match the constructor's parameters, since composite passes the decoded
     * values to PhantomSyncPayload::new by position; the optional ItemStack codec lets an empty
     * armor slot be sent.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PhantomSyncPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT, PhantomSyncPayload::entityId,
                    ByteBufCodecs.BOOL, PhantomSyncPayload::tamed,
                    ByteBufCodecs.BOOL, PhantomSyncPayload::saddled,
                    ItemStack.OPTIONAL_STREAM_CODEC, PhantomSyncPayload::armor,
                    PhantomSyncPayload::new
            );

    public static PhantomSyncPayload of(Phantom phantom) {
        ItemStack armor = phantom.getData(ModAttachments.PHANTOM_ARMOR);
        return new PhantomSyncPayload(
                phantom.getId(),
                Boolean.TRUE.equals(phantom.getData(ModAttachments.PHANTOM_TAMED)),
                Boolean.TRUE.equals(phantom.getData(ModAttachments.PHANTOM_SADDLED)),
                armor == null ? ItemStack.EMPTY : armor.copy()
        );
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
