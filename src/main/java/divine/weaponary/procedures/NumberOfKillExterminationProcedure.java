/*
 * Counts kills toward the realms_of_the_dead quest. On each living death, the entity returned by
 * the damage source's m_7639_ is checked. If it is a Player in the
 * divine_weaponry:realms_of_the_dead dimension with Quest equal to 1, its Kills capability value
 * goes up by one and is marked for sync. The public overload returns the current Kills as text, or
 * an empty string for a null entity; the event handler discards that text.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NumberOfKillExterminationProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Counts for the killer, the entity behind the damage, not for the entity that died.
		if (event != null && event.getEntity() != null) {
			// When the source yields no entity, the null check in execute returns early and
			// nothing is counted.
			execute(event, event.getSource().m_7639_());
		}
	}

	public static String execute(Entity entity) {
		return execute(null, entity);
	}

	private static String execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return "";
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("divine_weaponry:realms_of_the_dead")) && entity instanceof Player) {
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).Quest == 1) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					// The current value is read through a second capability lookup and written
					// back one higher. For example, Kills of 4 becomes 5.
					capability.Kills = entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).Kills + 1;
					capability.markSyncDirty();
				});
			}
		}
		// The count is returned even when no increment happened, such as outside the dimension.
		// Without the capability, the fallback object's Kills value is returned.
		return ("" + entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).Kills);
	}
}
