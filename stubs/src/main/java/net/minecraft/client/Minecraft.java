// Stand-in for Minecraft's client: the integrated client running in the server's process.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.input.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;

public class Minecraft {
    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    private static volatile Minecraft instance;

    public final Gui gui = new Gui(this);
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
    public final Options options = new Options();
    public final Font font = Font.DEFAULT;
    public ServerPlayer player;
    public int width = 427, height = 240, mouseX = -1, mouseY = -1;
    public AbstractContainerMenu menu, serverMenu;
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> blockEntityRenderers = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?, ?>> entityRenderers = new LinkedHashMap<>();
    public final List<CustomPacketPayload> received = new ArrayList<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static Minecraft getInstance() { return instance; }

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
        // Here the client ticks at the end of each server tick, whereas the real client runs its
        // own loop on its own thread.
        ServerTickEvents.END_SERVER_TICK.register(server -> mc.tick());
        return mc;
    }

    public void attach(ServerPlayer player) {
        if (this.player != null && this.player != player) {
            menu = serverMenu = null;
            gui.screen = null;
        }
        this.player = player;
    }

    /**
     * This always queues the task until the next tick, whereas Minecraft runs it at once when
     * called from its own thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        syncMenu();
        if (gui.screen != null) gui.screen.tick();
    }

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

    public void menuClosed(AbstractContainerMenu server) {
        if (menu == null || server != null && server != serverMenu) return;
        menu = serverMenu = null;
        if (gui.screen instanceof AbstractContainerScreen) gui.setScreen(null);
    }

    public void closeContainer() {
        AbstractContainerMenu server = serverMenu;
        menu = serverMenu = null;
        if (server != null && player != null && player.containerMenu == server) player.doCloseContainer();
    }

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

    public boolean click(double x, double y, int button, boolean shift) {
        mouseX = (int) x;
        mouseY = (int) y;
        return gui.screen != null && gui.screen.mouseClicked(x, y, button, shift);
    }

    public boolean press(int key) { return gui.screen != null && gui.screen.keyPressed(new KeyEvent(key)); }

    public GuiGraphicsExtractor renderScreen(int scale) {
        syncMenu();
        GuiGraphicsExtractor g = new GuiGraphicsExtractor(width, height, scale);
        if (gui.screen != null) {
            gui.screen.extractBackground(g, mouseX, mouseY, 0);
            gui.screen.extractRenderState(g, mouseX, mouseY, 0);
        }
        return g;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SubmitNodeCollector renderFrame(float partialTick) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        if (player == null) return collector;
        Level level = player.level();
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
