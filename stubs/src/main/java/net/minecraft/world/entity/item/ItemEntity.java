// Stand-in for Minecraft's ItemEntity: a dropped stack that players pick up once its delay is over.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay, age;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.item = item;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32010_(int delay) {
		pickupDelay = delay;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (item.m_41619_() || ++age >= 6000) {
			m_146870_();
			return;
		}
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		moveByMotion();
	}

	public void playerTouch(Player player) {
		// No pickup event is posted and no owner or target is checked here, unlike Forge and
		// Minecraft.
		if (pickupDelay == 0 && !m_213877_() && player.m_150109_().m_36054_(item) && item.m_41619_())
			m_146870_();
	}

	@Override
	public String toString() {
		return super.toString() + " " + item;
	}
}
