/*
 * When PowerONOFF2 is 1 and CooldownBlockDisplay is 0, runs a server command that summons a
 * block_display copying the block just below the given position, then sets CooldownBlockDisplay to
 * 600. PowerONOFF2 returns to 0 whenever it was 1, even while on cooldown.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IllusionarySummonsSecondaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF2 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownBlockDisplay == 0) {
				if (world instanceof ServerLevel _level) {
					// The command source sits at (x, y, z) with permission level 4, so "~ ~ ~"
					// resolves to that point. Example: if the block at y - 1 has the registry key
					// minecraft:stone, the command becomes summon minecraft:block_display ~ ~ ~
					// {block_state:{Name:"minecraft:stone"}}.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon minecraft:block_display ~ ~ ~ {block_state:{Name:\"" + ForgeRegistries.BLOCKS.getKey((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_()) + "\"}}"));
				}
				{
					// This is set even when world is not a ServerLevel and no command ran.
					double _setval = 600;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.CooldownBlockDisplay = _setval;
						capability.markSyncDirty();
					});
				}
			}
			{
				double _setval = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF2 = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
