// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class Level {
    private final boolean clientSide;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Set<BlockPos> fences = new HashSet<>();
    private long gameTime;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public long getGameTime() { return gameTime; }
    public Entity getEntity(int id) { return entities.get(id); }
    public List<Entity> getAllEntities() { return List.copyOf(entities.values()); }
    public void addFreshEntity(Entity entity) { entities.put(entity.getId(), entity); }
    public void removeEntity(Entity entity) { entities.remove(entity.getId()); }
    public BlockState getBlockState(BlockPos pos) { return new BlockState(fences.contains(pos)); }
    public void setBlock(BlockPos pos, boolean fence) { if (fence) fences.add(pos); else fences.remove(pos); }
    public List<Player> players() { return getEntitiesOfClass(Player.class, new AABB(0, 0, 0, 0, 0, 0).inflate(3e7), p -> true); }
    public Player getPlayerByUUID(UUID uuid) { return players().stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.values().stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.getX(), e.getY(), e.getZ()) && filter.test(e)).toList();
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only prints the sound and position; Minecraft plays it to nearby players other than the
        // one given.
        Minecraft.print("sound " + sound.location() + Minecraft.at(x, y, z));
    }

    public void tick() { gameTime++; for (Entity entity : getAllEntities()) if (entity.isAlive()) { entity.tick(); NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity)); } }

    public record BlockState(boolean fence) {
        /**
         * True only for the fence tag at a fence position; real block states test membership in
         * any tag.
         */
        public boolean is(String tag) { return fence && tag.equals(net.minecraft.tags.BlockTags.FENCES); }
    }
}
