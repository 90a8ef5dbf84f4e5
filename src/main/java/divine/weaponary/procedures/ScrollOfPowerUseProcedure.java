/*
 * Rolls a random power for the entity when a scroll is used and writes the chosen PowerID into the
 * PLAYER_VARIABLES capability. It then resets PowerLevel to 1 and Passif to 0, consumes one scroll
 * and calls PassifProcedure. A first draw picks one of three tiers, and a second draw picks the
 * power inside that tier. Tier one holds eleven IDs and each of the other two holds two.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ScrollOfPowerUseProcedure {
	/**
	 * Every capability write goes through ifPresent, so an entity without PLAYER_VARIABLES keeps
	 * its values; only the item count and the PassifProcedure call still happen for it.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double random = 0;
		double power2 = 0;
		if (world.m_5776_())
			Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
		// The bounds are 1 and 100. A draw of 50 or less takes the first tier, above 50 up to 80
		// the second, and above 80 up to 100 the third.
		random = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
		if (random <= 50) {
			// In the first tier, draws 1 to 11 map to PowerIDs 1, 2, 3, 4, 5, 7, 10, 11, 12, 14
			// and 15, leaving 6, 8, 9 and 13 to the rarer tiers. For example, a draw of 6 gives
			// PowerID 7.
			power2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (power2 == 1) {
				if (!world.m_5776_() && world.m_7654_() != null && !ServerLifecycleHooks.getCurrentServer().m_6982_()) {
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.PowerID = (double) 1;
						capability.markSyncDirty();
					});
				} else {
					// Power 1 is only granted on an integrated server; roll again otherwise
					ScrollOfPowerUseProcedure.execute(world, entity, itemstack);
					// The return keeps this call from running the tail below. The nested call has
					// already reset the level, shrunk the stack by one and called PassifProcedure.
					return;
				}
			} else if (power2 == 2) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 2;
					capability.markSyncDirty();
				});
			} else if (power2 == 3) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 3;
					capability.markSyncDirty();
				});
			} else if (power2 == 4) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 4;
					capability.markSyncDirty();
				});
			} else if (power2 == 5) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 5;
					capability.markSyncDirty();
				});
			} else if (power2 == 6) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 7;
					capability.markSyncDirty();
				});
			} else if (power2 == 7) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 10;
					capability.markSyncDirty();
				});
			} else if (power2 == 8) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 11;
					capability.markSyncDirty();
				});
			} else if (power2 == 9) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 12;
					capability.markSyncDirty();
				});
			} else if (power2 == 10) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 14;
					capability.markSyncDirty();
				});
			} else if (power2 == 11) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 15;
					capability.markSyncDirty();
				});
			}
		} else if (random > 50 && random <= 80) {
			// In the second tier, 1 gives PowerID 6, the ID that ShadowLurkerCooldownProcedure
			// acts on, and 2 gives 13.
			power2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (power2 == 1) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 6;
					capability.markSyncDirty();
				});
			} else if (power2 == 2) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 13;
					capability.markSyncDirty();
				});
			}
		} else if (random > 80 && random <= 100) {
			// In the third tier, 1 gives PowerID 8 and 2 gives 9.
			power2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (power2 == 1) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 8;
					capability.markSyncDirty();
				});
			} else if (power2 == 2) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerID = (double) 9;
					capability.markSyncDirty();
				});
			}
		}
		// This runs after every branch, so any roll, even one that repeats the power already held,
		// resets PowerLevel to 1 and Passif to 0.
		entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.PowerLevel = (double) 1;
			capability.Passif = (double) 0;
			capability.markSyncDirty();
		});
		// One scroll is consumed per use. PassifProcedure is called last, after PowerID,
		// PowerLevel and Passif have been written.
		itemstack.m_41774_(1);
		PassifProcedure.execute(entity);
	}
}
