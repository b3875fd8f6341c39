/*
 * Gives phantoms that carry an armor stack in the PHANTOM_ARMOR attachment protection from damage
 * and fire, and wears that armor down as they are hit. A phantom counts as armored when
 * PhantomArmorTier.fromStack returns a tier for the attached stack. Incoming fire damage to an
 * armored phantom is cancelled outright. Other damage is scaled down by the tier's reduction plus
 * the Protection level, and then the armor loses durability and the change is synced. Each
 * post-tick, an armored phantom that is burning has its fire cleared.
 */
package net.welrinix.event;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.welrinix.network.WelriNixNetwork;
import net.welrinix.registry.ModAttachments;
import net.welrinix.registry.PhantomArmorTier;

@EventBusSubscriber(modid = "welrinix")
public class PhantomProtectionHandler {
    /**
     * Extra reduction per Protection level, added to the tier's base reduction.
     */
    private static final float PROTECTION_PER_LEVEL = 0.04f;
    private static final float MAX_REDUCTION = 0.85f;

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        if (!(event.getEntity() instanceof Phantom phantom)) return;

        // The armor stack is read once and reused for the tier, the Protection level and the
        // durability update.
        ItemStack armor = phantom.getData(ModAttachments.PHANTOM_ARMOR);
        PhantomArmorTier tier = PhantomArmorTier.fromStack(armor);
        if (tier == null) return;

        if (event.getSource().is(DamageTypeTags.IS_FIRE)) {
            event.setCanceled(true);
            return;
        }

        int protectionLvl = enchantmentLevel(armor, Enchantments.PROTECTION);
        // Example: a tier reduction of 0.5 with Protection IV gives 0.5 + 4 × 0.04 = 0.66. Any sum
        // above 0.85 is capped at 0.85.
        float reduction = Math.min(tier.damageReduction() + protectionLvl * PROTECTION_PER_LEVEL, MAX_REDUCTION);
        // With a reduction of 0.66, an incoming 10 damage becomes 10 × 0.34 = 3.4.
        event.setAmount(event.getAmount() * (1f - reduction));

        // Wear happens only on hits that get through. Fire hits return before this line, so they
        // never cost durability.
        damageArmor(phantom, armor);
    }

    private static void damageArmor(Phantom phantom, ItemStack armor) {
        // Durability changes only on the server. Stacks with no max damage never wear.
        if (phantom.level().isClientSide() || armor.getMaxDamage() <= 0) return;

        int unbreakingLvl = enchantmentLevel(armor, Enchantments.UNBREAKING);
        // At Unbreaking level n, the wear is skipped unless nextInt(n + 1) is 0, so it happens
        // with chance 1/(n + 1). Level III wears the armor on 1 hit in 4.
        if (unbreakingLvl > 0 && phantom.getRandom().nextInt(unbreakingLvl + 1) != 0) return;

        // The worn copy is written back with setData, which replaces the attachment value.
        ItemStack worn = armor.copy();
        worn.setDamageValue(worn.getDamageValue() + 1);
        // When the damage reaches max durability, the attachment is set to an empty stack and a
        // break sound plays at the phantom's position.
        if (worn.getDamageValue() >= worn.getMaxDamage()) {
            phantom.setData(ModAttachments.PHANTOM_ARMOR, ItemStack.EMPTY);
            phantom.level().playSound(null, phantom.getX(), phantom.getY(), phantom.getZ(),
                    SoundEvents.ITEM_BREAK, SoundSource.NEUTRAL, 1f, 1f);
        } else {
            phantom.setData(ModAttachments.PHANTOM_ARMOR, worn);
        }
        // The sync runs in both branches, so clients see the new stack whether the armor broke or
        // only wore.
        WelriNixNetwork.sync(phantom);
    }

    /**
     * Looks through the stack's enchantment component, or an empty set when the stack has none,
     * for a holder matching the key. Returns that holder's level, or 0 when there is no match.
     */
    private static int enchantmentLevel(ItemStack stack, ResourceKey<Enchantment> holderKey) {
        ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS,
                ItemEnchantments.EMPTY);
        for (Holder<Enchantment> holder : enchantments.keySet()) {
            if (holder.is(holderKey)) return enchantments.getLevel(holder);
        }
        return 0;
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (event.getEntity() instanceof Phantom phantom
                && phantom.isOnFire()
                && PhantomArmorTier.fromStack(phantom.getData(ModAttachments.PHANTOM_ARMOR)) != null) {
            // This runs every tick, so an armored phantom that catches fire is extinguished on the
            // same tick.
            phantom.clearFire();
        }
    }

    private PhantomProtectionHandler() {}
}
