/*
 * On the END phase of every player tick, runs execute for that player. For PowerID 3 it tests the
 * blocks one and two below and may call m_20256_ or m_36320_, then sets PowerONOFF to 0. A
 * soundbarrier flag in the same capability makes the entity.generic.explode sound play once each
 * time speed rises to 17.0145, and rearms the sound when speed drops below that value.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WingedFlyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick fires in both START and END phases, so this filter keeps execute to one run per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables instead of failing.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 3) {
			// Entities that are not a LivingEntity count as false here and so still reach the
			// block checks.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false))) {
				// start gliding when the two blocks below match
				if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(x, (y - 2), z)).m_60734_() == Blocks.f_50016_
						&& (entity instanceof Player _plr5 && !_plr5.m_21255_())) {
					_plr5.m_36320_();
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_50627_ && world.m_8055_(BlockPos.m_274561_(x, (y - 2), z)).m_60734_() == Blocks.f_50627_
						&& (entity instanceof Player _plr14 && !_plr14.m_21255_())) {
					_plr14.m_36320_();
				}
				// Only the block at y - 1 is tested here, and m_20256_ applies to any entity type,
				// before the Player-only m_36320_ call.
				if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_50626_) {
					entity.m_20256_(new Vec3(0, 2, 0));
					if (entity instanceof Player _plr26 && !_plr26.m_21255_()) {
						_plr26.m_36320_();
					}
				}
			}
			// Runs whenever PowerID is 3, whether or not a block test matched, so for these
			// players a PowerONOFF of 1 is cleared at the next END-phase player tick.
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.PowerONOFF = 0;
				capability.markSyncDirty();
			});
		}
		// speed threshold for the sound barrier effect
		if (entity.m_20184_().m_82553_() >= 17.0145
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).soundbarrier == 0) {
			// The sound needs a Level with m_5776_ true, but the flag below is set regardless.
			if (world instanceof Level _level) {
				if (_level.m_5776_()) {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.soundbarrier = 1;
				capability.markSyncDirty();
			});
		}
		// At speeds 18, 18, 16, 18 over four ticks, the sound plays on the first and fourth ticks
		// only; a speed of exactly 17.0145 counts as above the threshold.
		if (entity.m_20184_().m_82553_() < 17.0145
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).soundbarrier != 0) {
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.soundbarrier = 0;
				capability.markSyncDirty();
			});
		}
	}
}
