/*
 * When lightning strikes an entity, a roll is drawn from m_216271_ with bounds 0 and 10000, and
 * LIGHTNING_ORB item entities are spawned at the struck entity's position. For iron golems the
 * roll picks a tier of one to four orbs. For other entities a single orb depends on a lower
 * threshold. Orbs only appear when the world is a ServerLevel; on any other LevelAccessor nothing
 * is spawned.
 */
package divine.weaponary.procedures;

import divine.weaponary.entity.LightingOrbEntity;
import divine.weaponary.init.DivineWeaponryModItems;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LightningOrbDropProcedure {
	@SubscribeEvent
	public static void onEntityStruckByLightning(EntityStruckByLightningEvent event) {
		// The struck entity's coordinates at the moment of the event become the spawn point for
		// every orb.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The roll is kept as a double, and the tiers below compare it against whole-number
		// bounds.
		double Random = 0;
		Random = Mth.m_216271_(RandomSource.m_216327_(), 0, 10000);
		// Golem tiers: 0–50 gives one orb, 51–85 two, 86–99 three, and exactly 100 four. For
		// example, a roll of 70 falls in the second tier and drops two orbs. Any roll above 100,
		// which is most of the 0–10000 span, drops nothing.
		if (entity instanceof IronGolem) {
			if (Random >= 0 && Random <= 50) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Random > 50 && Random <= 85) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Random > 85 && Random <= 99) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			} else if (Random == 100) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else {
			// Struck ItemEntity and LightingOrbEntity instances are kept out of the generic drop
			// below. They spawn an orb only through the nested Player test.
			if (entity instanceof ItemEntity || entity instanceof LightingOrbEntity) {
				if (entity instanceof Player) {
					if (Random >= 10) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			} else if (Random >= 25) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
