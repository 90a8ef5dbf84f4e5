/*
 * Shows a quest choice screen with two image buttons, escape and extermination, for the menu's
 * block position. The constructor copies world, coordinates and player from the menu for the
 * button handlers. m_7286_ draws one oversized background image, m_280003_ adds a title and two
 * labels, and m_7856_ builds the buttons. Escape sends index 0 and extermination index 1 in a
 * RealmsOfTheDeadQuestGUIButtonMessage to the server, then runs handleButtonAction with the same
 * values locally.
 */
package divine.weaponary.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import divine.weaponary.DivineWeaponryMod;
import divine.weaponary.init.DivineWeaponryModScreens;
import divine.weaponary.network.RealmsOfTheDeadQuestGUIButtonMessage;
import divine.weaponary.world.inventory.RealmsOfTheDeadQuestGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RealmsOfTheDeadQuestGUIScreen extends AbstractContainerScreen<RealmsOfTheDeadQuestGUIMenu>
		implements DivineWeaponryModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_escape;
	private ImageButton imagebutton_extermination;

	public RealmsOfTheDeadQuestGUIScreen(RealmsOfTheDeadQuestGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background in m_7286_ does not use these; it is drawn at its own 204 by 256.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn from 16 left to 188 right of the panel corner (204 - 16) and from 36 above to 220
		// below it (256 - 36), so it overhangs the 176 by 166 panel on every side.
		guiGraphics.m_280163_(new ResourceLocation("divine_weaponry:textures/screens/pixil-frame-034.png"), this.f_97735_ - 16, this.f_97736_ - 36, 0,
				0, 204, 256, 204, 256);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and never reaches super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits at y -2, just above the panel top; all three texts share the color
		// -12829636.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.divine_weaponry.realms_of_the_dead_quest_gui.label_choose_your_fate"), 45,
				-2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.divine_weaponry.realms_of_the_dead_quest_gui.label_escape"), 105, 25,
				-12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.divine_weaponry.realms_of_the_dead_quest_gui.label_kill"), 29, 25, -12829636,
				false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons are 32 by 32 at y 34, just under the labels at y 25. The 32 by 64 texture holds
		// two 32-pixel-high frames stacked, the 32 argument being the step between them.
		this.imagebutton_escape = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 34, 32, 32, 0, 0, 32,
				new ResourceLocation("divine_weaponry:textures/screens/atlas/imagebutton_escape.png"), 32, 64, e -> {
					// Sends first, then applies the same action on the client, index 0 standing
					// for escape.
					DivineWeaponryMod.PACKET_HANDLER.sendToServer(new RealmsOfTheDeadQuestGUIButtonMessage(0, x, y, z));
					RealmsOfTheDeadQuestGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		this.m_142416_(imagebutton_escape);
		// Extermination sits at x 42, under the kill label at 29; escape sits at 105, under its
		// label at 105.
		this.imagebutton_extermination = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 34, 32, 32, 0, 0, 32,
				new ResourceLocation("divine_weaponry:textures/screens/atlas/imagebutton_extermination.png"), 32, 64, e -> {
					// Index 1 marks extermination; the rest of the handler matches escape.
					DivineWeaponryMod.PACKET_HANDLER.sendToServer(new RealmsOfTheDeadQuestGUIButtonMessage(1, x, y, z));
					RealmsOfTheDeadQuestGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		this.m_142416_(imagebutton_extermination);
	}
}
