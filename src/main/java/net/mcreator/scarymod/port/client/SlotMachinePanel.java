/*
 * Static helpers that draw a slot machine panel, 320x236 at x and y, for a chest screen. The panel
 * has a framed title with blinking marquee lights, three reel windows and a status line. Reel
 * positions and the light blink both come from ReelAnimation at the given time now. The status
 * text combines the menu's spin state and result with whether the animation is still running, so a
 * result appears only after the reels stop.
 */
package net.mcreator.scarymod.port.client;

import net.mcreator.scarymod.port.ChestMenu;
import net.mcreator.scarymod.port.ReelMotion;
import net.mcreator.scarymod.port.SlotMachine;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

public final class SlotMachinePanel {
	private SlotMachinePanel() {
	}

	/**
	 * Paints a drop shadow offset by 4 and 5 pixels, then the dark full rectangle, then the light
	 * colour over all but the right and bottom 3 pixels, then the face inset 3 pixels. The result
	 * is lit on the top and left and dark on the bottom and right.
	 */
	private static void bevel(GuiGraphicsExtractor g, int x, int y, int w, int h, int light, int face, int dark) {
		g.fill(x + 4, y + 5, x + w + 4, y + h + 5, 0x99000000);
		g.fill(x, y, x + w, y + h, dark);
		g.fill(x, y, x + w - 3, y + h - 3, light);
		g.fill(x + 3, y + 3, x + w - 3, y + h - 3, face);
	}

	private static void center(GuiGraphicsExtractor g, Font font, String text, int x, int y, int color) {
		g.text(font, text, x - font.width(text) / 2, y, color, true);
	}

	/**
	 * Scales the 16-pixel item by two, so x and y give the top-left of a 32-pixel icon.
	 */
	private static void icon(GuiGraphicsExtractor g, Font font, int symbol, float x, float y) {
		g.pose().pushMatrix();
		g.pose().translate(x, y);
		g.pose().scale(2, 2);
		g.item(new ItemStack(SlotMachine.icon(symbol)), 0, 0);
		// SEVEN gets a "7" badge over its item. It is the same symbol the status line treats as a
		// jackpot.
		if (symbol == SlotMachine.SEVEN) {
			g.fill(4, 2, 13, 14, 0xCC582008);
			g.text(font, "7", 5, 4, 0xFFFFF2B0, true);
		}
		g.pose().popMatrix();
	}

	public static void draw(GuiGraphicsExtractor g, Font font, ChestMenu menu, ReelAnimation animation,
			int x, int y, long now) {
		bevel(g, x, y, 320, 236, 0xFFF4C867, 0xFF392E32, 0xFF130F19);
		g.fillGradient(x + 5, y + 5, x + 315, y + 231, 0xFF59434A, 0xFF231E2E);
		bevel(g, x + 17, y + 12, 286, 35, 0xFFEABD5E, 0xFF211C29, 0xFF765027);
		center(g, font, "GAMBLING!!!", x + 160, y + 25, 0xFFFFDF85);
		for (int i = 0; i < 12; i++) {
			// Neighbouring lights have opposite parity, and the parity flips every 4 units of
			// elapsed time, so the lights appear to chase along the row.
			int color = ((i + (int) (animation.elapsed(now) / 4.0)) % 2 == 0) ? 0xFFFFECAA : 0xFFB97134;
			g.fill(x + 24 + i * 24, y + 7, x + 27 + i * 24, y + 10, color);
		}
		for (int r = 0; r < 3; r++) {
			int rx = x + 35 + r * 86, ry = y + 70;
			bevel(g, rx - 4, ry - 4, 78, 94, 0xFFE3B25E, 0xFF16151C, 0xFF110D13);
			g.fillGradient(rx, ry, rx + 70, ry + 86, 0xFFD0C9B5, 0xFFF9F0D5);
			// The scissor clips icons to the 70x86 window. Rows -2 to 2 are drawn so that partly
			// visible symbols appear above and below while the reel scrolls.
			g.enableScissor(rx, ry, rx + 70, ry + 86);
			ReelMotion.Sample sample = animation.sample(r, now);
			for (int row = -2; row <= 2; row++)
				icon(g, font, sample.symbolAtRow(row), rx + 19, ry + 27 + row * ReelMotion.SYMBOL_PITCH + sample.offsetPixels());
			// These gradients darken the top and bottom 20 pixels inside the scissor, so symbols
			// fade toward the window edges.
			g.fillGradient(rx, ry, rx + 70, ry + 20, 0xAA13111A, 0x0013111A);
			g.fillGradient(rx, ry + 66, rx + 70, ry + 86, 0x0013111A, 0xAA13111A);
			g.disableScissor();
			// The two lines at 24 and 61 pixels frame the middle row as the pay line.
			g.fill(rx, ry + 24, rx + 70, ry + 25, 0x997D512F);
			g.fill(rx, ry + 61, rx + 70, ry + 62, 0x997D512F);
		}
		g.text(font, ">", x + 19, y + 107, 0xFFFFD772, true);
		g.text(font, "<", x + 293, y + 107, 0xFFFFD772, true);
		String status = "";
		int color = 0xFFE4CED0;
		// State 2, or reels still animating, shows "Spinning..." even when the server already
		// reports a result.
		if (menu.spinState() == 2 || animation.running(now))
			status = "Spinning...";
		if (menu.spinState() == 3 && !animation.running(now)) {
			// A win whose first reel is SEVEN shows the jackpot text. Other wins show "YOU WIN!".
			status = !menu.won() ? "DIRT!" : menu.reel(0) == SlotMachine.SEVEN ? "JACKPOT!!!" : "YOU WIN!";
			color = !menu.won() ? 0xFFE4CED0 : 0xFFFFDF85;
		}
		center(g, font, status, x + 160, y + 164, color);
		// The hint appears whenever no spin is in progress and the menu says a spin is not
		// possible.
		if (menu.spinState() != 2 && !menu.canSpin())
			center(g, font, "Add diamonds to the chest's payment slot", x + 160, y + 222, 0xFFFFBD80);
	}
}
