/*
 * Counts down the Shadow Lurker timers once per player tick, at the END phase, for entities whose
 * PowerID is 6. Four counters in PLAYER_VARIABLES drop by one per tick while they are nonzero. Two
 * of them trigger follow-up work when they reach zero, undoing what the primary and secondary uses
 * set up. The first re-enables the primary use, and the second returns the player to survival and
 * starts a 60-tick lockout.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShadowLurkerCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END makes the countdown run once per tick instead of at both phases.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run one countdown step directly, without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Reads use orElse with a fresh PlayerVariables, so an entity without the capability is
		// checked against default values. Writes use ifPresent and are skipped for such an entity.
		if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).PowerID == 6) {
			// The primary use sets this counter to 1800, so it reaches zero 1800 ticks later,
			// which is 90 seconds at 20 ticks per second.
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldownShadowLurker != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldownShadowLurker = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldownShadowLurker) - 1;
					capability.markSyncDirty();
				});
				if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldownShadowLurker == 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("They will let you in again..."), true);
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						// ShadowLurkerClic was left at 2 when the player came out of spectator.
						// Clearing it here makes the next primary press count as 1 again instead
						// of 3.
						capability.ShadowLurkerClic = (double) 0;
						capability.markSyncDirty();
					});
				}
			}
			// The secondary use sets this counter to 5, so the player is put back in survival five
			// ticks later.
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldowlShadowLurkerSecondary != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldowlShadowLurkerSecondary = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldowlShadowLurkerSecondary) - 1;
					capability.markSyncDirty();
				});
				if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldowlShadowLurkerSecondary == 0) {
					if (entity instanceof ServerPlayer _player) {
						_player.m_143403_(GameType.SURVIVAL);
					}
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						// The Secondary2 check below runs later in the same tick, so this 60 is
						// already lowered to 59 before the tick ends.
						capability.CooldowlShadowLurkerSecondary2 = (double) 60;
						capability.markSyncDirty();
					});
				}
			}
			// ShadowLurkerCooldown is only counted down here; nothing else runs when it reaches
			// zero.
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).ShadowLurkerCooldown != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.ShadowLurkerCooldown = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).ShadowLurkerCooldown) - 1;
					capability.markSyncDirty();
				});
			}
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldowlShadowLurkerSecondary2 != 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.CooldowlShadowLurkerSecondary2 = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldowlShadowLurkerSecondary2) - 1;
					capability.markSyncDirty();
				});
			}
		}
	}
}
