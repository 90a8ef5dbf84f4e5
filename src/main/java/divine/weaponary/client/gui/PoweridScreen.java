/*
 * Shows a single text field whose contents are kept in step with the menu in both directions.
 * Typing fires the responder set in m_7856_, which passes the new text to the menu's
 * sendMenuStateUpdate under the name "PowerID". updateMenuState writes incoming text for that name
 * back into the field. menuStateUpdateActive is raised only while an incoming value is written,
 * and the responder sends nothing while it is raised.
 */
package divine.weaponary.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import divine.weaponary.init.DivineWeaponryModScreens;
import divine.weaponary.world.inventory.PoweridMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PoweridScreen extends AbstractContainerScreen<PoweridMenu> implements DivineWeaponryModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private EditBox PowerID;

	public PoweridScreen(PoweridMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background in m_7286_ is drawn at this size, 100 by 10.
		this.f_97726_ = 100;
		this.f_97727_ = 10;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only element type 0 with a String value is applied, and only for the name the responder
		// sends; anything else is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("PowerID"))
				PowerID.m_94144_(stringState);
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("divine_weaponry:textures/screens/powerid.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.PowerID.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While PowerID.m_93696_() is true, every key except 256 goes only to the field and its
		// answer is returned, so super is skipped.
		if (PowerID.m_93696_())
			return PowerID.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before super.m_6574_ and written back after, so whichever field exists
		// afterwards keeps what was typed.
		String PowerIDValue = PowerID.m_94155_();
		super.m_6574_(minecraft, width, height);
		PowerID.m_94144_(PowerIDValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The field runs from 8 left of the panel to 110 right of it (-8 + 118) and from 7 above
		// to 11 below its top, overhanging the 100 by 10 background.
		PowerID = new EditBox(this.f_96547_, this.f_97735_ - 8, this.f_97736_ - 7, 118, 18, Component.m_237115_("gui.divine_weaponry.powerid.PowerID"));
		PowerID.m_94199_(8192);
		PowerID.m_94151_(content -> {
			// Skipped while updateMenuState holds the flag, so text written from the menu is not
			// sent straight back to it.
			if (!menuStateUpdateActive)
				this.f_97732_.sendMenuStateUpdate(this.entity, 0, "PowerID", content, false);
		});
		PowerID.m_257771_(Component.m_237115_("gui.divine_weaponry.powerid.PowerID"));
		this.m_7787_(PowerID);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Ticks the field every client tick so its cursor blinks.
		this.PowerID.m_94120_();
	}
}
