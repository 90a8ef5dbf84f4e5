// Stand-in for Minecraft's Player: profile, inventory, abilities, menus and the player tick.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final GameProfile gameProfile;
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;

	public Player(Level level, BlockPos pos, float yaw, GameProfile profile) {
		super(EntityType.PLAYER, level);
		gameProfile = profile;
		uuid = profile.getId();
		AttributeMap map = m_21204_();
		map.add(ForgeMod.ENTITY_REACH.get());
		map.add(ForgeMod.ENTITY_GRAVITY.get());
		map.add(ForgeMod.BLOCK_REACH.get());
		m_21051_(Attributes.f_22281_).m_22100_(1);
		m_21051_(Attributes.f_22279_).m_22100_(0.1);
		moveTo(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yaw, 0);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	/**
	 * Returns a fixed false here, while Minecraft's Player leaves the creative and spectator
	 * checks to its subclasses.
	 */
	public boolean m_7500_() {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	public void m_36320_() {
		fallFlying = true;
	}

	public void m_36321_() {
		fallFlying = false;
	}

	public void m_6915_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	@Override
	protected float eyeHeight(EntityDimensions size) {
		// Fall-flying and swimming keep the standing eye height here, while Minecraft uses 0.4 for
		// those poses.
		return size.f_20378_ * 0.9f;
	}

	@Override
	protected float eyeHeight() {
		return m_6144_() ? super.eyeHeight() * 1.27f / 1.62f : super.eyeHeight();
	}

	// No gravity here: a player stands unless flying or fall-flying.
	@Override
	public boolean m_20096_() {
		return !abilities.f_35935_ && !m_21255_();
	}

	@Override
	protected boolean isInvulnerable() {
		return abilities.f_35934_;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.offhand[0];
			default -> inventory.armor[slot.m_20749_()];
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items[inventory.f_35977_] = stack;
			case OFFHAND -> inventory.offhand[0] = stack;
			default -> inventory.armor[slot.m_20749_()] = stack;
		}
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	protected void aiStep() {
		inventory.tick();
		if (m_9236_().m_5776_() || m_5833_())
			return;
		double x = m_20185_(), y = m_20186_(), z = m_20189_();
		// Dead players still pick up items here, while Minecraft skips the pickup when health is
		// 0.
		for (Entity e : m_9236_().m_45933_(this, new AABB(x - 1, y - 1, z - 1, x + 1, y + 2.8, z + 1)))
			if (e instanceof ItemEntity item)
				item.playerTouch(this);
	}
}
