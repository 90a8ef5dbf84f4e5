// Stand-in for Minecraft's Scoreboard: which team each member (player name or entity UUID) is on.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();

	public PlayerTeam m_83500_(String member) {
		return teams.get(member);
	}

	public boolean m_6546_(String member, PlayerTeam team) {
		teams.put(member, team);
		return true;
	}
}
