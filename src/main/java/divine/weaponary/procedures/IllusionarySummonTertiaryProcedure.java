/*
 * When PowerONOFF3 is 1 and CooldownIllusionarySummon is 0, looks for another entity whose lookup
 * string matches the caller's and teleports the caller to it. The search box reaches 1000 blocks
 * in x and z from the given point and spans heights -64 to 319. A successful jump sets the
 * cooldown to 6000, which IllusioarySummonCooldownPlayerProcedure counts down while PowerID is 2.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class IllusionarySummonTertiaryProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Targets = null;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF3 == 1
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownIllusionarySummon == 0) {
			// AABB orders each corner pair into min and max itself, so listing the +1000 corner
			// first is harmless. The caller is passed as the first argument of m_45933_.
			for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 1000, 319, z + 1000, x - 1000, -64, z - 1000))) {
				// Each side uses the m_5758_ string of its m_83500_ lookup, or "" when that lookup
				// is null or the entity is not living. Two entities that both lack a result
				// therefore match on "".
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_()) : null) != null ? ((entity instanceof LivingEntity _livEnt
						? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_())
						: null).m_5758_()) : "")
						.equals((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_()) : null) != null
								? ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_()) : null).m_5758_())
								: ""))) {
					// The loop never breaks, so the last matching entity in iteration order
					// becomes the target.
					Targets = entityiterator;
				}
			}
			// With no match the method returns before the cooldown is set, so the ability can be
			// tried again right away.
			if (Targets == null)
				return;
			{
				Entity _ent = entity;
				// For a ServerPlayer the move is also sent through f_8906_.m_9774_, passing the
				// caller's own m_146908_ and m_146909_ values, so only the position changes.
				_ent.m_6021_(Targets.m_20185_(), Targets.m_20186_(), Targets.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(Targets.m_20185_(), Targets.m_20186_(), Targets.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.CooldownIllusionarySummon = 6000;
				capability.markSyncDirty();
			});
		}
	}
}
