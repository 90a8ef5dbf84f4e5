/*
 * Command handler that sets the PowerLevel capability value of the entity named by the "targets"
 * argument to the double from the "level" argument. It then marks the capability for sync.
 */
package divine.weaponary.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class MasteryLevelUpProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// An entity without the player-variables capability is left unchanged, and the command
		// still completes without an error.
		commandParameterEntity(arguments, "targets").getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			// The argument is read inside the callback, so it is only read when the capability is
			// present.
			capability.PowerLevel = DoubleArgumentType.getDouble(arguments, "level");
			capability.markSyncDirty();
		});
	}

	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) throws CommandSyntaxException {
		// An unresolved target argument throws, and the dispatcher reports the error.
		return EntityArgument.m_91452_(arguments, parameter);
	}
}
