// Stand-in for Minecraft's RegistryFriendlyByteBuf: a packet's values, read back in order.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends java.util.ArrayDeque<Object> {
    public RegistryFriendlyByteBuf writeVarInt(int value) { add(value); return this; }
    public int readVarInt() { return (Integer) remove(); }
    public void writeBoolean(boolean value) { add(value); }
    public boolean readBoolean() { return (Boolean) remove(); }
    public void writeUtf(String text) { add(text); }
    public String readUtf() { return (String) remove(); }
}
