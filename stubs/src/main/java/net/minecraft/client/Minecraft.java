// Stand-in for Minecraft's client: the integrated client running in the server's process.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;

public class Minecraft {
    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    private static volatile Minecraft instance;
    private static boolean tickHooked;

    public final Gui gui = new Gui(this);
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
    public final Options options = new Options();
    public final Font font = Font.DEFAULT;
    /** The player this client plays as: the server's own player object (the stand-in keeps one world). */
    public ServerPlayer player;
    public Level level;
    /** GUI size in scaled pixels, and the last mouse position. */
    public int width = 427, height = 240, mouseX = -1, mouseY = -1;
    /** The client's own copy of the open menu, and the server menu it mirrors. */
    public AbstractContainerMenu menu, serverMenu;
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> blockEntityRenderers = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?, ?>> entityRenderers = new LinkedHashMap<>();
    public final List<CustomPacketPayload> received = new ArrayList<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static Minecraft getInstance() { return instance; }

    /** Runs each client entrypoint, then builds the registered renderers; the client ticks after every server tick. */
    public static synchronized Minecraft start(List<String> entrypoints) {
        Minecraft mc = instance = new Minecraft();
        for (String name : entrypoints) {
            try {
                ((ClientModInitializer) Class.forName(name, true, Thread.currentThread().getContextClassLoader())
                        .getDeclaredConstructor().newInstance()).onInitializeClient();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot run client entrypoint " + name, e);
            }
        }
        BlockEntityRendererRegistry.PROVIDERS.forEach((type, p) -> mc.blockEntityRenderers.put(type, p.create(new BlockEntityRendererProvider.Context())));
        EntityRendererRegistry.PROVIDERS.forEach((type, p) -> mc.entityRenderers.put(type, p.create(new EntityRendererProvider.Context())));
        if (!tickHooked) {
            tickHooked = true;
            ServerTickEvents.END_SERVER_TICK.register(server -> { if (instance != null) instance.tick(); });
        }
        return mc;
    }

    /** The client now plays as this player; a menu or screen left from an earlier player is dropped. */
    public void attach(ServerPlayer player) {
        if (this.player != null && this.player != player) {
            menu = serverMenu = null;
            gui.screen = null;
        }
        this.player = player;
        level = player.level();
    }

    /** Runs the task on the client thread: at the start of the next client tick. */
    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (player != null) level = player.level();
        syncMenu();
        if (gui.screen != null) gui.screen.tick();
    }

    /** The server opened a menu: build the client copy through the menu type and open its registered screen. */
    public void openMenu(AbstractContainerMenu server, Component title) {
        AbstractContainerMenu copy = server.getType().create(server.containerId, player.getInventory());
        Screen screen = MenuScreens.create(copy, player.getInventory(), title);
        if (screen == null) {
            org.slf4j.LoggerFactory.getLogger("client").warn("No screen registered for menu type {}", server.getType());
            return;
        }
        menu = copy;
        serverMenu = server;
        server.onChange = this::syncMenu;
        syncMenu();
        gui.setScreen(screen);
    }

    /** The server closed its menu: drop the copy and close a container screen. */
    public void menuClosed(AbstractContainerMenu server) {
        if (menu == null || server != null && server != serverMenu) return;
        menu = serverMenu = null;
        if (gui.screen instanceof AbstractContainerScreen) gui.setScreen(null);
    }

    /** The client closes its menu: the server closes its own as its close-packet handler would. */
    public void closeContainer() {
        AbstractContainerMenu server = serverMenu;
        menu = serverMenu = null;
        if (server != null && player != null && player.containerMenu == server) player.doCloseContainer();
    }

    /** Brings the copy's slots, data slots and carried stack in step with the server menu. */
    public void syncMenu() {
        if (menu == null) return;
        if (player == null || player.containerMenu != serverMenu) {
            menuClosed(null);
            return;
        }
        for (int i = 0; i < Math.min(menu.slots.size(), serverMenu.slots.size()); i++) {
            ItemStack stack = serverMenu.slots.get(i).getItem();
            if (!ItemStack.matches(menu.slots.get(i).getItem(), stack)) menu.slots.get(i).set(stack.copy());
        }
        for (int i = 0; i < serverMenu.dataSlots.size(); i++) menu.setData(i, serverMenu.dataSlots.get(i).get());
        if (!ItemStack.matches(menu.getCarried(), serverMenu.getCarried())) menu.setCarried(serverMenu.getCarried().copy());
    }

    /** Stand-in input: a mouse click at GUI coordinates on the current screen. */
    public boolean click(double x, double y, int button, boolean shift) {
        mouseX = (int) x;
        mouseY = (int) y;
        return gui.screen != null && gui.screen.mouseClicked(x, y, button, shift);
    }

    public boolean press(int key) { return gui.screen != null && gui.screen.keyPressed(new KeyEvent(key, 0, 0)); }

    /** Draws the current screen (its background, then the screen) into an image scale times the GUI size. */
    public GuiGraphicsExtractor renderScreen(int scale) {
        syncMenu();
        GuiGraphicsExtractor g = new GuiGraphicsExtractor(width, height, scale);
        if (gui.screen != null) {
            gui.screen.extractBackground(g, mouseX, mouseY, 0);
            gui.screen.extractRenderState(g, mouseX, mouseY, 0);
        }
        return g;
    }

    /** One world frame from the player's eyes: runs the block entity and entity renderers, recording what they submit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SubmitNodeCollector renderFrame(float partialTick) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        if (player == null) return collector;
        CameraRenderState camera = new CameraRenderState();
        camera.pos = player.getEyePosition();
        for (BlockEntity be : level.blockEntityList()) {
            BlockEntityRenderer r = blockEntityRenderers.get(be.getType());
            if (r == null || !r.shouldRender(be, camera.pos)) continue;
            var state = r.createRenderState();
            r.extractRenderState(be, state, partialTick, camera.pos, null);
            PoseStack pose = new PoseStack();
            pose.translate(be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ());
            r.submit(state, pose, collector, camera);
        }
        for (Entity entity : level.entityList()) {
            EntityRenderer r = entityRenderers.get(entity.getType());
            if (r == null || entity == player || entity.distanceToSqr(camera.pos.x, camera.pos.y, camera.pos.z) > 128 * 128) continue;
            EntityRenderState state = r.createRenderState();
            r.extractRenderState(entity, state, partialTick);
            PoseStack pose = new PoseStack();
            pose.translate(state.x, state.y, state.z);
            r.submit(state, pose, collector, camera);
        }
        return collector;
    }
}
