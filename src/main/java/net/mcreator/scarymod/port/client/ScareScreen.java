/*
 * Shows a full-screen image that stays open for a given number of client ticks and then closes
 * itself. The game is not paused while it is open.
 */
package net.mcreator.scarymod.port.client;

import net.mcreator.scarymod.port.ScaryMod;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;

public final class ScareScreen extends Screen {
	private int remaining;

	public ScareScreen(int duration) {
		super(Component.literal("Jumpscare"));
		// Clamps the duration to 1 to 200 ticks: 0 becomes 1, so the screen closes on its first
		// tick, and 500 becomes 200.
		remaining = Math.clamp(duration, 1, 200);
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		// Stretches the whole 1280x720 texture across the current screen width and height.
		graphics.blit(RenderPipelines.GUI_TEXTURED, ScaryMod.id("textures/screens/maxresdefault.png"), 0, 0, 0, 0,
				width, height, 1280, 720, 1280, 720);
	}

	@Override
	public void tick() {
		if (--remaining <= 0)
			minecraft.gui.setScreen(null);
	}
}
