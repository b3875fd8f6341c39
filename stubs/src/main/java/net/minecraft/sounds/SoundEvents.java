// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;

public final class SoundEvents {
    public static final SoundEvent GENERIC_EAT = new SoundEvent("entity.generic.eat"), HORSE_SADDLE = new SoundEvent("entity.horse.saddle"),
            PHANTOM_FLAP = new SoundEvent("entity.phantom.flap"), ITEM_BREAK = new SoundEvent("entity.item.break");
    /**
     * Null key here, unlike Minecraft's registered holder.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = new Holder<>(new SoundEvent("item.armor.equip_generic"), null);
}
