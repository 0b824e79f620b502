/*
 * Draws the chest menu screen and turns its two buttons into actions. The constructor copies
 * world, block coordinates and player from the menu. Each button handler passes those coordinates
 * and the button's id both to a message sent to the server and to a direct local call of
 * handleButtonAction. Both button objects are also stored in guistate, a static map read from
 * ScarychestinventoryMenu and so shared with that class rather than owned by this screen.
 */
package net.mcreator.scarymod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.scarymod.ScaryModMod;
import net.mcreator.scarymod.network.ScarychestinventoryButtonMessage;
import net.mcreator.scarymod.world.inventory.ScarychestinventoryMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ScarychestinventoryScreen extends AbstractContainerScreen<ScarychestinventoryMenu> {
	private final static HashMap<String, Object> guistate = ScarychestinventoryMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_trashcanbutton;
	Button button_gamble_yo_ass_off;

	public ScarychestinventoryScreen(ScarychestinventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Assigned after super returns. m_7286_ passes both fields twice to m_280163_, so changing
		// them changes both size pairs of the main texture draw.
		this.f_97726_ = 400;
		this.f_97727_ = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("scary_mod:textures/screens/scarychestinventory.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and turns on default blending before the two
		// texture draws; blending is turned off at the end so later drawing does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("scary_mod:textures/screens/new_project_37.png"), this.f_97735_ + 157, this.f_97736_ + 42, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key 256 the call on f_96541_.f_91074_ is made and true is returned, so the
		// superclass never sees that key; every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.scary_mod.scarychestinventory.label_evil_slot"), 140, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.scary_mod.scarychestinventory.label_pay_with_one_diamond"), 10, 28, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.scary_mod.scarychestinventory.label_im_not_making_this_shit_neat"), 116, 95, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button 0 is sent to the server and then also handled locally with the same id and the x,
		// y, z copied in the constructor. The ids 0 and 1 must stay in step with what
		// handleButtonAction does for each id.
		button_trashcanbutton = Button.m_253074_(Component.m_237115_("gui.scary_mod.scarychestinventory.button_trashcanbutton"), e -> {
			ScaryModMod.PACKET_HANDLER.sendToServer(new ScarychestinventoryButtonMessage(0, x, y, z));
			ScarychestinventoryButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 291, this.f_97736_ + 177, 98, 20).m_253136_();
		// Stored under a button: key so code reading the shared guistate map finds this instance;
		// a later m_7856_ call replaces the entry.
		guistate.put("button:button_trashcanbutton", button_trashcanbutton);
		this.m_142416_(button_trashcanbutton);
		button_gamble_yo_ass_off = Button.m_253074_(Component.m_237115_("gui.scary_mod.scarychestinventory.button_gamble_yo_ass_off"), e -> {
			ScaryModMod.PACKET_HANDLER.sendToServer(new ScarychestinventoryButtonMessage(1, x, y, z));
			ScarychestinventoryButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 5, 113, 20).m_253136_();
		guistate.put("button:button_gamble_yo_ass_off", button_gamble_yo_ass_off);
		this.m_142416_(button_gamble_yo_ass_off);
	}
}
