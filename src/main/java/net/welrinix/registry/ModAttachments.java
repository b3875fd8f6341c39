/*
 * Declares the attachment types that hold a phantom's tamed and saddled flags, armor stack, owner
 * and lead-click time, each with a default that getData yields before a value is set. register
 * builds each type lazily inside the deferred register and adds a codec only when one is given, so
 * a null codec makes a type that is left out of saves. The holders resolve only after
 * ATTACHMENT_TYPES is registered.
 */
package net.welrinix.registry;

import java.util.UUID;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.core.UUIDUtil;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Per-phantom state; all but the lead mark is saved.
 */
public class ModAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "welrinix");

    /**
     * PHANTOM_OWNER's default, so a phantom whose owner was never set reads as this value.
     */
    public static final UUID NO_OWNER = new UUID(0L, 0L);

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Boolean>> PHANTOM_TAMED =
            register("phantom_tamed", () -> false, Codec.BOOL);
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Boolean>> PHANTOM_SADDLED =
            register("phantom_saddled", () -> false, Codec.BOOL);
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<ItemStack>> PHANTOM_ARMOR =
            register("phantom_armor", () -> ItemStack.EMPTY, ItemStack.OPTIONAL_CODEC);
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<UUID>> PHANTOM_OWNER =
            register("phantom_owner", () -> NO_OWNER, UUIDUtil.CODEC);

    /** Game time of the player's last lead click, 0 for none; not saved. */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Long>> PHANTOM_LEAD_MARK =
            register("phantom_lead_mark", () -> 0L, null);

    private static <T> DeferredHolder<AttachmentType<?>, AttachmentType<T>> register(
            String name, Supplier<T> defaultValue, Codec<T> codec) {
        AttachmentType.Builder<T> builder = AttachmentType.builder(defaultValue);
        // The builder is made at once but built inside the supplier, when the register fires;
        // serialize is applied only when a codec is given.
        return ATTACHMENT_TYPES.register(name, () -> (codec == null ? builder : builder.serialize(codec)).build());
    }

    private ModAttachments() {}
}
