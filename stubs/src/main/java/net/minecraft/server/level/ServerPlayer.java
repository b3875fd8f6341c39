// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.world.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    private int containerCounter;
    public ServerPlayer(ServerLevel level) { super(level); }
    public void openMenu(SimpleMenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        // Ids count up unbounded; Minecraft's wrap within 1 to 100.
        containerMenu = provider.menuConstructor().createMenu(++containerCounter, getInventory(), this);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        extraData.accept(buf);
        Minecraft.getInstance().openMenu(containerMenu, buf, provider.title());
    }
    public void closeContainer() { super.closeContainer(); Minecraft.getInstance().player.containerMenu = null; Minecraft.getInstance().screen = null; }
}
