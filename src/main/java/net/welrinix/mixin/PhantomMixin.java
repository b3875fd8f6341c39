/*
 * Lets a player riding a phantom steer it. A hook on Mob.getControllingPassenger makes a Player in
 * the first passenger seat the phantom's controller. A hook on FlyingMob.travel relies on that
 * controller: when one exists and the phantom has passengers, it replaces vanilla flight for that
 * tick. The phantom then faces where the rider looks, moves horizontally from the rider's forward
 * and strafe input, climbs on jump and descends or boosts from keys that are read only on the
 * client.
 */
package net.welrinix.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.welrinix.client.ClientRiderInput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The outer class only holds the shared constants and the two nested mixins.
 */
public class PhantomMixin {

    private static final double RIDDEN_FLIGHT_SPEED = 0.7;
    private static final double RIDDEN_VERTICAL_SPEED = 0.7;
    private static final double RIDDEN_DRAG = 0.9;

    /**
     * Boosting raises the horizontal speed from 0.7 to 0.7 × 3 = 2.1.
     */
    private static final double BOOST_MULTIPLIER = 3.0;

    // A player in the first seat controls the phantom.
    @Mixin(Mob.class)
    public static abstract class ControllingPassengerMixin {

        @Inject(method = "getControllingPassenger", at = @At("HEAD"), cancellable = true)
        private void welrinix$controllingPassenger(CallbackInfoReturnable<LivingEntity> cir) {
            // The cast goes through Object because the mixin is applied to every Mob, and only
            // phantoms are affected.
            if ((Object) this instanceof Phantom phantom) {
                Entity first = phantom.getFirstPassenger();
                if (first instanceof Player player) {
                    // Any other first passenger, or none, leaves the vanilla result unchanged.
                    cir.setReturnValue(player);
                }
            }
        }
    }

    // The rider steers the phantom's flight.
    @Mixin(FlyingMob.class)
    public static abstract class TravelMixin {

        @Inject(method = "travel", at = @At("HEAD"), cancellable = true)
        private void welrinix$travel(Vec3 travelVector, CallbackInfo ci) {
            if (!((Object) this instanceof Phantom phantom)) return;

            LivingEntity controller = phantom.getControllingPassenger();
            if (!(controller instanceof Player rider)) return;
            if (!phantom.isVehicle()) return;

            // Cancelling skips vanilla FlyingMob travel for this tick. The rider-driven movement
            // below takes its place.
            ci.cancel();

            phantom.setYRot(rider.getYRot());
            phantom.yRotO = phantom.getYRot();
            // The phantom takes half the rider's pitch.
            phantom.setXRot(rider.getXRot() * 0.5f);
            phantom.yBodyRot = phantom.getYRot();
            phantom.yHeadRot = phantom.getYRot();

            float forward = rider.zza;
            float strafe = rider.xxa;

            boolean ascend = ((LivingEntityAccessor) rider).welrinix$isJumping();
            boolean descend = false;
            boolean boost = false;
            // On the server, descend and boost stay false. Only the jump flag is read there.
            if (phantom.level().isClientSide()) {
                descend = ClientRiderInput.descendKeyDown();
                boost = ClientRiderInput.boostKeyDown();
            }

            // vy is 1 for ascend, -1 for descend, and 0 when neither or both are held.
            double vy = (ascend ? 1.0 : 0.0) - (descend ? 1.0 : 0.0);
            double hSpeed = RIDDEN_FLIGHT_SPEED * (boost ? BOOST_MULTIPLIER : 1.0);

            // Velocity is reset first, so horizontal motion comes only from this tick's input.
            phantom.setDeltaMovement(Vec3.ZERO);
            phantom.moveRelative((float) hSpeed, new Vec3(strafe, 0, forward));

            Vec3 v = phantom.getDeltaMovement();
            // The vertical component is set directly. For example, ascend gives 1 × 0.7 = 0.7.
            phantom.setDeltaMovement(v.x, vy * RIDDEN_VERTICAL_SPEED, v.z);

            phantom.move(MoverType.SELF, phantom.getDeltaMovement());

            // Each axis of the velocity left after the move is multiplied by 0.9. For example, 0.7
            // becomes 0.63.
            Vec3 after = phantom.getDeltaMovement();
            phantom.setDeltaMovement(
                    after.x * RIDDEN_DRAG,
                    after.y * RIDDEN_DRAG,
                    after.z * RIDDEN_DRAG);
        }
    }
}
