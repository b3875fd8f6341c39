package net.welrinix.event;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.welrinix.WelriNix;
import net.welrinix.mixin.PhantomAccessor;
import net.welrinix.registry.ModAttachments;

/**
 * Server-side phantom-follow behaviour (only for tamed phantoms).
 *
 * <p>Phantoms carrying a rider are skipped, as are owners who are offline, spectating or too far
 * away.
 */
@EventBusSubscriber(modid = WelriNix.MOD_ID)
public class PhantomFollowHandler {
    /** How often (ticks) to recompute the orbit anchor. Once per second keeps it smooth-ish. */
    private static final int UPDATE_INTERVAL = 20;

    private static final double MAX_FOLLOW_DISTANCE = 96.0;

    /**
     * How high above the owner a follower orbits. Phantoms already hover, and above the
     * player looks better than beside them.
     */
    private static final int ORBIT_HEIGHT = 6;

    @SubscribeEvent
    public static void onPhantomTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof Phantom phantom)) return;
        if (phantom.level().isClientSide()) return;
        if (!Boolean.TRUE.equals(phantom.getData(ModAttachments.PHANTOM_TAMED))) return;
        if (phantom.isVehicle()) return;
        if (phantom.tickCount % UPDATE_INTERVAL != 0) return;

        UUID ownerId = phantom.getData(ModAttachments.PHANTOM_OWNER);
        if (ownerId == null || ownerId.equals(ModAttachments.NO_OWNER)) return;

        Player owner = phantom.level().getPlayerByUUID(ownerId);
        if (owner == null || owner.isSpectator()) return;

        if (phantom.distanceToSqr(owner) > MAX_FOLLOW_DISTANCE * MAX_FOLLOW_DISTANCE) return;

        // Hover over the player. anchorPoint is what decides where the phantom circles.
        BlockPos orbitAround = BlockPos.containing(owner.getX(), owner.getY() + ORBIT_HEIGHT, owner.getZ());
        ((PhantomAccessor) phantom).welrinix$setAnchorPoint(orbitAround);
    }

    private PhantomFollowHandler() {}
}
