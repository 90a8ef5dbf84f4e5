/*
 * Counts down the two Soldier Spirit cooldowns in the player variables capability by one on each
 * player tick, but only for players whose PowerID is 9. SoldierSpiritPrimaryProcedure sets
 * SoldierSpiritCooldown1 to 6000, and the secondary ability sets SoldierSpiritCooldown2 to 1200.
 * Both abilities fire only at zero, so this handler is what lets them fire again.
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
public class SoldierSpiritCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each counter drops once per tick rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Runs the same countdown with no event, so each extra call removes one more step.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A player with any other PowerID keeps both counters frozen until their PowerID is 9
		// again.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 9) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).SoldierSpiritCooldown1 != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					// The value read back through orElse is the stored one, so this writes that
					// value minus one; 1200 reaches 0 after 1200 ticks and the != 0 test then
					// stops further steps.
					capability.SoldierSpiritCooldown1 = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).SoldierSpiritCooldown1
							- 1;
					capability.markSyncDirty();
				});
			}
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).SoldierSpiritCooldown2 != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.SoldierSpiritCooldown2 = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).SoldierSpiritCooldown2
							- 1;
					capability.markSyncDirty();
				});
			}
		}
	}
}
