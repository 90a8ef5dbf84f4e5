/*
 * Generic container screen that every numbered Power screen extends. It copies the menu's world,
 * x, y, z and entity once at construction and sets f_97726_ and f_97727_ to 176 and 166. On
 * m_88315_ it calls m_280273_, then the superclass, then m_280072_, in that order.
 */
package divine.weaponary.client.gui;

import divine.weaponary.init.DivineWeaponryModScreens;
import divine.weaponary.world.inventory.PowerMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PowerScreen<T extends PowerMenu> extends AbstractContainerScreen<T> implements DivineWeaponryModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	public PowerScreen(T container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * The flag is set and cleared within the same call and the arguments are ignored, so the flag
	 * reads false at any other time.
	 */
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
	}

	/**
	 * For key 256 the screen calls m_6915_ on the player in f_91074_ and returns true to consume
	 * the key. Every other key goes to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Only f_96539_ is passed to m_280614_ here, with colour value -12829636, and the
		// superclass version is not called.
		guiGraphics.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
