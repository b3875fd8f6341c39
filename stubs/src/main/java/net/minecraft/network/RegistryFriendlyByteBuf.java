// Stand-in for Minecraft's RegistryFriendlyByteBuf: the values of a packet, read back in the order written.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
    private final java.util.Queue<Object> values = new java.util.ArrayDeque<>();
    public RegistryFriendlyByteBuf writeVarInt(int value) { values.add(value); return this; }
    public int readVarInt() { return (Integer) values.remove(); }
    public void writeBoolean(boolean value) { values.add(value); }
    public boolean readBoolean() { return (Boolean) values.remove(); }
    public void writeUtf(String text) { values.add(text); }
    public String readUtf() { return (String) values.remove(); }
}