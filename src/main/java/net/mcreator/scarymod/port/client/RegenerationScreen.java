/*
 * Draws the screen for RegenerationMenu as a 276x166 panel on the vanilla villager trading
 * texture, with a grey area over its right half, an empty slot frame and three cost rows repainted
 * every frame. The trade button sends button id 0 to the server through
 * handleInventoryButtonClick. The button's active flag is set from menu.canTrade() in init and
 * again on every container tick, so it follows menu state synced after the screen opened. The
 * label area shows either a phase message or a clock built from menu.seconds().
 */
package net.mcreator.scarymod.port.client;

import net.mcreator.scarymod.port.RegenerationMenu;
import net.mcreator.scarymod.port.RegenerationTimerEntity;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class RegenerationScreen extends AbstractContainerScreen<RegenerationMenu> {
	private Button trade;

	public RegenerationScreen(RegenerationMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title, 276, 166);
		// Moves the inventory label into the right-hand column, at the same x of 108 that
		// extractLabels uses when it draws playerInventoryTitle itself.
		inventoryLabelX = 108;
	}

	@Override
	protected void init() {
		super.init();
		// init can run more than once for the same screen (for example after a resize), so the
		// field is reassigned each time to point at the button just added.
		trade = addRenderableWidget(Button.builder(Component.translatable("gui.scary_mod.regeneration.trade"),
				b -> minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 0))
				.bounds(leftPos + 160, topPos + 35, 100, 20).build());
		trade.active = menu.canTrade();
	}

	@Override
	protected void containerTick() {
		trade.active = menu.canTrade();
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
		super.extractBackground(g, mouseX, mouseY, delta);
		// Copies the top-left 276x166 region from a sheet that is 512 pixels wide and 256 high, so
		// the UVs are not stretched.
		g.blit(RenderPipelines.GUI_TEXTURED, Identifier.withDefaultNamespace("textures/gui/container/villager.png"),
				leftPos, topPos, 0.0F, 0.0F, 276, 166, 512, 256);
		g.fill(leftPos + 104, topPos + 16, leftPos + 271, topPos + 76, 0xFFC6C6C6);
		slot(g, leftPos + 135, topPos + 36);
		Item[] costs = { Items.DIAMOND, Items.IRON_INGOT, Items.GOLD_INGOT };
		int[] amounts = { 30, 20, 5 };
		for (int i = 0; i < 3; i++) {
			int x = leftPos + 5;
			int y = topPos + 20 + i * 29;
			// A row is highlighted when the stack in payment slot 0 is that row's item, so a
			// diamond stack turns the first row green-grey. Only the item type is compared, not
			// the count.
			boolean selected = menu.payment.getItem(0).is(costs[i]);
			g.fill(x, y, x + 88, y + 25, selected ? 0xFFA3BCA0 : 0xFFAAAAAA);
			g.fill(x, y, x + 88, y + 1, 0xFFFFFFFF);
			g.fill(x, y + 24, x + 88, y + 25, 0xFF555555);
			g.item(new ItemStack(costs[i]), x + 5, y + 4);
			// Draws the amount as text, so the first row reads "-30s".
			g.text(font, "-" + amounts[i] + "s", x + 40, y + 8, 0xFF303030, false);
		}
	}

	/**
	 * Three overlapping fills make the 18x18 frame: white everywhere, dark over the top-left
	 * 17x17, then grey inset by one pixel. That leaves white only on the right and bottom edges.
	 */
	private void slot(GuiGraphicsExtractor g, int x, int y) {
		g.fill(x, y, x + 18, y + 18, 0xFFFFFFFF);
		g.fill(x, y, x + 17, y + 17, 0xFF373737);
		g.fill(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor g, int mouseX, int mouseY) {
		Component offers = Component.translatable("gui.scary_mod.regeneration.offers");
		// Coordinates in extractLabels are relative to the panel. Subtracting half the text width
		// centres the label on x 49.
		g.text(font, offers, 49 - font.width(offers) / 2, 6, 0xFF404040, false);
		g.text(font, title, 188 - font.width(title) / 2, 6, 0xFF404040, false);
		// Phase 3 and phase 2 show fixed translated messages. Any other phase shows the remaining
		// time formatted by RegenerationTimerEntity.clock.
		Component remaining = menu.phase() == 3 ? Component.translatable("gui.scary_mod.regeneration.working")
				: menu.phase() == 2 ? Component.translatable("gui.scary_mod.regeneration.waiting")
						: Component.literal(RegenerationTimerEntity.clock(menu.seconds()));
		g.text(font, remaining, 188 - font.width(remaining) / 2, 21, 0xFF285138, false);
		g.text(font, playerInventoryTitle, 108, 74, 0xFF404040, false);
	}
}
