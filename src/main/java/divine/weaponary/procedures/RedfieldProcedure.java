/*
 * Once per player tick, while the player's record has PowerID 1 and PowerONOFF 1, applies a
 * one-tick STOP effect and other changes to every entity in a 60-block cube centred on the player.
 * It also runs a kill command for block displays within 30 blocks. The tick handler passes the
 * player's own position into the shared private execute, and the public overload lets other code
 * run the same logic with any position. A RedfieldClic value of 2 zeroes PowerONOFF and
 * RedfieldClic, so from the next tick the whole block is skipped.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RedfieldProcedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END runs the logic once per tick instead of on both the START and END
		// phases.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reads go through orElseGet, so an entity without the capability is compared against a
		// fresh PlayerVariables object instead of failing.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 1.0
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF == 1.0) {
			// Affect every entity within 30 blocks while the power is active
			for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 30, y + 30, z + 30, x - 30, y - 30, z - 30))) {
				// The STOP effect lasts one tick at amplifier 0, so it holds only while this
				// handler keeps reapplying it every tick; it is added only when
				// _entity.m_9236_().m_5776_() is false.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(DivineWeaponryModMobEffects.STOP.get(), 1, 0));
				// getEntityGameType returns null for non-player entities, so this comparison is
				// false for them and only a ServerPlayer in SPECTATOR is moved to SURVIVAL.
				if (getEntityGameType(entityiterator) == GameType.SPECTATOR && entityiterator instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
				// Only a Player whose own record has PowerID 3 and for which m_21255_() is true
				// reaches m_36321_(); the LivingEntity test and the inner Player test repeat the
				// same m_21255_ call.
				if ((entityiterator.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 3.0) {
					if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false) {
						if (entityiterator instanceof Player _player) {
							if (_player.m_21255_()) {
								_player.m_36321_();
							}
						}
					}
				}
			}
			// The command runs only on a ServerLevel, with its source placed at the given
			// coordinates and permission level 4, so distance=..30 is a sphere around that point
			// rather than the cube used in the loop above.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("kill @e[type=minecraft:block_display,distance=..30]"));
			}
			// The power is switched off only after this tick's effects have already been applied,
			// and RedfieldClic returns to 0 in the same step.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldClic == 2.0) {
				{
					double _setval = 0;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.PowerONOFF = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = 0;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.RedfieldClic = _setval;
						capability.markSyncDirty();
					});
				}
			}
		}
	}

	/**
	 * Server players answer from f_8941_, and client-side players from the entry that
	 * Minecraft.m_91087_().m_91403_() returns for their profile id; any other entity, or a missing
	 * entry, yields null.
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
