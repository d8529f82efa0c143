// Stand-in for Forge 47, not the real code.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.*;
import java.util.jar.JarFile;
import net.minecraft.core.Registry;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

/** The host's loader: constructs each @Mod class, subscribes its @Mod.EventBusSubscriber classes and fires registration. */
public final class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    private ModLoader() { }

    public static synchronized void load(Class<?>... mods) {
        if (!MOD_BUSES.isEmpty()) return;
        for (Class<?> mod : mods) {
            String id = mod.getAnnotation(Mod.class).value();
            ModList.get().ids().add(id);
            IEventBus bus = new EventBus();
            MOD_BUSES.add(bus);
            FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
            try {
                mod.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct mod " + id, e);
            }
            for (Class<?> c : classesBeside(mod)) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Picks the bus from the annotation's bus and modid alone; Forge also skips
                // subscribers whose value() sides leave out the running dist, which this stub
                // never checks.
                if (sub != null && sub.modid().equals(id)) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        List<String> namespaces = new ArrayList<>(List.of("minecraft"));
        namespaces.addAll(ModList.get().ids());
        Language.load(namespaces);
        for (Registry<?> registry : Registry.all()) post(new RegisterEvent(registry.key));
        net.minecraft.client.Minecraft.m_91087_().registerClient(ModLoader::post);
        VillagerTrades.gather();
    }

    /** Posts an event on every mod bus. */
    public static void post(net.minecraftforge.eventbus.api.Event event) { MOD_BUSES.forEach(b -> b.post(event)); }

    /** The classes in the mod class's package and below, read from its folder or jar. */
    private static List<Class<?>> classesBeside(Class<?> mod) {
        String pkg = mod.getPackageName().replace('.', '/');
        List<String> names = new ArrayList<>();
        try {
            File root = new File(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
            if (root.isDirectory()) {
                walk(new File(root, pkg), pkg, names);
            } else {
                try (JarFile jar = new JarFile(root)) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(pkg + "/") && n.endsWith(".class")).forEach(n -> names.add(n.substring(0, n.length() - 6)));
                }
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String n : names) classes.add(Class.forName(n.replace('/', '.'), false, mod.getClassLoader()));
            return classes;
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void walk(File dir, String path, List<String> names) {
        for (File f : Objects.requireNonNull(dir.listFiles())) {
            if (f.isDirectory()) walk(f, path + "/" + f.getName(), names);
            else if (f.getName().endsWith(".class")) names.add(path + "/" + f.getName().replace(".class", ""));
        }
    }
}
