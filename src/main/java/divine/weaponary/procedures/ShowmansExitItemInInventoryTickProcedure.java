/*
 * Counts down the two Dreamer cooldowns by one per player tick. The subscribed handler runs the
 * shared private execute on the END phase only. The public execute(Entity) runs the same countdown
 * for callers that have no event. Each nonzero counter drops by one and is marked for sync.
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
public class ShowmansExitItemInInventoryTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END gives one decrement per tick, so a cooldown of 3 reaches 0 after three
		// ticks.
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
		// A counter at 0 is left alone, so it stays at 0 instead of going below.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownDreamer1 != 0) {
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.CooldownDreamer1 = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownDreamer1 - 1;
				capability.markSyncDirty();
			});
		}
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownDreamer2 != 0) {
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.CooldownDreamer2 = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownDreamer2 - 1;
				capability.markSyncDirty();
			});
		}
	}
}
