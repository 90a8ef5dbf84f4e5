/*
 * When PowerONOFF2 is 1 and RedfieldCooldown is 0, acts on every entity that m_45933_ returns
 * within 30 blocks on each axis of (x, y, z). Living entities get STOP for 200 ticks, and server
 * players in spectator are switched to survival. Players whose PowerID is 3 and for whom m_21255_
 * is true get m_36321_ called. It then kills nearby block_display entities by command and sets
 * RedfieldCooldown3 to 200 and RedfieldCooldown to 1200. PowerONOFF2 is cleared whenever it was 1.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RedfieldSecondaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF2 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown == 0) {
				for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 30, y + 30, z + 30, x - 30, y - 30, z - 30))) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(DivineWeaponryModMobEffects.STOP.get(), 200, 0));
					// getEntityGameType gives null for non-players, and null never equals
					// SPECTATOR, so only players can be switched.
					if (getEntityGameType(entityiterator) == GameType.SPECTATOR && entityiterator instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
					// Reads the capability of each entity in the box, not the caster's; an entity
					// without it is checked against a fresh PlayerVariables.
					if ((entityiterator.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 3) {
						if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false) {
							if (entityiterator instanceof Player _player) {
								if (_player.m_21255_()) {
									_player.m_36321_();
								}
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The command runs at permission level 4 from (x, y, z), so distance=..30 is
					// measured from that point.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("kill @e[type=minecraft:block_display,distance=..30]"));
				}
				{
					double _setval = 200;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.RedfieldCooldown3 = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = 1200;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.RedfieldCooldown = _setval;
						capability.markSyncDirty();
					});
				}
			}
			{
				double _setval = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF2 = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}

	/**
	 * A ServerPlayer reports its own game mode through f_8941_. A client-side Player is looked up
	 * by profile id with m_104949_ on the client connection. Anything else, or a player missing
	 * from that lookup, gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _ent)
			return _ent.f_8941_.m_9290_();
		else if (entity instanceof Player _plr && _plr.m_9236_().m_5776_()
				&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null)
			return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_();
		return null;
	}
}
