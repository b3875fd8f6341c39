// Stand-in for Minecraft's client and server, with a console.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;
import java.awt.image.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.lwjgl.glfw.*;

public class Minecraft {
    private static final StringBuilder OUT = new StringBuilder();
    private static final Set<String> KEYS = new TreeSet<>();
    private static Minecraft instance;
    public final Options options = new Options();
    private final Window window = window();
    public final ServerLevel server = new ServerLevel();
    public final ServerPlayer serverPlayer = new ServerPlayer(server);
    public Level level;
    public LocalPlayer player;
    public AbstractContainerScreen<?> screen;

    public static void main(String[] args) {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine() && !exec(in.nextLine()).isEmpty(); ) { }
        System.exit(0);
    }

    public static void start() { (instance = new Minecraft()).server.tick(); instance.serverPlayer.setPos(0, 64, 0); instance.server.addFreshEntity(instance.serverPlayer); instance.join(); }

    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
    public static void print(Object line) { OUT.append(line).append('\n'); }
    public static String at(double x, double y, double z) { return String.format(" at %.2f %.2f %.2f", x, y, z); }

    public static String exec(String line) {
        OUT.setLength(0);
        try { if (!line.equals("quit")) instance.run(line.trim().split(" +")); } catch (Exception e) { print("error: " + e); }
        System.out.print(OUT);
        return OUT.toString();
    }

    private void run(String[] a) throws IOException {
        Entity e = a.length > 1 && a[1].matches("\\d+") ? server.getEntity(i(a[1])) : null;
        ItemStack hand = serverPlayer.getItemInHand(InteractionHand.MAIN_HAND);
        switch (a[0]) {
            case "spawn" -> { (e = EntityType.PHANTOM.create(server)).setPos(d(a[1]), d(a[2]), d(a[3])); server.addFreshEntity(e); track(); }
            case "give" -> {
                hand = new ItemStack(Objects.requireNonNull(Items.byId(a[1])));
                serverPlayer.getInventory().setItem(0, hand = hand.copyWithCount(Math.min(a.length > 2 ? i(a[2]) : 1, hand.getMaxStackSize())));
                print("durability " + hand.getMaxDamage() + ", enchantability " + hand.getItem().getEnchantmentValue());
            }
            case "enchant" -> hand.enchant(Enchantments.holder(a[1]), i(a[2]));
            case "gamemode" -> serverPlayer.getAbilities().instabuild = a[1].equals("creative");
            case "sneak" -> serverPlayer.setShiftKeyDown(a[1].equals("on"));
            case "tp" -> { serverPlayer.setPos(d(a[1]), d(a[2]), d(a[3])); track(); }
            case "use" -> interact(new PlayerInteractEvent.EntityInteract(serverPlayer, e));
            case "useblock" -> interact(new PlayerInteractEvent.RightClickBlock(serverPlayer, new BlockPos(i(a[1]), i(a[2]), i(a[3]))));
            case "setblock" -> server.setBlock(new BlockPos(i(a[1]), i(a[2]), i(a[3])), a[4].equals("fence"));
            case "leash" -> ((Mob) e).setLeashedTo(serverPlayer, true);
            case "tick" -> { for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) tick(); }
            case "hurt" -> print(((LivingEntity) e).hurt(a.length > 3 ? DamageSource.ON_FIRE : DamageSource.GENERIC, (float) d(a[2])) ? "hurt" : "not hurt");
            case "ignite" -> e.igniteForSeconds((float) d(a[2]));
            case "key" -> {
                if (!a[2].equals("on") || !KEYS.add(a[1])) KEYS.remove(a[1]);
                player.zza = key("forward") - key("back");
                player.xxa = key("left") - key("right");
                player.setJumping(key("jump") > 0);
                options.keySprint.setDown(key("sprint") > 0);
            }
            case "dismount" -> serverPlayer.stopRiding();
            case "inventory" -> { if (serverPlayer.getVehicle() instanceof HasCustomInventoryScreen vehicle) vehicle.openCustomInventoryScreen(serverPlayer); }
            case "click" -> { serverPlayer.containerMenu.clicked(i(a[1]), a.length > 2, serverPlayer); syncMenu(serverPlayer.containerMenu); print("carried " + serverPlayer.containerMenu.getCarried()); }
            case "close" -> serverPlayer.closeContainer();
            case "status" -> { for (Entity s : e == null ? server.getAllEntities() : Arrays.asList(e, level.getEntity(e.getId()))) describe(s); }
            case "render" -> ((EntityRendererProvider<Entity>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(e.getType()))
                    .create(new EntityRendererProvider.Context()).render(level.getEntity(e.getId()), 0, 0, new PoseStack(), (texture, color) -> print("draws " + texture
                            + (texture.namespace().equals("minecraft") || ClassLoader.getSystemResource("assets/" + texture.namespace() + "/" + texture.path()) != null ? "" : " (MISSING)")), 0);
            case "hud" -> {
                GuiGraphics graphics = gui();
                RegisterGuiLayersEvent.LAYERS.values().forEach(layer -> layer.render(graphics, null));
                javax.imageio.ImageIO.write(graphics.image, "png", new File(a[1]));
            }
            case "tab" -> print(BuildCreativeModeTabContentsEvent.TABS);
            case "reload" -> {
                serverPlayer.closeContainer();
                serverPlayer.stopRiding();
                for (Entity old : server.getAllEntities()) {
                    if (old instanceof Player) continue;
                    server.removeEntity(old);
                    server.addFreshEntity(e = old.getType().create(server));
                    e.load(old.save());
                    print("loaded " + e);
                }
                join();
            }
        }
        print((e == null ? "" : e + ", ") + "main hand " + hand + ", time " + server.getGameTime());
    }

    private void tick() {
        server.tick();
        GLFW.glfwPollEvents();
        track();
        Entity vehicle = player.getVehicle();
        for (Entity copy : level.getAllEntities()) copyFromServer(copy, copy != vehicle || !vehicle.isControlledByLocalInstance());
        level.tick();
        // Writes a locally driven vehicle's position straight into the server entity; Minecraft
        // sends it in a vehicle-move packet that the server checks.
        if ((vehicle = player.getVehicle()) != null && vehicle.isControlledByLocalInstance()) server.getEntity(vehicle.getId()).setPos(vehicle.getX(), vehicle.getY(), vehicle.getZ());
    }

    /**
     * Builds a fresh client level and local player with the server player's id; Minecraft's client
     * gets these from the server's login packets.
     */
    private void join() { player = new LocalPlayer(level = new Level(true)); player.setId(serverPlayer.getId()); level.addFreshEntity(player); screen = null; track(); }

    private void track() {
        for (Entity entity : server.getAllEntities()) {
            // Adds a client copy of any server entity within 128 blocks that the client lacks and
            // posts StartTracking; unlike Minecraft, nothing here stops tracking.
            if (level.getEntity(entity.getId()) != null || entity.distanceToSqr(serverPlayer) > 128 * 128) continue;
            Entity copy = entity.getType().create(level);
            copy.setId(entity.getId());
            level.addFreshEntity(copy);
            copyFromServer(copy, true);
            NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(serverPlayer, entity));
        }
    }

    private void copyFromServer(Entity to, boolean position) {
        // Copies only position, health and riding state, where Minecraft sends entity data to the
        // client in packets.
        Entity from = server.getEntity(to.getId()), vehicle = from.getVehicle() == null ? null : level.getEntity(from.getVehicle().getId());
        if (position) to.setPos(from.getX(), from.getY(), from.getZ());
        if (from instanceof LivingEntity f && to instanceof LivingEntity t) t.setHealth(f.getHealth());
        if (to.getVehicle() != vehicle) to.stopRiding();
        if (vehicle != null) to.startRiding(vehicle, true);
    }

    public void openMenu(AbstractContainerMenu serverMenu, RegistryFriendlyByteBuf extraData, Component title) {
        // Creates the client menu and screen at once and renders them; Minecraft does this when an
        // open-screen packet arrives.
        player.containerMenu = serverMenu.getType().factory().create(serverMenu.containerId, player.getInventory(), extraData);
        screen = ((RegisterMenuScreensEvent.ScreenConstructor) RegisterMenuScreensEvent.SCREENS.get(serverMenu.getType())).create(player.containerMenu, player.getInventory(), title);
        screen.render(gui(), 0, 0, 0);
        syncMenu(serverMenu);
    }

    /**
     * Copies each slot's item straight from the server menu; Minecraft sends container contents in
     * packets.
     */
    private void syncMenu(AbstractContainerMenu serverMenu) { for (int i = 0; i < serverMenu.slots.size(); i++) player.containerMenu.slots.get(i).set(serverMenu.slots.get(i).getItem().copy()); }

    private void describe(Entity e) {
        if (e instanceof Mob m) print((e.level().isClientSide() ? "client " : "server ") + e + at(e.getX(), e.getY(), e.getZ()) + ", passengers " + e.getPassengers()
                + ", health " + m.getHealth() + ", target " + m.getTarget() + ", leash " + m.getLeashHolder() + ", persistent " + m.isPersistenceRequired() + ", on fire " + m.isOnFire() + ", " + m.save());
        else print(e == null ? "client: not tracked" : e + " riding " + e.getVehicle());
    }

    private void interact(PlayerInteractEvent event) { print(NeoForge.EVENT_BUS.post(event).isCanceled() ? "used: " + event.getCancellationResult() : "nothing happens"); }

    private static GuiGraphics gui() { return new GuiGraphics(new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB)); }
    private static int key(String name) { return KEYS.contains(name) ? 1 : 0; }
    private static int i(String s) { return Integer.parseInt(s); }
    private static double d(String s) { return Double.parseDouble(s); }

    public static class Options {
        public final KeyMapping keySprint = new KeyMapping();
        public boolean hideGui;
    }

    public static class KeyMapping {
        private boolean down;
        public boolean isDown() { return down; }
        public void setDown(boolean down) { this.down = down; }
    }

    private static Window window() {
        GLFW.glfwInit();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        return new Window(GLFW.glfwCreateWindow(854, 480, "Minecraft* 1.21.1", 0, 0));
    }

    public record Window(long getWindow) {}
}
