/*
 * Checks the power commands, the power list, argument checking and the two scrolls, reading the
 * player variables on the server and, after a tick, on the client. Tests chain commands and uses
 * in order, then compare the variables, the chat lines and the held stack.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class PowerCommandsTest {
	@Test
	void setPowerIdGivesThePowerAndItsPassive() {
		Play p = new Play();
		// The tick gives the client copy time to receive the values before clientVars is checked.
		p.run("/powersetpowerID Dev 5", "tick");
		assertEquals(5, p.vars().PowerID);
		assertEquals(1, p.vars().Passif);
		assertEquals(5, p.clientVars().PowerID);
	}

	@Test
	void setLevelReplacesTheLevel() {
		Play p = new Play();
		p.run("/powersetlevel Dev 3", "/powersetlevel Dev 2", "tick");
		assertEquals(2, p.vars().PowerLevel);
		assertEquals(2, p.clientVars().PowerLevel);
	}

	@Test
	void powerListTellsThePlayerEveryPower() {
		List<String> out = new Play().run("/powerlist Dev");
		assertEquals("[chat] Power List :", out.get(0));
		assertTrue(out.contains("ID 5 : Explosive Blood : Allow the user to create explosion at the cost of a small health."));
		// The list ends with an entry whose text is empty.
		assertEquals("ID 23 : ", out.get(out.size() - 1));
	}

	@Test
	void commandsRefuseABadNumberAndChangeNothing() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 5", "/powersetlevel Dev 2");
		assertTrue(p.run("/powersetpowerID Dev x").contains("[chat] Expected double"));
		// The arguments are doubles with a minimum of 1.0, so "x" fails to parse and 0.5 is under
		// the limit; neither refusal alters the earlier 5 and 2.
		assertTrue(p.run("/powersetlevel Dev 0.5").contains("[chat] Double must not be less than 1.0, found 0.5"));
		assertEquals(5, p.vars().PowerID);
		assertEquals(2, p.vars().PowerLevel);
	}

	@Test
	void scrollOfPowerRollsAPowerAtLevelOne() {
		Play p = new Play();
		p.run("/powersetlevel Dev 3", "/give Dev divine_weaponry:scroll_of_power", "use");
		double id = p.vars().PowerID;
		// A roll must be a whole number from 1 to 15; the level drops from 3 to 1 and the scroll
		// is used up.
		assertTrue(id >= 1 && id <= 15 && id == Math.rint(id), "PowerID " + id);
		assertEquals(1, p.vars().PowerLevel);
		assertTrue(p.run("info").contains("slot 0 (held): empty"));
	}

	@Test
	void scrollOfMasteryRaisesTheLevelUpToThree() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:scroll_of_mastery 3");
		assertTrue(p.run("use").contains("[chat] You have no power to master."));
		p.run("/powersetpowerID Dev 5", "/powersetlevel Dev 2", "use");
		assertEquals(3, p.vars().PowerLevel);
		assertTrue(p.run("use").contains("[chat] You're cannot master this power beyond this point."));
		assertEquals(3, p.vars().PowerLevel);
		// Of three scrolls only the use that raised the level consumed one, so 2 remain.
		assertTrue(p.run("info").contains("slot 0 (held): 2x divine_weaponry:scroll_of_mastery"));
	}

	@Test
	void passiveBonusFollowsPowerAndLevel() {
		Play p = new Play();
		p.run("/powersetlevel Dev 1", "/powersetpowerID Dev 7");
		// Power 7 at level 1 gives no passive, whereas power 5 at default does.
		assertEquals(0, p.vars().Passif);
		assertTrue(p.run("/powersetpowerID Dev 8", "info").contains("attribute generic.max_health 15.0"));
		// Mastery to level 2 lifts power 8's max health from 15.0 to 20.0 and sets the passive
		// flag.
		assertTrue(p.run("/give Dev divine_weaponry:scroll_of_mastery", "use", "info").contains("attribute generic.max_health 20.0"));
		assertEquals(1, p.vars().Passif);
		List<String> i = p.run("/powersetpowerID Dev 4", "info");
		assertTrue(i.contains("attribute generic.attack_damage 4.0") && i.contains("attribute generic.armor 3.0"));
		assertTrue(p.run("/powersetpowerID Dev 6", "info").contains("effect minecraft:night_vision x2 infinite, hidden"));
	}
}
