/*
 * Counts down three per-player cooldowns once per player tick, and only for entities whose PowerID
 * is 2. SummonCooldown, CooldownIllusionarySummon and CooldownBlockDisplay each drop by one while
 * non-zero. A counter set to 6000 by the tertiary summon therefore reaches 0 after 6000 such ticks
 * and then stays there. The public execute(Entity) runs the same countdown with no event.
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
public class IllusioarySummonCooldownPlayerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering on END makes each tick
		// decrement once rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event argument is never read, so a null event from the public overload behaves the same
	 * as a real one.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 2) {
			// The non-zero test stops a counter at 0. A negative value is not 0, so it would keep
			// falling.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).SummonCooldown != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					// The current value is re-read through getCapability inside the lambda. If the
					// capability is absent, ifPresent skips the write entirely.
					capability.SummonCooldown = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).SummonCooldown - 1;
					capability.markSyncDirty();
				});
			}
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownIllusionarySummon != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldownIllusionarySummon = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownIllusionarySummon - 1;
					capability.markSyncDirty();
				});
			}
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownBlockDisplay != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldownBlockDisplay = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownBlockDisplay - 1;
					capability.markSyncDirty();
				});
			}
		}
	}
}
