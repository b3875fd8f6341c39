// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    public static final Codec<ItemStack> OPTIONAL_CODEC = new Codec<>(ItemStack::save, ItemStack::parse);
    /**
     * Writes the stack as one text line; Minecraft's stream codec writes count, item and component
     * changes as binary.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = new StreamCodec<>((buf, stack) -> buf.writeUtf(save(stack)), buf -> parse(buf.readUtf()));
    private final Item item;
    private int count, damage;
    private ItemEnchantments enchantments = ItemEnchantments.EMPTY;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return item.properties.maxStackSize; }
    public int getMaxDamage() { return item.properties.maxDamage; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments = enchantments.with(enchantment, level); }
    public ItemStack copy() { return copyWithCount(count); }
    public String toString() { return isEmpty() ? "empty" : save(this); }
    /**
     * Ignores the type and fallback and always returns the enchantments, whereas Minecraft looks
     * up the given component and gives the fallback when it is absent.
     */
    public <T> T getOrDefault(DataComponents.Type<T> type, T fallback) { return (T) enchantments; }
    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.damage = damage; copy.enchantments = enchantments; return copy; }
    public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, getCount())); shrink(part.count); return part; }
    private static String save(ItemStack stack) { return stack.isEmpty() ? "" : stack.item + " " + stack.count + " " + stack.damage + " " + stack.enchantments; }
    private static ItemStack parse(String text) {
        String[] f = (text.isEmpty() ? "air 0 0 " : text).split(" ", 4);
        ItemStack stack = new ItemStack(Items.byId(f[0]), Integer.parseInt(f[1]));
        stack.damage = Integer.parseInt(f[2]);
        for (String e : f[3].split(",")) if (e.contains("=")) stack.enchant(Enchantments.holder(e.split("=")[0]), Integer.parseInt(e.split("=")[1]));
        return stack;
    }
}
