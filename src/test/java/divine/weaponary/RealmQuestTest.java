/*
 * Checks the realm quest: the item lights a portal into the realm and opens the quest screen,
 * click 0 picks escape and click 1 picks extermination, extermination runs timed phases of waves
 * and gear, kills are counted, and Dev leaves by portal or teleport. where reads the current
 * dimension, mobs counts one type inside the realm, and phaseHud looks for a phase label on the
 * HUD.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class RealmQuestTest {
	static final String R = "divine_weaponry:realms_of_the_dead";
	static final String OUT = "You've proved your worth go on with your life...";

	private static String where(Play p) {
		String i = p.run("info").get(0);
		// The first info line holds " in <dimension>," and the dimension is the text between them.
		return i.substring(i.indexOf(" in ") + 4, i.indexOf(','));
	}

	private static long mobs(Play p, String type) {
		return p.run("entities").stream().filter(l -> l.startsWith(type + " #") && l.contains(" in " + R)).count();
	}

	private static boolean phaseHud(Play p, int n) {
		// The label must sit at 183 10 on the HUD, so a label drawn elsewhere does not count.
		return p.run("hud").contains("text \"gui.divine_weaponry.phase_" + n + ".label_phase_" + n + "\" at 183 10");
	}

	@Test
	void portalLitByTheItemLeadsIntoTheRealmAndOpensTheQuestScreen() {
		Play p = new Play();
		p.run("/give Dev " + R, "useon 0 63 0");
		// The screen opens only after the next tick moves Dev into the realm.
		assertEquals(List.of("no screen"), p.run("screen"));
		p.run("tick");
		assertEquals(R, where(p));
		List<String> s = p.run("screen");
		assertEquals("screen \"RealmsOfTheDeadQuestGUI\"", s.get(0));
		assertTrue(s.contains("image button divine_weaponry:textures/screens/atlas/imagebutton_escape.png"));
		assertTrue(s.contains("image button divine_weaponry:textures/screens/atlas/imagebutton_extermination.png"));
		assertEquals(1, p.vars().GUIQuest);
	}

	@Test
	void escapeChoiceSetsQuest2AndGivesAStack() {
		Play p = new Play();
		p.run("tp 0 64 0 " + R);
		assertEquals(List.of("[actionbar] Death :", "Go ahead, run for your life rabbit..."), p.run("click 0"));
		assertEquals(2, p.vars().Quest);
		assertTrue(p.run("info").contains("slot 0 (held): 64x minecraft:f_42580_"));
	}

	@Test
	void exterminationChoiceGivesGearThenTheFirstWaveAfter120Ticks() {
		Play p = new Play();
		p.run("tp 0 64 0 " + R);
		assertEquals(List.of("[actionbar] Death :", "Go ahead, take this."), p.run("click 1"));
		assertEquals(1, p.vars().Quest);
		List<String> i = p.run("info");
		for (String s : new String[] {"slot 0 (held): 1x minecraft:f_42383_", "slot 1: 1x minecraft:f_42386_", "slot 2: 10x minecraft:f_42580_", "head: 1x minecraft:f_42471_", "legs: 1x minecraft:f_42469_"})
			assertTrue(i.contains(s), s);
		p.run("close");
		// After closing, the first 119 ticks print the order but spawn nothing; the 120th brings 5
		// zombies and phase 1.
		assertEquals(List.of("[actionbar] Death :", "Now go kill your way out."), p.run("tick 119"));
		assertEquals(0, mobs(p, "minecraft:zombie"));
		p.run("tick");
		assertEquals(5, mobs(p, "minecraft:zombie"));
		assertEquals(1, p.vars().PhaseExtermination);
	}

	@Test
	void exterminationGoesThroughThreePhasesThenSendsDevOut() {
		Play p = new Play();
		p.run("tp 0 64 0 " + R, "click 1", "close", "tick 120");
		assertTrue(p.run("tick").contains("Good job now the second phase, you didn't thought it was that easy ?"));
		assertTrue(phaseHud(p, 1));
		List<String> i = p.run("info");
		assertTrue(i.contains("feet: 1x minecraft:f_42468_") && i.contains("chest: 1x minecraft:f_42470_") && i.contains("legs: 1x minecraft:f_42473_"));
		// 298 ticks repeat no message and keep phase 1; one tick later, 300 after the message
		// tick, phase 2 begins with 5 skeletons.
		assertFalse(p.run("tick 298").contains("Good job now the second phase, you didn't thought it was that easy ?"));
		assertEquals(1, p.vars().PhaseExtermination);
		p.run("tick");
		assertEquals(2, p.vars().PhaseExtermination);
		assertEquals(5, mobs(p, "minecraft:skeleton"));
		assertTrue(p.run("tick").contains("Just one left good luck, you'll need it."));
		assertTrue(phaseHud(p, 2));
		assertFalse(phaseHud(p, 1));
		i = p.run("info");
		assertTrue(i.contains("feet: 1x minecraft:f_42472_") && i.contains("chest: 1x minecraft:f_42474_") && i.contains("head: 1x minecraft:f_42475_"));
		assertFalse(p.run("tick 298").contains("Just one left good luck, you'll need it."));
		// Phase 2 keeps the same 300-tick wait before phase 3.
		assertEquals(5, mobs(p, "minecraft:skeleton"));
		assertEquals(2, p.vars().PhaseExtermination);
		p.run("tick");
		assertEquals(3, p.vars().PhaseExtermination);
		assertTrue(p.run("tick").contains("Well you survived good job."));
		assertTrue(phaseHud(p, 3));
		List<String> out = p.run("tick 60");
		// 60 ticks after the last message Dev is sent out with the advancement, and the message is
		// not printed again.
		assertTrue(out.contains(OUT) && out.contains("[advancement] divine_weaponry:exterminationwon"));
		assertFalse(out.contains("Well you survived good job."));
		assertEquals("minecraft:overworld", where(p));
		assertEquals(0, p.vars().Quest);
		assertFalse(phaseHud(p, 3));
	}

	@Test
	void killsCountTheMobsDevKillsNotHisOwnDeath() {
		Play p = new Play();
		p.run("tp 0 64 0 " + R, "click 1", "close", "/give Dev divine_weaponry:gravefinder", "select 3");
		// The regex keeps only the digits after '#'.
		String z = p.run("summon zombie 2 64 0").get(0).replaceAll(".*#(\\d+) .*", "$1");
		// Three hits 10 ticks apart kill the zombie, and its death adds one kill; Dev's own death
		// adds none.
		p.run("attack " + z, "tick 10", "attack " + z, "tick 10", "attack " + z);
		assertEquals(1, p.vars().Kills);
		p.run("/kill Dev");
		assertEquals(1, p.vars().Kills);
	}

	@Test
	void leavingTheRealmThroughItsPortalLetsDevGo() {
		Play p = new Play();
		p.run("/give Dev " + R, "/powersetpowerID Dev 5", "tp 0 64 0 " + R, "click 0", "close", "useon 0 63 0");
		p.vars().powerIDTemp = 7;
		// Leaving through the portal prints the farewell and the escape advancement.
		assertEquals(List.of("[actionbar] Death :", OUT, "[advancement] divine_weaponry:escapemaze"), p.run("tick"));
		assertEquals("minecraft:overworld", where(p));
		assertEquals(0, p.vars().Quest);
		// The stored powerIDTemp of 7 replaces the power 5 Dev had when he left.
		assertEquals(7, p.vars().PowerID);
	}

	@Test
	void questRefusesPowerId1AndItsWavesNeedExterminationInTheRealm() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 1", "tp 0 64 0 " + R, "click 0", "close");
		// With PowerID 1 the teleport out prints a refusal, and the power stays 1.
		assertEquals(List.of("[actionbar] Death :", "Only souls allowed you know, brother."), p.run("tp 0 64 0 minecraft:overworld"));
		assertEquals(1, p.vars().PowerID);
		p.run("tp 0 64 0 " + R, "tick 130");
		// Having chosen escape, Dev sees no waves even after 130 ticks in the realm.
		assertEquals(0, mobs(p, "minecraft:zombie"));
		assertEquals(0, p.vars().PhaseExtermination);
		p = new Play();
		p.run("tp 0 64 0 " + R, "click 1", "close", "tick 10");
		// Teleporting out 10 ticks after choosing extermination counts as a win, and the waves due
		// at tick 120 never start.
		assertEquals(List.of("[actionbar] Death :", OUT, "[advancement] divine_weaponry:exterminationwon"), p.run("tp 0 64 0 minecraft:overworld"));
		p.run("tick 120");
		assertEquals(0, p.vars().PhaseExtermination);
		assertFalse(p.run("tick").contains("Good job now the second phase, you didn't thought it was that easy ?"));
		assertFalse(phaseHud(p, 1));
	}
}
