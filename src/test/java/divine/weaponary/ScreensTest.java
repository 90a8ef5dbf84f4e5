/*
 * Checks screens and HUD labels: the dragon conduit's buttons, the power stick's typed id stored
 * on close, and the overlays for the helmet's mode, Redfield and Shadow Lurker. Each test drives
 * screen, type, click, close and hud lines and compares what they print.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScreensTest {
	private static boolean hud(Play p, String label) {
		// The closing quote makes a label match only in full, so "label_mode_1" does not match a
		// longer name.
		return p.run("hud").stream().anyMatch(l -> l.contains("gui.divine_weaponry." + label + "\""));
	}

	@Test
	void dragonConduitOpensFourDragonButtonsThatDoNothing() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:dragon_conduits");
		List<String> s = p.run("use", "screen");
		assertEquals("screen \"DragonConduitGUI\"", s.get(0));
		for (String c : new String[] {"red", "blue", "green", "yellow"})
			assertTrue(s.contains("button \"gui.divine_weaponry.dragon_conduit_gui.button_" + c + "_dragon\""), c);
		List<String> before = p.run("info");
		assertEquals(List.of(), p.run("click 0", "click 1", "click 2", "click 3"));
		// The clicks print nothing and leave info and the open screen unchanged.
		assertEquals(before, p.run("info"));
		assertEquals("screen \"DragonConduitGUI\"", p.run("screen").get(0));
	}

	@Test
	void powerStickScreenStoresTheTypedPowerIdWhenClosed() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:power_stick", "use");
		assertEquals(List.of("screen \"Powerid\"", "image divine_weaponry:textures/screens/powerid.png", "field \"\" hint \"gui.divine_weaponry.powerid.PowerID\""), p.run("screen"));
		p.run("type 7");
		assertEquals(0, p.vars().powerIDTemp);
		p.run("close");
		// The typed value is stored only on close, not while typing.
		assertEquals(7, p.vars().powerIDTemp);
		assertEquals(List.of("no screen"), p.run("screen"));
	}

	@Test
	void powerIdFieldTakesNonNumbersAsZero() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:power_stick", "use", "type 7", "close", "use", "type seven", "close");
		// Non-numeric text stores 0, overwriting the 7 stored earlier.
		assertEquals(0, p.vars().powerIDTemp);
	}

	@Test
	void hudShowsHeadOfMonksModeRedfieldAndShadowLurkerWhileInUse() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:head_of_monks_helmet", "equip head", "tick");
		assertTrue(hud(p, "head_of_monks_mode.label_mode_1"));
		p.run("/powersetpowerID Dev 1", "key G", "tick");
		assertTrue(hud(p, "redfielduse.label_redfield"));
		p.run("/give Dev divine_weaponry:dead_stone", "useon 0 69 0", "/powersetpowerID Dev 6", "key G", "tick");
		assertEquals(1, p.vars().ShadowLurkerClic);
		assertTrue(hud(p, "shadowlurker_use.label_shadow_lurker"));
	}

	@Test
	void hudLabelsFollowModeAndGoAwayWhenOff() {
		Play p = new Play();
		assertEquals(List.of(), p.run("hud"));
		p.run("/give Dev divine_weaponry:head_of_monks_helmet", "equip head", "sneak on", "tick 2", "sneak off");
		// Sneaking for 2 ticks while the helmet is worn moves it from mode 1 to mode 2.
		assertTrue(hud(p, "head_of_monks_mode.label_mode_2"));
		assertFalse(hud(p, "head_of_monks_mode.label_mode_1"));
		p.run("/powersetpowerID Dev 1", "key G", "tick", "key G", "tick");
		// A second G toggles RedfieldClic back to 0, and the label disappears.
		assertEquals(0, p.vars().RedfieldClic);
		assertFalse(hud(p, "redfielduse.label_redfield"));
		p.run("/powersetpowerID Dev 6");
		// With no block overhead, power 6's G is refused.
		assertEquals(List.of("[actionbar] It's too bright..."), p.run("key G"));
		p.run("tick");
		assertFalse(hud(p, "shadowlurker_use.label_shadow_lurker"));
	}
}
