// Stand-in for the Fabric loader's launch: the mod's entrypoints, then an integrated server with one player.
package host;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public final class Launcher {
    private Launcher() {}

    public record Handle(MinecraftServer server, ServerLevel level, ServerPlayer player) {}

    public static final List<String> MAIN = new ArrayList<>(), CLIENT = new ArrayList<>();
    private static boolean initialized;

    public static synchronized Handle start() {
        if (!initialized) {
            readModJsons();
            for (String name : MAIN) instantiate(name, ModInitializer.class).onInitialize();
            if (!"false".equals(System.getProperty("scary.client"))) ClientHooks.startClient(List.copyOf(CLIENT));
            initialized = true;
        }
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(server, level, "Player");
        server.getPlayerList().placeNewPlayer(player);
        return new Handle(server, level, player);
    }

    private static void readModJsons() {
        try {
            for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject entrypoints = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints");
                    // Each entrypoint entry is read only as a plain class-name string, while the
                    // Fabric loader also accepts objects naming an adapter, and method or field
                    // references.
                    entrypoints.getAsJsonArray("main").forEach(e -> MAIN.add(e.getAsString()));
                    entrypoints.getAsJsonArray("client").forEach(e -> CLIENT.add(e.getAsString()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
    }

    private static <T> T instantiate(String name, Class<T> type) {
        try {
            return type.cast(Class.forName(name, true, Launcher.class.getClassLoader()).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
    }

    public static void main(String[] args) {
        Handle h = start();
        for (int i = 0; i < 20; i++) h.server.tickServer();
        report(h);
        h.server.stop();
        System.exit(0);
    }

    public static void report(Handle h) {
        System.out.println("Entrypoints: main " + MAIN + ", client " + CLIENT);
        System.out.println("Server ticks run: " + h.server.getTickCount() + ", players: " + h.server.getPlayerList().getPlayerCount());
        print("Blocks", BuiltInRegistries.BLOCK.keySet());
        print("Items", BuiltInRegistries.ITEM.keySet());
        print("Fluids", BuiltInRegistries.FLUID.keySet());
        print("Entity types", BuiltInRegistries.ENTITY_TYPE.keySet());
        print("Block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet());
        print("Menus", BuiltInRegistries.MENU.keySet());
        print("Sounds", BuiltInRegistries.SOUND_EVENT.keySet());
        print("Attachments", AttachmentRegistry.TYPES.keySet());
        print("Default attributes", FabricDefaultAttributeRegistry.ATTRIBUTES.keySet().stream().map(BuiltInRegistries.ENTITY_TYPE::getKey).toList());
        System.out.println("Biome features: " + BiomeModifications.FEATURES.stream().map(f -> f.step() + " " + f.feature().identifier()).toList());
        Set<ResourceKey<CreativeModeTab>> tabs = new LinkedHashSet<>();
        for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
            if (id.getNamespace().equals(NS)) tabs.add(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id));
        tabs.addAll(CreativeModeTabEvents.EVENTS.keySet());
        for (ResourceKey<CreativeModeTab> key : tabs) {
            List<ItemStack> stacks = CreativeModeTabEvents.buildContents(key, BuiltInRegistries.CREATIVE_MODE_TAB.getOptional(key.identifier()).orElse(null));
            System.out.println("Creative tab " + key.identifier() + " (" + stacks.size() + "): "
                    + stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()).toList());
        }
        print("Menu screens", MenuScreens.SCREENS.keySet().stream().map(BuiltInRegistries.MENU::getKey).toList());
        print("Block entity renderers", BlockEntityRendererRegistry.PROVIDERS.keySet().stream().map(BuiltInRegistries.BLOCK_ENTITY_TYPE::getKey).toList());
        print("Entity renderers", EntityRendererRegistry.PROVIDERS.keySet().stream().map(BuiltInRegistries.ENTITY_TYPE::getKey).toList());
    }

    private static final String NS = "scary_mod";

    private static void print(String what, Collection<Identifier> ids) {
        List<String> mine = ids.stream().filter(id -> id.getNamespace().equals(NS)).map(Identifier::getPath).toList();
        System.out.println(what + " (" + mine.size() + "): " + mine);
    }
}
