/*
 * Counts down the two ExplosiveBlood cooldowns by one on each end-phase player tick, but only
 * while the player's PowerID equals 5. ExplosiveBloodTertiaryProcedure sets
 * ExplosiveBloodCooldown2 to 12000 and it drains here. It therefore takes 12000 ticks with PowerID
 * 5, ten minutes at 20 ticks per second, to reach zero. With any other PowerID, both counters stay
 * frozen.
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
public class ExplosiveBloodTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry for callers that have no event; it runs the same countdown with a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 5) {
			// The != 0 guard stops each counter at zero. Without the capability, reads see default
			// values and the writes are skipped.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).ExplosiveBloodCooldown != 0) {
				{
					final double _tagValue = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
							.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).ExplosiveBloodCooldown - 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.ExplosiveBloodCooldown = _tagValue;
						capability.markSyncDirty();
					});
				}
			}
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).ExplosiveBloodCooldown2 != 0) {
				{
					final double _tagValue = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
							.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).ExplosiveBloodCooldown2 - 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.ExplosiveBloodCooldown2 = _tagValue;
						capability.markSyncDirty();
					});
				}
			}
		}
	}
}
