// Stand-in for NeoForge's RegisterMenuScreensEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    public static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();
    /**
     * A repeated type overwrites here, where NeoForge throws on duplicates.
     */
    public <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, ScreenConstructor<M> constructor) { SCREENS.put(type, constructor); }
    public interface ScreenConstructor<M extends AbstractContainerMenu> {
        AbstractContainerScreen<?> create(M menu, Inventory inventory, Component title);
    }
}
