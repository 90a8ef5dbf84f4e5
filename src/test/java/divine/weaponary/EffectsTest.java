/*
 * Checks the mod's status effects by driving a fresh Play world with text lines and reading back
 * printed "info" lines, the server's player variables and the attribute modifiers. Each test
 * builds its own Play, runs its effect, tick and key lines in order, then inspects the result
 * through the info, effects and sick helpers. The sickness tests write the saved Sick counter
 * directly and then tick once, so a stage lands on an exact counter value without thousands of
 * ticks of play.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

class EffectsTest {
	/**
	 * Each prefix ends in a space, so appending a value such as "20.0" gives the exact line that
	 * info must find; info compares whole lines, so a missing space or an extra digit fails.
	 */
	static final String HP = "attribute generic.max_health ", ATK = "attribute generic.attack_damage ", ARMOR = "attribute generic.armor ";

	/** Asserts that `info` prints each of the lines. */
	private static void info(Play p, String... lines) {
		List<String> out = p.run("info");
		for (String l : lines)
			assertTrue(out.contains(l), l + " not in " + out);
	}

	private static List<String> effects(Play p) {
		// An empty result means no effect is active, which lets tests compare the full list of
		// effects.
		return p.run("info").stream().filter(l -> l.startsWith("effect ")).toList();
	}

	/** The amounts of the "divine_weaponry:sick" modifiers on max health, armor and attack damage. */
	private static String sick(Play p) {
		String s = "";
		for (Attribute a : new Attribute[] {Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22281_})
			s += p.dev().m_21051_(a).m_22122_().stream().filter(m -> m.m_22214_().equals("divine_weaponry:sick")).map(m -> String.valueOf(m.getAmount())).collect(Collectors.joining(",", "[", "]"));
		return s;
	}

	@Test
	void sicknessWeakensAfter12000TicksOfIt() {
		Play p = new Play();
		// A duration of 1 lasts 20 ticks, as shown further down, so 700 covers 14000 ticks and the
		// effect is still active at tick 12000.
		p.run("effect divine_weaponry:sick 700", "tick 11999");
		info(p, HP + "20.0");
		assertEquals("[][][]", sick(p));
		p.run("tick 1");
		assertEquals(12000, p.vars().Sick);
		// The counter gains one per sick tick; reaching 12000 applies the first stage, and health
		// falls from 20 to 20 - 4 = 16.
		assertEquals("[-4.0][-1.0][]", sick(p));
		info(p, HP + "16.0");
	}

	@Test
	void deathEndsTheSickness() {
		Play p = new Play();
		p.run("effect divine_weaponry:sick 60");
		p.vars().Sick = 11999;
		// The tick takes the counter to 12000; the kill must then reset it to 0.
		p.run("tick 1", "/kill Dev");
		assertEquals(0, p.vars().Sick);
	}

	@Test
	void antibioticCuresSickness() {
		Play p = new Play();
		// Wither is applied alongside so that the single remaining effect shows the antibiotic
		// clears it as well.
		p.run("effect minecraft:wither", "effect divine_weaponry:sick 60");
		// the saved counter of a long sickness, one tick before its first stage
		p.vars().Sick = 11999;
		p.run("tick 1", "effect divine_weaponry:antibiotic_effect");
		assertEquals(List.of("effect divine_weaponry:antibiotic_effect x1, 600 ticks"), effects(p));
		assertEquals(0, p.vars().Sick);
		assertEquals("[][][]", sick(p));
		info(p, HP + "20.0");
	}

	@Test
	void pushThrowsAlongTheLook() {
		Play p = new Play();
		p.run("look 90 -30", "effect divine_weaponry:push_effect");
		Vec3 v = p.dev().m_20184_();
		// The velocity is the unit look vector: at yaw 90 and pitch -30, x is -cos 30° =
		// -sqrt(0.75), y is sin 30° = 0.5, and z is 0.
		assertEquals(-Math.sqrt(0.75), v.f_82479_, 1e-6);
		assertEquals(0.5, v.f_82480_, 1e-6);
		assertEquals(0, v.f_82481_, 1e-6);
	}

	@Test
	void moralBoostAddsAttackAndArmorWithASound() {
		Play p = new Play();
		assertEquals(List.of("[sound] block.amethyst_block.step at 0.5 64.0 0.5"), p.run("effect divine_weaponry:moral_boost"));
		info(p, ATK + "2.0", ARMOR + "2.0");
	}

	@Test
	void soldierSpiritGivesItsUserMoralBoost() {
		Play p = new Play();
		p.run("summon zombie 1.5 64 0.5", "/powersetpowerID Dev 9");
		// One sound plays per entity that is boosted, here Dev at 0.5 and the zombie at 1.5.
		assertEquals(List.of("[sound] block.amethyst_block.step at 0.5 64.0 0.5", "[sound] block.amethyst_block.step at 1.5 64.0 0.5"), p.run("key G"));
		assertEquals(List.of("effect divine_weaponry:moral_boost x2, 3000 ticks, hidden"), effects(p));
		// At x2 the bonus comes to attack 3.0 and armor 4.0, against 2.0 and 2.0 at x1.
		info(p, ATK + "3.0", ARMOR + "4.0");
		assertEquals(6000, p.vars().SoldierSpiritCooldown1);
	}

	@Test
	void stopBlocksThePowerKeys() {
		Play p = new Play();
		String no = "[actionbar] You can't use your power now...";
		// Setting the power prints nothing, so each of the three blocked keys prints exactly one
		// refusal.
		assertEquals(List.of(no, no, no), p.run("/powersetpowerID Dev 9", "effect divine_weaponry:stop", "key G", "key H", "key J"));
		assertEquals(0, p.vars().PowerONOFF + p.vars().PowerONOFF2 + p.vars().PowerONOFF3);
		assertEquals(0, p.vars().SoldierSpiritCooldown1);
		assertEquals(List.of("effect divine_weaponry:stop x1, 600 ticks"), effects(p));
	}

	@Test
	void weightRaisesGravity() {
		Play p = new Play();
		p.run("effect divine_weaponry:weight_effect");
		info(p, "attribute forge.entity_gravity 0.3");
	}

	@Test
	void attachRangeLengthensReach() {
		Play p = new Play();
		p.run("effect divine_weaponry:attach_range_effect");
		info(p, "attribute forge.entity_reach 5.0");
	}

	@Test
	void illusionCutsFollowRange() {
		Play p = new Play();
		p.run("effect divine_weaponry:illusion");
		// 9.6 is 30% of the 32.0 follow range that remains once the effect has ended.
		info(p, "attribute generic.follow_range 9.6");
	}

	@Test
	void registersElevenEffectsAndTenPotions() {
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b));
		try {
			new Play();
		} finally {
			// Restoring System.out in finally keeps a failing constructor from leaving output
			// redirected for the other tests.
			System.setOut(out);
		}
		assertTrue(b.toString().contains("registry mob_effect: 11"), b.toString());
		assertTrue(b.toString().contains("registry potion: 10"), b.toString());
	}

	@Test
	void sicknessStagesFallOnExactCounterValues() {
		Play p = new Play();
		p.run("effect divine_weaponry:sick 60");
		// Each value sits one below a stage threshold, so a single tick lands on 12000, 24000,
		// 84000 and 168000; 11998 reaches only 11999, where no stage applies.
		double[] at = {11998, 11999, 23999, 83999, 167999};
		String[] then = {"[][][]", "[-4.0][-1.0][]", "[-6.0][-1.0][-2.0]", "[-8.0][-2.0][-2.0]", "[-10.0][-3.0][-2.0]"};
		for (int i = 0; i < at.length; i++) {
			p.vars().Sick = at[i];
			p.run("tick 1");
			assertEquals(at[i] + 1, p.vars().Sick);
			assertEquals(then[i], sick(p), "after " + at[i]);
		}
		// 20 - 10 = 10 after the last stage.
		info(p, HP + "10.0");
	}

	@Test
	void effectModifiersGoWhenTheEffectEndsButSicknessStays() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 9", "effect divine_weaponry:moral_boost 1", "effect divine_weaponry:weight_effect 1", "effect divine_weaponry:attach_range_effect 1", "effect divine_weaponry:illusion 1", "effect divine_weaponry:stop 1", "effect divine_weaponry:sick 1");
		// All effects last 20 ticks, and 11980 + 20 = 12000, so the first stage arrives on the
		// last sick tick.
		p.vars().Sick = 11980;
		p.run("tick 20");
		assertEquals(List.of(), effects(p));
		// Health stays at 16.0 with no effect left, because the stage modifiers outlast the
		// sickness.
		info(p, ATK + "1.0", "attribute forge.entity_gravity 0.08", "attribute forge.entity_reach 3.0", "attribute generic.follow_range 32.0", HP + "16.0");
		p.run("tick 5");
		assertEquals(12000, p.vars().Sick);
		assertEquals("[-4.0][-1.0][]", sick(p));
		// Only Dev's sound plays, and the key works now that stop has expired.
		assertEquals(List.of("[sound] block.amethyst_block.step at 0.5 64.0 0.5"), p.run("key G"));
	}

	@Test
	void reapplyingReplacesModifiersAndResumesTheSickCounter() {
		Play p = new Play();
		p.run("effect divine_weaponry:moral_boost 10");
		// A weaker reapplication changes nothing and plays no sound.
		assertEquals(List.of(), p.run("effect divine_weaponry:moral_boost 5"));
		assertEquals(1, p.run("effect divine_weaponry:moral_boost 10 1").size());
		info(p, ATK + "3.0", ARMOR + "4.0");
		// Each application lasts 100 ticks; the counter stops at 100, then resumes after
		// reapplication and adds 50, giving 150.
		p.run("effect divine_weaponry:sick 5", "tick 120", "effect divine_weaponry:sick 5", "tick 50");
		assertEquals(150, p.vars().Sick);
		// The antibiotic clears the counter, and sickness then counts 10 ticks from 0.
		p.run("effect divine_weaponry:antibiotic_effect 5", "effect divine_weaponry:sick 5", "tick 10");
		assertEquals(10, p.vars().Sick);
		p.run("effect divine_weaponry:antibiotic_effect 30");
		assertEquals(0, p.vars().Sick);
		assertTrue(effects(p).stream().noneMatch(l -> l.contains("sick")));
	}
}
