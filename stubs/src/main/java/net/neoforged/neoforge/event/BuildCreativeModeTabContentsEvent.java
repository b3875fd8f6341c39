// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    public static final Map<ResourceKey<?>, List<Item>> TABS = new LinkedHashMap<>();
    private final ResourceKey<?> tabKey;
    public BuildCreativeModeTabContentsEvent(ResourceKey<?> tabKey) { TABS.put(this.tabKey = tabKey, new ArrayList<>()); }
    public ResourceKey<?> getTabKey() { return tabKey; }
    public void accept(ItemLike item) { TABS.get(tabKey).add(item.asItem()); }
}