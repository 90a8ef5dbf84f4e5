/*
 * Registers the powersetpowerID command with Brigadier whenever Forge fires RegisterCommandsEvent,
 * and forwards the parsed context to PowerCommandProcedure. The nodes run literal, then targets,
 * then ID. ID is parsed as a double with a floor of 1.0, so 0.5 fails parsing and never reaches
 * executes, while 3.0 or 2.5 arrive unchanged and any rounding is left to the procedure.
 */
package divine.weaponary.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import divine.weaponary.procedures.PowerCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PowerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("powersetpowerID").requires(s -> s.m_6761_(2))
						.then(Commands.m_82129_("targets", EntityArgument.m_91470_())
								.then(Commands.m_82129_("ID", DoubleArgumentType.doubleArg(1.0))
										.executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											// Only a ServerLevel can give a fake player; elsewhere
											// entity stays null when the source has none.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();
											// The context goes over whole, so renaming the targets
											// or ID nodes changes what the procedure must look up.
											PowerCommandProcedure.execute(arguments);
											// The command result is always 0, whatever the
											// procedure did.
											return 0;
										}))));
	}
}
