// Stand-in for NeoForge's RegisterGuiLayersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.LayeredDraw.*;
import net.minecraft.resources.*;

public class RegisterGuiLayersEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    public static final Map<ResourceLocation, Layer> LAYERS = new LinkedHashMap<>();
    /**
     * Ignores other; NeoForge inserts the layer above it.
     */
    public void registerAbove(ResourceLocation other, ResourceLocation id, Layer layer) { LAYERS.put(id, layer); }
}
