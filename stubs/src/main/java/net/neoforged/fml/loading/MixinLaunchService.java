// Stand-in for FML's loader: an agent running the real Mixin, then the mods.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinLaunchService extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformerFactory transformerFactory;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        List<URL> tomls = Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"));
        List<String> mixinPackages = new ArrayList<>();
        for (URL toml : tomls) {
            for (String config : find(toml.openStream(), "config")) { Mixins.addConfiguration(config); mixinPackages.addAll(find(ClassLoader.getSystemResourceAsStream(config), "package")); }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                // Sends only net/minecraft/ classes through Mixin; under FML, mixins can target
                // classes in any package.
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
            }
        });
        for (URL toml : tomls) {
            String modId = find(toml.openStream(), "modId").get(0);
            Path root = Path.of(toml.toURI()).getParent().getParent();
            IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                if (mixinPackages.stream().anyMatch(name::startsWith)) continue;
                Class<?> c = Class.forName(name);
                EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                // Needs a public constructor taking just an IEventBus; FML also accepts
                // constructors that take a ModContainer or Dist.
                if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getConstructor(IEventBus.class).newInstance(modBus);
                // Registers only subscribers that list Dist.CLIENT, as though always running on a
                // client; FML matches the dist it is actually running in.
                if (subscriber == null || !subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
                boolean modEvents = Arrays.stream(c.getDeclaredMethods())
                        .anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
                (modEvents ? modBus : NeoForge.EVENT_BUS).register(c);
            }
            // Posts only this fixed set, freshly for each mod; FML fires many more mod-bus events,
            // such as common setup.
            for (Event event : List.of(new RegisterEvent(), new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT),
                    new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES), new RegisterPayloadHandlersEvent(),
                    new EntityRenderersEvent.RegisterRenderers(), new RegisterMenuScreensEvent(), new RegisterGuiLayersEvent())) modBus.post(event);
        }
    }

    /**
     * Pulls quoted values by pattern instead of parsing TOML or JSON, so a key anywhere in the
     * file matches regardless of section.
     */
    private static List<String> find(InputStream in, String key) throws IOException {
        return Pattern.compile(key + "\"?\\s*[=:]\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes())).results().map(m -> m.group(1)).toList();
    }
    public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory; super.offer(internal); }
    public String getName() { return "WelriNixStandIn"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException, IOException {
        InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        new ClassReader(in.readAllBytes()).accept(node, readerFlags);
        return node;
    }
    private record Key(String name) implements IPropertyKey {}
}
