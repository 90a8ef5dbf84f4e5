/*
 * Punishes damage taken with no causing entity while Dead Iron armor is worn. The
 * LivingDamageEvent handler passes the entity and the damage amount to execute, which checks head,
 * chest, legs and feet in that order. For a matching piece whose DeadIronArmor flag is still 0, it
 * inflicts an extra hit sized from the incoming amount and then sets the flag to 1 through the
 * capability. When the capability exists, the flag set by the first matching slot makes the later
 * slot checks fail, so only one slot acts in a call and none acts on later calls while the flag
 * stays 1.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModItems;
import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeadIronArmorTickEventProcedure {
	/**
	 * Registered on the Forge event bus through the class annotation, so it fires for damage to
	 * any living entity, not only players.
	 */
	@SubscribeEvent
	public static void onEntityDamagedNonattributable(LivingDamageEvent event) {
		if (event != null && event.getEntity() != null) {
			// Only damage with no causing entity passes this filter; the recoil hits below have no
			// causing entity either.
			if (event.getSource().m_7639_() == null)
				execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers outside the event. It passes a null event, which the private body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		// Each worn piece deals extra damage scaled by the incoming amount, once until the flag is reset
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == DivineWeaponryModItems.DEAD_IRON_ARMOR_HELMET.get()
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).DeadIronArmor == 0) {
			// Bands for the incoming amount: above 10 deals a quarter, so 12 becomes 3.
			if (amount > 10) {
				// This hit goes back through the same damage event; being smaller than the hit just
				// taken, it is refused by the hurt cooldown, so it does not recurse.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 4));
			}
			// Strictly between 5 and 10 deals half, so 8 becomes 4.
			if (amount > 5 && amount < 10) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 2));
			}
			// Below 5 divides by 1.5, so 3 becomes 2. Exactly 5 or exactly 10 falls in no band and
			// deals nothing extra. Each hit builds a new DamageSource by looking up the damage
			// type holder through the world's registry access.
			if (amount < 5) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 1.5));
			}
			// The flag is set even when no band matched. Nothing clears it.
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				// Setting 1 here is what keeps later slots and later damage events from dealing
				// the extra hit. An entity without the capability never stores the flag, and each
				// check reads a fresh PlayerVariables instead.
				capability.DeadIronArmor = 1;
				capability.markSyncDirty();
			});
		}
		// With the capability present, a matching helmet has already set the flag, so this chest
		// check passes only when the helmet check did not. The same holds for the slots below.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == DivineWeaponryModItems.DEAD_IRON_ARMOR_CHESTPLATE.get()
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).DeadIronArmor == 0) {
			if (amount > 10) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 4));
			}
			if (amount > 5 && amount < 10) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 2));
			}
			if (amount < 5) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 1.5));
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.DeadIronArmor = 1;
				capability.markSyncDirty();
			});
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == DivineWeaponryModItems.DEAD_IRON_ARMOR_LEGGINGS.get()
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).DeadIronArmor == 0) {
			if (amount > 10) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 4));
			}
			if (amount > 5 && amount < 10) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 2));
			}
			if (amount < 5) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 1.5));
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.DeadIronArmor = 1;
				capability.markSyncDirty();
			});
		}
		// Boots are checked last and act only if no earlier slot set the flag.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == DivineWeaponryModItems.DEAD_IRON_ARMOR_BOOTS.get()
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).DeadIronArmor == 0) {
			if (amount > 10) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 4));
			}
			if (amount > 5 && amount < 10) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 2));
			}
			if (amount < 5) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (amount / 1.5));
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.DeadIronArmor = 1;
				capability.markSyncDirty();
			});
		}
	}
}
