/*
 * Counts down three teleport counters in the player variables capability, TeleportCooldown1,
 * TeleportCooldown2 and TeleportCooldown, by one on each player tick while PowerID is 7.
 * TeleportTertiaryProcedure sets TeleportCooldown to 3600 after a jump and won't run again until
 * it is zero, so this handler decides when the next jump is available. Each counter is tested on
 * its own, so one at zero does not stop the others.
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
public class TeleportTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each counter drops once per tick instead of once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Runs the same countdown without an event; calling it alongside the tick handler removes an
	 * extra step per call.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A player whose PowerID is not 7 keeps all three counters frozen.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 7) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportCooldown1 != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.TeleportCooldown1 = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportCooldown1
							- 1;
					capability.markSyncDirty();
				});
			}
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportCooldown2 != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.TeleportCooldown2 = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportCooldown2
							- 1;
					capability.markSyncDirty();
				});
			}
			// A counter stops at exactly zero; for example, 3600 from TeleportTertiaryProcedure
			// reaches 0 after 3600 END-phase ticks.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportCooldown != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.TeleportCooldown = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportCooldown
							- 1;
					capability.markSyncDirty();
				});
			}
		}
	}
}
