/*
 * Draws a 400×230 chest screen with two modes chosen by the menu's spinState. At 0 it is a normal
 * inventory with trash and gamble buttons. Any other value shows a modal slot-machine panel with
 * spin and return buttons over a dark overlay. Buttons send numbered clicks to the server through
 * the container, and the server-side state decides which mode is shown. ReelAnimation is advanced
 * on every tick and frame, and it keeps spin and return disabled while the reels still move. In
 * modal mode, slot clicks, Escape, the inventory key and closing are all blocked.
 */
package net.mcreator.scarymod.port.client;

import net.mcreator.scarymod.port.ChestMenu;
import net.mcreator.scarymod.port.ScaryMod;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.Slot;

public final class ChestScreen extends AbstractContainerScreen<ChestMenu> {
    private Button trash;
    private Button open;
    private Button spin;
    private Button back;
    /**
     * Starts as DEFAULT until init loads the config file.
     */
    private ClientSettings settings = ClientSettings.DEFAULT;
    private final ReelAnimation animation = new ReelAnimation();

    public ChestScreen(ChestMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, 400, 230);
    }

    @Override
    protected void init() {
        super.init();
        settings = ClientSettings.load();
        // The second argument is the button id sent to the server: 0 trash, 1 open, 2 spin, 3
        // return.
        trash = button("gui.scary_mod.scarychestinventory.button_trashcanbutton", 0, leftPos + 291, topPos + 177, 98);
        open = button("gui.scary_mod.scarychestinventory.button_gamble_yo_ass_off", 1, leftPos + 5, topPos + 5, 113);
        open.setMessage(Component.literal(settings.gambleButtonText()));
        spin = button("gui.scary_mod.slots.spin", 2, leftPos + 70, topPos + 197, 124);
        back = button("gui.scary_mod.slots.return", 3, leftPos + 206, topPos + 197, 124);
        updateButtons();
    }

    private Button button(String key, int id, int x, int y, int width) {
        return addRenderableWidget(Button.builder(Component.translatable(key), b -> {
            minecraft.gameMode.handleInventoryButtonClick(menu.containerId, id);
            // Disables spin right after its click so it cannot be sent twice. The next
            // updateButtons call recomputes it from menu state.
            if (id == 2) b.active = false;
        }).bounds(x, y, width, 20).build());
    }

    private void updateButtons() {
        // One timestamp serves both running checks so they agree within a single update.
        long now = System.nanoTime();
        animation.update(menu, settings, now);
        // Any non-zero state counts as slot-machine mode.
        boolean modal = menu.spinState() != 0;
        trash.visible = open.visible = !modal;
        spin.visible = back.visible = modal;
        spin.active = menu.canSpin() && !animation.running(now);
        // Return stays disabled in state 2 and while the animation is still playing, so the player
        // cannot leave before the result shows.
        back.active = menu.spinState() != 2 && !animation.running(now);
    }

    public boolean reelsMoving() {
        return animation.running(System.nanoTime());
    }

    @Override
    protected void containerTick() {
        updateButtons();
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return menu.spinState() == 0;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // In modal mode every key is consumed. Keys other than Escape and the inventory key go to
        // the focused widget, so the buttons still work from the keyboard, and returning true
        // stops the screen from closing.
        if (menu.spinState() != 0) {
            if (!event.isEscape() && !minecraft.options.keyInventory.matches(event)) {
                if (getFocused() != null) getFocused().keyPressed(event);
            }
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void onClose() {
        if (menu.spinState() == 0) super.onClose();
    }

    @Override
    protected void slotClicked(Slot slot, int index, int button, ContainerInput input) {
        if (menu.spinState() == 0) super.slotClicked(slot, index, button, input);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        super.extractBackground(g, mouseX, mouseY, delta);
        g.blit(RenderPipelines.GUI_TEXTURED, ScaryMod.id("textures/screens/scarychestinventory.png"), leftPos, topPos,
                0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
        // The accent lines are drawn only in inventory mode, because the modal panel covers this
        // area.
        if (menu.spinState() == 0) {
            // Red accent lines.
            g.fill(leftPos + 156, topPos + 41, leftPos + 174, topPos + 42, 0xFFFF3333);
            g.fill(leftPos + 156, topPos + 58, leftPos + 174, topPos + 59, 0xFFFF3333);
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        // Buttons are refreshed every frame as well as every tick, so they re-enable as soon as
        // the animation ends.
        updateButtons();
        if (menu.spinState() == 0) {
            super.extractRenderState(g, mouseX, mouseY, delta);
            int x = leftPos + 156, y = topPos + 41;
            // These four fills draw a one-pixel red outline around the 18×18 slot at (156, 41).
            g.fill(x, y, x + 18, y + 1, 0xFFFF3333);
            g.fill(x, y + 17, x + 18, y + 18, 0xFFFF3333);
            g.fill(x, y, x + 1, y + 18, 0xFFFF3333);
            g.fill(x + 17, y, x + 18, y + 18, 0xFFFF3333);
            return;
        }
        // A translucent dark overlay (alpha 0xB0) covers the whole screen under the panel.
        g.fill(0, 0, width, height, 0xB0100C18);
        // super is skipped here, so only spin and return are drawn, and the inventory slots and
        // other widgets stay hidden.
        SlotMachinePanel.draw(g, font, menu, animation, leftPos + 40, topPos - 3, System.nanoTime());
        spin.extractRenderState(g, mouseX, mouseY, delta);
        back.extractRenderState(g, mouseX, mouseY, delta);
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor g, int mouseX, int mouseY) {
        // Coordinates are relative to the screen's top-left corner, and colours are ARGB.
        g.text(font, settings.scarySlotText(), 139, 64, 0xFF951C26, false);
        g.text(font, "Pay with diamonds", 5, 28, 0xFF3C3C3C, false);
        g.text(font, "Inventory", 120, 103, 0xFF3C3C3C, false);
    }
}
