// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.*;

public class SimpleContainer {
    private final ItemStack[] items;
    private final List<ContainerListener> listeners = new ArrayList<>();
    public SimpleContainer(int size) { Arrays.fill(items = new ItemStack[size], ItemStack.EMPTY); }
    public void addListener(ContainerListener listener) { listeners.add(listener); }
    public ItemStack getItem(int slot) { return items[slot]; }
    /**
     * Stores the stack as given; Minecraft's setItem also trims its count to the stack limit.
     */
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; setChanged(); }
    public void setChanged() { listeners.forEach(listener -> listener.containerChanged(this)); }

    public interface ContainerListener {
        void containerChanged(SimpleContainer container);
    }
}
