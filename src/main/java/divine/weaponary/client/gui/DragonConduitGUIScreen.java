/*
 * Shows a fixed-size screen offering four dragon choices for the menu's block position. The
 * constructor copies world, coordinates and player from the menu so the button handlers can reuse
 * them. m_7286_ draws the background and the label3 image, m_280003_ adds three translated text
 * lines, and m_7856_ builds four buttons. Each button sends a DragonConduitGUIButtonMessage with
 * its index, 0 to 3, and the coordinates to the server, then runs handleButtonAction with the same
 * values on the client too.
 */
package divine.weaponary.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import divine.weaponary.DivineWeaponryMod;
import divine.weaponary.init.DivineWeaponryModScreens;
import divine.weaponary.network.DragonConduitGUIButtonMessage;
import divine.weaponary.world.inventory.DragonConduitGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DragonConduitGUIScreen extends AbstractContainerScreen<DragonConduitGUIMenu> implements DivineWeaponryModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_red_dragon;
	private Button button_blue_dragon;
	private Button button_green_dragon;
	private Button button_yellow_dragon;

	public DragonConduitGUIScreen(DragonConduitGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These become the width and height m_7286_ draws the background at, 127 by 166.
		this.f_97726_ = 127;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("divine_weaponry:textures/screens/dragon_conduit_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn before super so the menu's own contents land on top of it, while the call after
		// super draws last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to full and turns on default blending so the textures draw with
		// their alpha; blending is turned off again once both are drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The label3 image goes after the background so it lies over it, offset 9 right and 8 down
		// from the panel corner.
		guiGraphics.m_280163_(new ResourceLocation("divine_weaponry:textures/screens/label3.png"), this.f_97735_ + 9, this.f_97736_ + 8, 0, 0, 130,
				40, 130, 40);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so super never receives it; every other
		// key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The three lines sit 10 pixels apart, at y 13, 23 and 33 relative to the panel, all 14
		// from its left edge.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.divine_weaponry.dragon_conduit_gui.label_which_dragons"), 14, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.divine_weaponry.dragon_conduit_gui.label_spirit_do_you_need"), 14, 23, -1,
				false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.divine_weaponry.dragon_conduit_gui.label_need"), 14, 33, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Sends first, then runs the same action locally, so both sides handle index 0; only the
		// index differs between the four buttons.
		this.button_red_dragon = Button.m_253074_(Component.m_237115_("gui.divine_weaponry.dragon_conduit_gui.button_red_dragon"), e -> {
			DivineWeaponryMod.PACKET_HANDLER.sendToServer(new DragonConduitGUIButtonMessage(0, x, y, z));
			DragonConduitGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 52, 77, 20).m_253136_();
		this.m_142416_(this.button_red_dragon);
		// Each button is placed 27 pixels below the previous one (52, 79, 106, 133), 20 tall, so
		// the last ends at 153, inside the 166-high panel; widths grow from 77 to 93.
		this.button_blue_dragon = Button.m_253074_(Component.m_237115_("gui.divine_weaponry.dragon_conduit_gui.button_blue_dragon"), e -> {
			DivineWeaponryMod.PACKET_HANDLER.sendToServer(new DragonConduitGUIButtonMessage(1, x, y, z));
			DragonConduitGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 79, 82, 20).m_253136_();
		this.m_142416_(this.button_blue_dragon);
		this.button_green_dragon = Button.m_253074_(Component.m_237115_("gui.divine_weaponry.dragon_conduit_gui.button_green_dragon"), e -> {
			DivineWeaponryMod.PACKET_HANDLER.sendToServer(new DragonConduitGUIButtonMessage(2, x, y, z));
			DragonConduitGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 106, 87, 20).m_253136_();
		this.m_142416_(this.button_green_dragon);
		this.button_yellow_dragon = Button.m_253074_(Component.m_237115_("gui.divine_weaponry.dragon_conduit_gui.button_yellow_dragon"), e -> {
			DivineWeaponryMod.PACKET_HANDLER.sendToServer(new DragonConduitGUIButtonMessage(3, x, y, z));
			DragonConduitGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 16, this.f_97736_ + 133, 93, 20).m_253136_();
		this.m_142416_(this.button_yellow_dragon);
	}
}
