/*
 * Handles a command by resolving its "Player" entity argument and, when that entity is a player,
 * sending it one fixed text message that lists power IDs 0 through 23 with their level-1
 * descriptions. The class keeps no state. execute reads the argument through
 * commandParameterEntity and builds the message inline, so changing a power's description means
 * changing that single string literal.
 */
package divine.weaponary.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PowerlistProcedure {
	/**
	 * The name "Player" must match the name under which the command registered its entity
	 * argument. For an unknown name, Brigadier's context throws IllegalArgumentException rather
	 * than the declared CommandSyntaxException.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// The message is sent only on the server side, so it arrives once. If the argument does
		// not resolve, the dispatcher reports the error; if it is no Player, nothing is sent.
		if (commandParameterEntity(arguments, "Player") instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Power List :\nThe description are for the power at level 1\nID 0 : None\nID 1 : Redfield : Allow the user to stop others from using their powers.\nID 2 : Illusionary Summons : Allow the user to summon some mobs like zombie, creeper or skeleton and create illusion with display block.\nID 3 : Winged : Allow the user to fly as if he was wearing elytra.\nID 4 : Size shifter : Allow the user to change size from small (1/2 block) to big (4 blocks) while still having the normal size (2 blocks).\nID 5 : Explosive Blood : Allow the user to create explosion at the cost of a small health.\nID 6 : Shadow Lurker : Allow the user to turn to in spectator mode when he is in shadow.\nID 7 : Teleport : Allow the user to teleport where he look to a max of 30 block and lunch an enderpearl\nID 8 : Plague Controle : Allow the user to give every entity in a cube of 20 block poison and in a cube of 5 block wither and make people he look at sick\nID 9 : Magnetism : Allow the user to manipulate magnetic field and push or attract magnetic thing\nID 10 : Speedster : Allow the user to dash and go far beyond the normal velocity cap\nID 11 : Pocket Dimension : Allow the user to keep a line of inventory upon death and \nID 12 : Quick Build : Allow the user to create wall and floor of the block in hand\nID 13 : Force Field : Allow the user to create wall and floor of invisible block\nID 14 : Fire Control : Allow the user to summon particle of fire to shoot for attack or form a wall for defense\nID 15 : Water Control : Allow the user to summon particle of water to shoot for attack or form a wall for defense\nID 16 : \nID 17 : \nID 18 : \nID 19 : \nID 20 : \nID 21 : \nID 22 : \nID 23 : "), false);
	}

	/**
	 * Resolves an entity argument by name. A parse failure reaches the caller as the exception.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) throws CommandSyntaxException {
		// The single-entity lookup of EntityArgument throws a CommandSyntaxException when the
		// selector matches no entity or more than one.
		return EntityArgument.m_91452_(arguments, parameter);
	}
}
