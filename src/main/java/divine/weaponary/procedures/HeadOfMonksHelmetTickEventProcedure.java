/*
 * Keeps a per-entity mode (HeadOfMonkMode, 0, 1 or 2) in the PLAYER_VARIABLES capability and
 * applies a matching set of mob effects. A mode of 0 is first moved to 1. While m_6144_ is true
 * the mode toggles between 1 and 2: mode 1 adds three effects and removes two, and mode 2 does the
 * reverse. If the FEET slot holds HEAD_OF_MONKS_HELMET, a give command may run, and then the
 * active mode's effects are cleared and the mode drops to 0.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModItems;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class HeadOfMonksHelmetTickEventProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Reads fall back to a fresh PlayerVariables when the capability is absent, while the
		// ifPresent writes then do nothing, so a missing capability never changes state.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode == 0) {
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.HeadOfMonkMode = 1;
				capability.markSyncDirty();
			});
		}
		// The toggle happens before the effects are chosen, so the new mode decides them. For
		// example, mode 1 becomes 2, the check below then sees 2, adds f_19600_ and f_19606_, and
		// removes the other three.
		if (entity.m_6144_()) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode == 1) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.HeadOfMonkMode = 2;
					capability.markSyncDirty();
				});
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode == 2) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.HeadOfMonkMode = 1;
					capability.markSyncDirty();
				});
			}
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode == 1) {
				// Effects are added with duration -1, amplifier 1 and both flags false, and only
				// when the level's m_5776_ is false. The removals have no such guard.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, -1, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, -1, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, -1, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19606_);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode == 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19596_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19603_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19608_);
			}
		}
		// A non-living entity is tested with ItemStack.f_41583_ in place of a slot item.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == DivineWeaponryModItems.HEAD_OF_MONKS_HELMET.get()) {
			// This is checked on every call, so the give command repeats on each call for as long
			// as the two itemstack values stay equal and the slot still matches.
			if ((itemstack.m_41773_()) == itemstack.m_41776_()) {
				{
					Entity _ent = entity;
					// The command runs as the entity at permission level 4, so @s resolves to the
					// entity. It is skipped when m_5776_ is true or no server is returned.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("give @s divine_weaponry:head_of_monks"));
				}
			}
		}
		// Resetting to 0 here lasts only until the next call, whose first step sets the mode back
		// to 1.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == DivineWeaponryModItems.HEAD_OF_MONKS_HELMET.get()) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19596_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19603_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19608_);
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.HeadOfMonkMode = 0;
					capability.markSyncDirty();
				});
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19606_);
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.HeadOfMonkMode = 0;
					capability.markSyncDirty();
				});
			}
		}
	}
}
