package net.welrinix.event;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.welrinix.WelriNix;
import net.welrinix.mixin.MobAccessor;
import net.welrinix.network.WelriNixNetwork;
import net.welrinix.registry.ModAttachments;
import net.welrinix.registry.ModItems;
import net.welrinix.registry.ModMenus;
import net.welrinix.registry.PhantomArmorTier;

/**
 * Handles right-click interactions with phantoms: taming, feeding, saddling, and armor.
 *
 * <p>Taming: clicking an untamed phantom with a lead marks it for the player. A fish given
 * while the phantom is leashed to the player, or while the player's mark is still recent,
 * is consumed and tames it with a 1-in-3 chance.
 *
 * <p>All handling runs on the server only; state changes are synced via
 * {@link WelriNixNetwork}.
 */
@EventBusSubscriber(modid = WelriNix.MOD_ID)
public class PhantomInteractionHandler {

    /** Radius around a clicked fence in which leashed phantoms get knotted to it. */
    private static final double LEASH_TETHER_RANGE = 7.0;

    /**
     * Four health points, i.e. two hearts per fish.
     */
    private static final float HEAL_PER_FISH = 4.0f;

    /** How long (ticks) a lead mark stays valid, measured in game time. */
    private static final long LEAD_MARK_WINDOW_TICKS = 60 * 20L;

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Logic runs once on the server; clients learn the result through sync.
        if (event.getLevel().isClientSide()) return;

        // --- Phantom interactions (main hand only) ---
        if (event.getTarget() instanceof Phantom phantom) {
            // The event fires for each hand, so the offhand pass is ignored to avoid acting twice.
            if (event.getHand() != InteractionHand.MAIN_HAND) return;

            Player player = event.getEntity();
            ItemStack heldItem = player.getItemInHand(InteractionHand.MAIN_HAND);

            // --- Untamed: lead marking remembers the player and the time ---
            boolean tamed = Boolean.TRUE.equals(phantom.getData(ModAttachments.PHANTOM_TAMED));
            // Re-marking restarts the window, and a different player's lead takes the mark over.
            if (!tamed && heldItem.is(Items.LEAD)) {
                phantom.setData(ModAttachments.PHANTOM_LEAD_MARK, phantom.level().getGameTime());
                // The marker is stored as owner before taming; hasLeadMark compares against it.
                phantom.setData(ModAttachments.PHANTOM_OWNER, player.getUUID());
                if (phantom.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(
                        ParticleTypes.END_ROD,
                        phantom.getX(), phantom.getY() + 0.5, phantom.getZ(),
                        6, 0.4, 0.4, 0.4, 0.0);
                }
                // Not canceled, so the normal lead interaction still proceeds.
                return;
            }

            // Checked before feeding so fish on an untamed phantom goes to taming, not healing.
            if (!tamed && isFish(heldItem.getItem()) && hasLeadMark(phantom, player)) {
                // The fish is used up whether or not taming succeeds.
                tryTame(phantom, player, heldItem);
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                return;
            }

            // An untamed phantom clicked with fish but no valid mark ends here with nothing done.
            if (!tamed) {
                // Nothing else applies to untamed phantoms.
                return;
            }

            // === Below: tamed-only interactions (inventory, heal, saddle, armor, mount). ===

            boolean isOwner = phantom.getData(ModAttachments.PHANTOM_OWNER) != null
                && phantom.getData(ModAttachments.PHANTOM_OWNER).equals(player.getUUID());
            boolean saddled = Boolean.TRUE.equals(phantom.getData(ModAttachments.PHANTOM_SADDLED));
            ItemStack armor = phantom.getData(ModAttachments.PHANTOM_ARMOR);

            // Sneak + click with owner + empty hand -> open inventory screen.
            if (player.isShiftKeyDown() && heldItem.isEmpty() && isOwner) {
                ModMenus.openPhantomInventory(phantom, player);
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                return;
            }

            // Feeding the phantom with fish (heals).
            if (isFish(heldItem.getItem()) && phantom.getHealth() < phantom.getMaxHealth()) {
                phantom.heal(HEAL_PER_FISH);
                shrinkUnlessCreative(player, heldItem);
                playSound(phantom, SoundEvents.GENERIC_EAT);
                if (phantom.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(
                        ParticleTypes.HEART,
                        phantom.getX(), phantom.getY() + 0.5, phantom.getZ(),
                        4, 0.4, 0.4, 0.4, 0.0);
                }
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                return;
            }

            // Saddle: mark saddled + non-despawning.
            if (!saddled && heldItem.is(ModItems.PHANTOM_SADDLE.get())) {
                phantom.setData(ModAttachments.PHANTOM_SADDLED, true);
                // Persistence keeps a saddled phantom from despawning.
                setNeverDespawn(phantom, true);
                shrinkUnlessCreative(player, heldItem);
                playSound(phantom, SoundEvents.HORSE_SADDLE);
                // Clients need the attachment to draw the saddle layer.
                WelriNixNetwork.sync(phantom);
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                return;
            }

            // Apply phantom armor. Only one slot, and only when it is empty.
            boolean hasArmor = armor != null && !armor.isEmpty();
            if (!hasArmor && PhantomArmorTier.fromStack(heldItem) != null) {
                // Copied before shrinking: shrinking a one-item stack first would leave an empty
                // copy.
                phantom.setData(ModAttachments.PHANTOM_ARMOR, heldItem.copyWithCount(1));
                shrinkUnlessCreative(player, heldItem);
                playSound(phantom, SoundEvents.ARMOR_EQUIP_GENERIC.value());
                WelriNixNetwork.sync(phantom);
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                return;
            }

            // Mount: saddled + owner + empty hand + not sneaking + no current rider.
            if (saddled && isOwner && heldItem.isEmpty() && !player.isShiftKeyDown()
                    && phantom.getPassengers().isEmpty()) {
                // The force flag mounts even where normal riding checks would refuse.
                player.startRiding(phantom, true);
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                return;
            }

            return; // No matched path, leave the interaction alone.
        }

    }

    /**
     * Right-clicking a fence block knots every nearby phantom leashed to the
     * clicking player to that fence.
     *
     * <p>Plays {@link SoundEvents#HORSE_SADDLE} as feedback.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;
        // Run only on the main hand; offhand right-click would re-fire the event.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        BlockPos pos = event.getPos();
        // Only blocks in the fences tag are handled; other clicks proceed normally.
        if (!level.getBlockState(pos).is(BlockTags.FENCES)) return;

        Player player = event.getEntity();

        // Only knot phantoms that are leashed SPECIFICALLY TO THIS player.
        // Without this filter, a fence right-click would horde up phantoms
        // belonging to other players too.
        List<Phantom> leashedToPlayer = level.getEntitiesOfClass(
            Phantom.class,
            new AABB(pos).inflate(LEASH_TETHER_RANGE),
            p -> p.isLeashed() && p.getLeashHolder() == player
        );
        // Nothing is canceled when no phantom matches, so the fence keeps its normal use.
        if (leashedToPlayer.isEmpty()) return;

        // Reuses an existing knot at this fence or creates one.
        LeashFenceKnotEntity knot = LeashFenceKnotEntity.getOrCreateKnot(level, pos);
        for (Phantom p : leashedToPlayer) {
            // The true flag sends the leash change to clients.
            p.setLeashedTo(knot, true);
        }
        level.playSound(null, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
            SoundEvents.HORSE_SADDLE, SoundSource.BLOCKS, 1.0f, 1.0f);
        // Canceling stops the fence's own use from also running on this click.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /**
     * Peaceful phantoms neither pick targets nor get picked as targets.
     */
    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        // Only a non-null new target is blocked, so a peaceful phantom can still clear its target.
        if (event.getEntity() instanceof Phantom phantom && isPeaceful(phantom)
                && event.getNewAboutToBeSetTarget() != null) {
            event.setCanceled(true);
            return;
        }
        // Stops any mob from choosing a peaceful phantom as its target.
        if (event.getNewAboutToBeSetTarget() instanceof Phantom target && isPeaceful(target)) {
            event.setCanceled(true);
        }
    }

    /**
     * Phantoms treated as peaceful bystanders:
     *
     * <ul>
     *   <li>Tamed phantoms</li>
     *   <li>Any leashed phantom</li>
     *   <li>Lead-marked phantoms whose mark is still within
     *       {@link #LEAD_MARK_WINDOW_TICKS}</li>
     * </ul>
     */
    private static boolean isPeaceful(Phantom phantom) {
        // Any leash counts, whoever holds it.
        return Boolean.TRUE.equals(phantom.getData(ModAttachments.PHANTOM_TAMED))
            || phantom.isLeashed()
            || isRecentlyLeadMarked(phantom);
    }

    /**
     * Peek at PHANTOM_LEAD_MARK without consuming it.
     * A mark is "recent" if it was set within {@link #LEAD_MARK_WINDOW_TICKS}
     * of the current game time. Never-marked phantoms return {@code false}
     * (a mark of 0 means none).
     */
    private static boolean isRecentlyLeadMarked(Phantom phantom) {
        Long mark = phantom.getData(ModAttachments.PHANTOM_LEAD_MARK);
        // tryTame resets the mark to 0, so a tamed phantom never counts as marked here.
        if (mark == null || mark == 0L) return false;
        // Inclusive: a mark set at tick 1000 stays recent through tick 2200.
        return phantom.level().getGameTime() - mark <= LEAD_MARK_WINDOW_TICKS;
    }

    private static boolean isFish(Item item) {
        return item == Items.COD
            || item == Items.SALMON
            || item == Items.PUFFERFISH
            || item == Items.TROPICAL_FISH;
    }

    private static boolean isLeashedByPlayer(Phantom phantom, Player player) {
        return phantom.isLeashed() && phantom.getLeashHolder() == player;
    }

    /** Leashed by this player, or lead-marked by this player within the mark window. */
    private static boolean hasLeadMark(Phantom phantom, Player player) {
        if (isLeashedByPlayer(phantom, player)) return true;
        Long mark = phantom.getData(ModAttachments.PHANTOM_LEAD_MARK);
        if (mark == null || mark == 0L) return false;
        // The mark must belong to this player, and owner holds whoever marked last.
        if (!player.getUUID().equals(phantom.getData(ModAttachments.PHANTOM_OWNER))) return false;
        return phantom.level().getGameTime() - mark <= LEAD_MARK_WINDOW_TICKS;
    }

    private static void tryTame(Phantom phantom, Player player, ItemStack fish) {
        // Consumed before the level check, so the fish is spent even if no roll happens.
        shrinkUnlessCreative(player, fish);
        if (!(phantom.level() instanceof ServerLevel serverLevel)) return;

        // nextInt(3) returns 0, 1 or 2, giving a one-in-three chance.
        boolean success = phantom.getRandom().nextInt(3) == 0;
        if (success) {
            phantom.setData(ModAttachments.PHANTOM_TAMED, true);
            phantom.setData(ModAttachments.PHANTOM_OWNER, player.getUUID());
            phantom.setData(ModAttachments.PHANTOM_LEAD_MARK, 0L);
            // Drops any current target so a newly tamed phantom stops attacking.
            phantom.setTarget(null);
            // Releases the lead and drops it as an item, with the change broadcast.
            phantom.dropLeash(true, true);
            WelriNixNetwork.sync(phantom);
            serverLevel.sendParticles(
                ParticleTypes.HEART,
                phantom.getX(), phantom.getY() + 0.5, phantom.getZ(),
                8, 0.4, 0.4, 0.4, 0.0);
            phantom.playSound(SoundEvents.PHANTOM_FLAP, 1.0f, 1.4f);
        } else {
            serverLevel.sendParticles(
                ParticleTypes.SMOKE,
                phantom.getX(), phantom.getY() + 0.5, phantom.getZ(),
                6, 0.4, 0.4, 0.4, 0.0);
        }
    }

    private static void setNeverDespawn(Phantom phantom, boolean persistent) {
        ((MobAccessor) phantom).welrinix$setPersistenceRequired(persistent);
    }

    private static void shrinkUnlessCreative(Player player, ItemStack stack) {
        // instabuild is set in creative, where items are not consumed.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
    }

    private static void playSound(Phantom phantom, SoundEvent sound) {
        // A null player means everyone nearby hears it, the clicking player included.
        phantom.level().playSound(null, phantom.getX(), phantom.getY(), phantom.getZ(),
            sound, SoundSource.NEUTRAL, 1.0f, 1.0f);
    }

    private PhantomInteractionHandler() {}
}
