// Stand-in for Minecraft's container screen: draws the client menu's slots and sends clicks to the server menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final Component playerInventoryTitle = Component.translatable("container.inventory");
    protected int imageWidth, imageHeight, leftPos, topPos;
    protected int titleLabelX = 8, titleLabelY = 6, inventoryLabelX = 8, inventoryLabelY;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
        super(title);
        this.menu = menu;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        inventoryLabelY = imageHeight - 94;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    @Override
    public final void tick() { containerTick(); }

    protected void containerTick() {}

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        super.extractRenderState(g, mouseX, mouseY, delta);
        g.pose().pushMatrix();
        g.pose().translate(leftPos, topPos);
        for (Slot slot : menu.slots) if (slot.isActive()) g.item(slot.getItem(), slot.x, slot.y);
        Slot hovered = slotAt(mouseX, mouseY);
        if (hovered != null) g.fill(hovered.x, hovered.y, hovered.x + 16, hovered.y + 16, 0x80FFFFFF);
        extractLabels(g, mouseX, mouseY);
        g.pose().popMatrix();
        g.item(menu.getCarried(), mouseX - 8, mouseY - 8);
    }

    protected void extractLabels(GuiGraphicsExtractor g, int mouseX, int mouseY) {
        g.text(font, title, titleLabelX, titleLabelY, 0xFF404040, false);
        g.text(font, playerInventoryTitle, inventoryLabelX, inventoryLabelY, 0xFF404040, false);
    }

    public Slot slotAt(double x, double y) {
        for (Slot slot : menu.slots) {
            double sx = x - leftPos - slot.x, sy = y - topPos - slot.y;
            if (slot.isActive() && sx >= -1 && sy >= -1 && sx < 17 && sy < 17) return slot;
        }
        return null;
    }

    protected void slotClicked(Slot slot, int index, int button, ContainerInput input) {
        minecraft.gameMode.handleInventoryMouseClick(menu.containerId, index, button, input, minecraft.player);
    }

    /**
     * Sends only pickup, shift quick-move and outside-window throw clicks; Minecraft's screen also
     * handles middle-click cloning, double-click collecting and drag splitting.
     */
    @Override
    public boolean mouseClicked(double x, double y, int button, boolean shift) {
        if (super.mouseClicked(x, y, button, shift)) return true;
        Slot slot = slotAt(x, y);
        if (slot != null) slotClicked(slot, slot.index, button, shift ? ContainerInput.QUICK_MOVE : ContainerInput.PICKUP);
        else if (x < leftPos || y < topPos || x >= leftPos + imageWidth || y >= topPos + imageHeight) slotClicked(null, -999, button, ContainerInput.PICKUP);
        return true;
    }

    /**
     * Only the inventory key closes here; Minecraft also handles hotbar number keys and the drop
     * key over a slot.
     */
    @Override
    public boolean keyPressed(KeyEvent event) {
        if (super.keyPressed(event)) return true;
        if (!minecraft.options.keyInventory.matches(event)) return false;
        onClose();
        return true;
    }

    @Override
    public void onClose() {
        minecraft.closeContainer();
        super.onClose();
    }
}
