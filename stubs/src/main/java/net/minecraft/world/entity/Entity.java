// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.registries.*;

public abstract class Entity {
    private static int nextId = 1;
    private final EntityType<?> type;
    private final Level level;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private final List<Entity> passengers = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private final UUID uuid = UUID.randomUUID();
    private int id = nextId++, remainingFireTicks;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private Entity vehicle;
    private boolean shiftKeyDown;
    public float yRotO;
    public int tickCount;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String toString() { return type + " " + id; }
    public UUID getUUID() { return uuid; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }
    public void move(MoverType type, Vec3 motion) { setPos(x + motion.x, y + motion.y, z + motion.z); }
    public double distanceToSqr(Entity other) { return new Vec3(x, y, z).subtract(other.x, other.y, other.z).lengthSqr(); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    /**
     * True while the level maps this id to this object, whatever the health; Minecraft's checks
     * the removed flag, and for living entities health above zero.
     */
    public boolean isAlive() { return level.getEntity(id) == this; }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public void clearFire() { remainingFireTicks = 0; }
    public void igniteForSeconds(float seconds) { remainingFireTicks = (int) (seconds * 20); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public Entity getVehicle() { return vehicle; }
    public List<Entity> getPassengers() { return passengers; }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public LivingEntity getControllingPassenger() { return null; }
    public boolean isControlledByLocalInstance() { return getControllingPassenger() instanceof Player p ? p.isLocalPlayer() : !level.isClientSide(); }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue().get()); }
    public <T> T setData(Supplier<AttachmentType<T>> type, T value) { return (T) attachments.put(type.get(), value); }
    public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }

    /**
     * Ignores force and checks no riding rules, unlike Minecraft.
     */
    public boolean startRiding(Entity vehicle, boolean force) { if (vehicle == this.vehicle) return false; stopRiding(); (this.vehicle = vehicle).passengers.add(this); return true; }

    public void moveRelative(float amount, Vec3 input) {
        Vec3 v = (input.lengthSqr() > 1 ? input.normalize() : input).scale(amount);
        double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
        deltaMovement = deltaMovement.add(new Vec3(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin));
    }

    public void tick() {
        tickCount++;
        // Seats a passenger 0.5 above the vehicle's position; Minecraft uses each vehicle's own
        // attachment point.
        if (vehicle != null) setPos(vehicle.x, vehicle.y + 0.5, vehicle.z);
        if (remainingFireTicks > 0 && !level.isClientSide() && remainingFireTicks-- % 20 == 0) hurt(DamageSource.ON_FIRE, 1);
    }

    /**
     * Keeps only position and attachments that have a codec, as text; Minecraft's tag also holds
     * UUID, motion, rotation and more.
     */
    public Map<String, String> save() {
        Map<String, String> tag = new TreeMap<>(Map.of("Pos", x + " " + y + " " + z));
        DeferredRegister.registry(NeoForgeRegistries.ATTACHMENT_TYPES).forEach((name, t) -> {
            if (((AttachmentType) t).codec() != null && attachments.containsKey(t)) tag.put(name, ((AttachmentType) t).codec().encode(attachments.get(t)));
        });
        return tag;
    }

    public void load(Map<String, String> tag) {
        String[] pos = tag.get("Pos").split(" ");
        setPos(Double.parseDouble(pos[0]), Double.parseDouble(pos[1]), Double.parseDouble(pos[2]));
        DeferredRegister.registry(NeoForgeRegistries.ATTACHMENT_TYPES).forEach((name, t) -> {
            if (tag.containsKey(name)) attachments.put((AttachmentType) t, ((AttachmentType) t).codec().decode(tag.get(name)));
        });
    }
}
