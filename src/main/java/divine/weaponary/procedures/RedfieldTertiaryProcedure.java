/*
 * On every living-entity tick, an entity whose record has PowerONOFF3 1 and RedfieldCooldown2 0
 * either sets RedfieldCooldown2 to 10 or, while RedfieldCooldown3 is nonzero, moves all entities
 * in a 60-block cube around it onto its own position. RedfieldTickProcedure decrements these
 * cooldowns while PowerID is 1, which sets the timing of both outcomes.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RedfieldTertiaryProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// There is no phase filter here, and the handler fires for every living entity, not only
		// for players.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF3 == 1.0
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown2 == 0) {
			// When RedfieldCooldown3 is 0, RedfieldCooldown2 becomes 10, so the outer check fails
			// until it has been counted back to 0. The pull below cannot run in the same tick
			// because RedfieldCooldown3 is still 0.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown3 == 0) {
				{
					double _setval = 10;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.RedfieldCooldown2 = _setval;
						capability.markSyncDirty();
					});
				}
			}
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown3 != 0) {
				// Pull every entity within 30 blocks to this entity's position
				for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 30, y + 30, z + 30, x - 30, y - 30, z - 30))) {
					{
						Entity _ent = entityiterator;
						// Every entity is placed with m_6021_; server players also get
						// f_8906_.m_9774_ with their own m_146908_ and m_146909_ values as the
						// angles.
						_ent.m_6021_(x, y, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
		}
	}
}
