/*
 * Command handler that stores the "ID" argument as PowerID on the entity resolved from "targets",
 * then runs PassifProcedure on that entity. PassifProcedure reads PowerID, so the write must come
 * first for it to see the new value.
 */
package divine.weaponary.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class PowerCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// If the target argument does not resolve, the helper throws and the dispatcher reports
		// the error before anything changes.
		commandParameterEntity(arguments, "targets").getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
			// If the target has no PLAYER_VARIABLES capability, nothing is stored, and
			// PassifProcedure then compares against a default PlayerVariables instead.
			capability.PowerID = DoubleArgumentType.getDouble(arguments, "ID");
			capability.markSyncDirty();
		});
		PassifProcedure.execute(commandParameterEntity(arguments, "targets"));
	}

	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) throws CommandSyntaxException {
		// Delegates to EntityArgument's m_91452_; any CommandSyntaxException it throws propagates
		// out of execute.
		return EntityArgument.m_91452_(arguments, parameter);
	}
}
