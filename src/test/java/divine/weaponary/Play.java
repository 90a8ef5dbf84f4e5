package divine.weaponary;

import divine.weaponary.network.DivineWeaponryModVariables;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;

/** A fresh world with the mod loaded, driven by the launcher's lines as a player would. */
class Play {
	/**
	 * Every Play builds its own world, so tests share no state.
	 */
	final Main game = new Main(Path.of("target/classes"));

	/** Runs the lines in order and returns everything they printed. */
	List<String> run(String... lines) {
		List<String> out = new ArrayList<>();
		for (String line : lines)
			out.addAll(game.run(line));
		return out;
	}

	ServerPlayer dev() {
		return game.player();
	}

	/** The server copy of Dev's player variables. */
	DivineWeaponryModVariables.PlayerVariables vars() {
		// orElse(null) returns null when Dev has no such capability.
		return dev().getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElse(null);
	}

	/** The client copy's player variables, as the screens and overlays read them. */
	DivineWeaponryModVariables.PlayerVariables clientVars() {
		// Tests run at least one "tick" before reading this copy.
		return Minecraft.m_91087_().f_91074_.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElse(null);
	}
}
