/*
 * While PowerID is 1, each END-phase player tick lowers by one each of three nonzero cooldowns in
 * the player's record. On the tick RedfieldCooldown3 reaches zero, it also sets RedfieldCooldown2
 * to 3600 and switches PowerONOFF3 off. RedfieldTertiaryProcedure reads these same fields, so this
 * file drives both the length of its pull and its re-arm delay.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RedfieldTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 1.0) {
			// Each counter drops only while it is nonzero, so 0 is where it rests; for example, 10
			// reaches 0 after ten ticks and then stays there.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown != 0) {
				{
					// _setval is computed once from the record before ifPresent runs; if the
					// capability is absent, orElseGet supplies a default record for the read and
					// nothing is written.
					double _setval = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown - 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.RedfieldCooldown = _setval;
						capability.markSyncDirty();
					});
				}
			}
			// RedfieldCooldown2 is decremented before RedfieldCooldown3 is checked, so the 3600
			// written below is not reduced until the following tick.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown2 != 0) {
				{
					double _setval = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown2 - 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.RedfieldCooldown2 = _setval;
						capability.markSyncDirty();
					});
				}
			}
			// Example: RedfieldCooldown3 at 1 drops to 0, the nested check passes, and
			// RedfieldCooldown2 becomes 3600 while PowerONOFF3 becomes 0. Because that check sits
			// inside this block, it fires only on the tick that moves the counter from 1 to 0.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown3 != 0) {
				{
					double _setval = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown3 - 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.RedfieldCooldown3 = _setval;
						capability.markSyncDirty();
					});
				}
				// When RedfieldCooldown3 has counted down to 0,
				// RedfieldCooldown2 is set to 3600 (180 seconds at 20 ticks/s) and PowerONOFF3 is
				// turned off.
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldCooldown3 == 0) {
					{
						double _setval = 3600;
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.RedfieldCooldown2 = _setval;
							capability.markSyncDirty();
						});
					}
					{
						double _setval = 0;
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.PowerONOFF3 = _setval;
							capability.markSyncDirty();
						});
					}
				}
			}
		}
	}
}
