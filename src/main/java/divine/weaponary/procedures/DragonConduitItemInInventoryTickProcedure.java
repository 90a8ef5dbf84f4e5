/*
 * Counts down four per-player cooldowns, CooldownOdinRed, CooldownOdinGreen, CooldownOdinBlue and
 * CooldownOdinYellow, by one on each player tick that reaches its end phase. The Forge event bus
 * calls onPlayerTick, which forwards to the private execute. The public execute runs the same
 * countdown for callers that have no event. Each counter is read from the player variables
 * capability and written back through ifPresent with markSyncDirty, so the counters are shared
 * with any code that sets them.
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
public class DragonConduitItemInInventoryTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each counter drops by one per player tick rather than
		// twice. A value of 1200 reaches zero after 1200 ticks, which is a minute at the standard
		// 20 ticks per second.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * If the entity has no player variables capability, each read falls back to a fresh
	 * PlayerVariables and the ifPresent writes do nothing, so no counter changes.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The != 0 guard stops each counter at zero: a counter at 1 becomes 0 and then stays
		// there.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownOdinRed != 0) {
			{
				final double _tagValue = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownOdinRed - 1;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldownOdinRed = _tagValue;
					capability.markSyncDirty();
				});
			}
		}
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownOdinGreen != 0) {
			{
				final double _tagValue = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownOdinGreen - 1;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldownOdinGreen = _tagValue;
					capability.markSyncDirty();
				});
			}
		}
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownOdinBlue != 0) {
			{
				final double _tagValue = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownOdinBlue - 1;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldownOdinBlue = _tagValue;
					capability.markSyncDirty();
				});
			}
		}
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownOdinYellow != 0) {
			{
				final double _tagValue = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownOdinYellow - 1;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldownOdinYellow = _tagValue;
					capability.markSyncDirty();
				});
			}
		}
	}
}
