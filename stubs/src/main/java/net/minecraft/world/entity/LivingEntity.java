// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment, damage and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, Item> worn = new EnumMap<>(EquipmentSlot.class);
	private float health, lastHurt;
	private int invulnerableTime;
	protected boolean dead, fallFlying;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		Attributes.VANILLA.forEach(attributes::add);
		health = m_21233_();
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).getValue();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return new ArrayList<>(effects.values());
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old = effects.get(effect);
		boolean server = !m_9236_().m_5776_();
		// Forge's MobEffectEvent is not posted and no canBeAffected check runs here, unlike
		// Minecraft.
		if (old == null) {
			effects.put(effect, instance);
			if (server)
				effect.m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		int amplifier = old.m_19564_();
		if (!old.update(instance))
			return false;
		if (server) {
			effect.m_6386_(this, attributes, amplifier);
			effect.m_6385_(this, attributes, old.m_19564_());
		}
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance old = effects.remove(effect);
		if (old != null && !m_9236_().m_5776_())
			effect.m_6386_(this, attributes, old.m_19564_());
		return old != null;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public boolean m_21255_() {
		return fallFlying;
	}

	// Moves the attribute bonuses of worn and held items to what each slot holds now.
	public void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			Item now = m_6844_(slot).m_41720_(), before = worn.getOrDefault(slot, Items.AIR);
			if (now == before)
				continue;
			// No LivingEquipmentChangeEvent is posted here, unlike Forge.
			before.attributeBonuses(slot, (a, v) -> equipmentBonus(slot, a, 0));
			now.attributeBonuses(slot, (a, v) -> equipmentBonus(slot, a, v));
			worn.put(slot, now);
		}
	}

	private void equipmentBonus(EquipmentSlot slot, Attribute attribute, double value) {
		AttributeInstance instance = m_21051_(attribute);
		AttributeModifier bonus = new AttributeModifier(UUID.nameUUIDFromBytes(("equipment " + slot).getBytes()), "equipment " + slot, value, AttributeModifier.Operation.ADDITION);
		if (instance != null) {
			instance.m_22130_(bonus);
			if (value != 0)
				instance.m_22125_(bonus);
		}
	}

	protected boolean isInvulnerable() {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return applyDamage(source, amount, false);
	}

	@Override
	public void m_6074_() {
		applyDamage(DamageSource.of(this, DamageTypes.GENERIC_KILL, null, null), Float.MAX_VALUE, true);
	}

	// Recently hurt entities (10 of 20 ticks) only take the part of a new hit above the last one.
	private boolean applyDamage(DamageSource source, float amount, boolean bypass) {
		if (m_9236_().m_5776_() || m_213877_() || dead || !bypass && isInvulnerable())
			return false;
		if (invulnerableTime > 10 && !bypass) {
			if (amount <= lastHurt)
				return false;
			float whole = amount;
			amount -= lastHurt;
			lastHurt = whole;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
		}
		// Only LivingDamageEvent is posted here; Forge also posts LivingAttackEvent and
		// LivingHurtEvent, and Minecraft lowers the amount for armor, enchantments and effects
		// first.
		LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		if (event.getAmount() != 0)
			m_21153_(health - event.getAmount());
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		// Non-players are removed at once here, while Minecraft keeps the body for its death
		// animation first.
		if (!(this instanceof Player))
			m_142687_(RemovalReason.KILLED);
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (invulnerableTime > 0)
			invulnerableTime--;
		detectEquipmentUpdates();
		for (MobEffectInstance instance : m_21220_())
			if (!instance.tick(this, tickCount) && effects.get(instance.m_19544_()) == instance)
				m_21195_(instance.m_19544_());
		if (health > m_21233_())
			m_21153_(health);
		if (!m_213877_())
			aiStep();
	}

	protected void aiStep() {
	}
}
