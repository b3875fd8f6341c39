// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public abstract class PlayerEvent extends net.neoforged.bus.api.Event {
    private final Player player;
    protected PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public static class StartTracking extends PlayerEvent {
        private final Entity target;
        public StartTracking(Player player, Entity target) { super(player); this.target = target; }
        public Entity getTarget() { return target; }
    }
}