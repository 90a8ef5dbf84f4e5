/*
 * Counts down two per-player values, PlagueControleCooldown and PlagueControlCooldown, by one at
 * the END phase of each player tick. Both are read from the PLAYER_VARIABLES capability and
 * written back through ifPresent, and each write is marked for sync.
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
public class PlagueControleCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the null event it passes goes unused.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The counters only move for PowerID 8. A value of 0 means idle; any nonzero value goes down
		// by 1 each tick.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 8.0) {
			if (!((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PlagueControleCooldown == 0.0)) {
				{
					// The new value is computed from a fresh read before the write. Example: a
					// counter set to 3 reads 2, 1, then 0 over three ticks and then stays there,
					// because 0 skips the branch. Without the capability the read falls back to a
					// new PlayerVariables and ifPresent writes nothing.
					double _setval = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PlagueControleCooldown - 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.PlagueControleCooldown = _setval;
						capability.markSyncDirty();
					});
				}
			}
			// Two counters with similar spellings are tracked separately. Each one counts down only
			// after it has been set to a nonzero value.
			if (!((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PlagueControlCooldown == 0.0)) {
				{
					double _setval = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PlagueControlCooldown - 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.PlagueControlCooldown = _setval;
						capability.markSyncDirty();
					});
				}
			}
		}
	}
}
