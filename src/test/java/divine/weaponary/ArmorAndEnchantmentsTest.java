/*
 * Drives armor and enchantment behavior through a scripted game session. Each test builds a fresh
 * Play, feeds it text commands, and checks the returned lines, the player's variables or the
 * "info" listing. Helpers pull effect lines and the block-reach attribute out of that listing, and
 * fits checks both the accepting and refusing side of an enchantment's item rule.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArmorAndEnchantmentsTest {
	private static List<String> effects(Play p) {
		// Keeps only lines starting with "effect " in listed order, so assertions compare both
		// content and order.
		return p.run("info").stream().filter(l -> l.startsWith("effect ")).toList();
	}

	private static String reach(Play p) {
		// orElseThrow fails the test outright if the reach attribute line is absent.
		return p.run("info").stream().filter(l -> l.startsWith("attribute forge.block_reach ")).findFirst().orElseThrow();
	}

	/** The enchantment goes on the first item and the enchant line refuses it on the second. */
	private static void fits(String ench, String yes, String no) {
		Play p = new Play();
		String e = "divine_weaponry:" + ench, y = "divine_weaponry:" + yes, n = "divine_weaponry:" + no;
		// The first item lands in held slot 0 and the second in slot 1; enchant acts on the held
		// item.
		p.run("/give Dev " + y, "/give Dev " + n, "enchant " + e);
		assertTrue(p.run("info").contains("slot 0 (held): 1x " + y + " {" + e + "=1}"));
		// Enchanting after switching to slot 1 must produce exactly one refusal line.
		assertEquals(List.of(e + " can't go on " + n), p.run("select 1", "enchant " + e));
	}

	@Test
	void headOfMonksSneakSwitchesToStrengthMode() {
		Play p = new Play();
		// The tick while sneaking is when the mode switches. Effects are then read after sneak off
		// without another tick.
		p.run("/give Dev divine_weaponry:head_of_monks_helmet", "equip head", "tick", "sneak on", "tick", "sneak off");
		assertEquals(2, p.vars().HeadOfMonkMode);
		assertEquals(List.of("effect minecraft:strength x2 infinite, hidden", "effect minecraft:resistance x2 infinite, hidden"), effects(p));
	}

	@Test
	void headOfMonksStartsInModeOneAndSneakSwitchesBackToSpeedMode() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:head_of_monks_helmet", "equip head", "tick");
		// After one tick with the helmet on, the mode is 1 but no effects are listed yet.
		assertEquals(1, p.vars().HeadOfMonkMode);
		assertEquals(List.of(), effects(p));
		p.run("sneak on", "tick", "sneak off", "tick");
		assertEquals(2, p.vars().HeadOfMonkMode);
		p.run("sneak on", "tick", "sneak off");
		assertEquals(1, p.vars().HeadOfMonkMode);
		assertEquals(List.of("effect minecraft:speed x2 infinite, hidden", "effect minecraft:jump_boost x2 infinite, hidden", "effect minecraft:water_breathing x2 infinite, hidden"), effects(p));
	}

	@Test
	void deadIronArmorAnswersAHitWithNoAttacker() {
		Play p = new Play();
		// Lightning gives a hit with no attacking entity. The id from dev() aims it at the test
		// player.
		p.run("/give Dev divine_weaponry:dead_iron_armor_helmet", "equip head", "lightning " + p.dev().m_19879_(), "tick");
		assertEquals(1, p.vars().DeadIronArmor);
	}

	@Test
	void deadIronArmorNeedsAWornPieceAndAHitWithNoAttacker() {
		Play p = new Play();
		String dev = String.valueOf(p.dev().m_19879_());
		// With no armor worn, lightning leaves the counter at 0.
		p.run("lightning " + dev, "tick");
		assertEquals(0, p.vars().DeadIronArmor);
		p.run("/give Dev divine_weaponry:dead_iron_armor_boots", "equip feet", "tick 10");
		// The player's own attack is a hit with an attacker, so it must leave the counter at 0.
		// The ticks space out the hits.
		assertTrue(p.run("attack " + dev).get(0).startsWith("hit minecraft:player"));
		assertEquals(0, p.vars().DeadIronArmor);
		p.run("tick 10", "lightning " + dev, "tick");
		assertEquals(1, p.vars().DeadIronArmor);
	}

	@Test
	void reachEnchantedToolExtendsBlockReachWhenUsed() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:dead_iron_pickaxe", "enchant divine_weaponry:reach 2", "use");
		// Level 2 gives 7.0, against 4.5 with a non-tool held. Using the ingot brings it back to
		// 4.5, so the bonus follows the item being used.
		assertEquals("attribute forge.block_reach 7.0", reach(p));
		p.run("/give Dev divine_weaponry:dead_iron_ingot", "select 1", "use");
		assertEquals("attribute forge.block_reach 4.5", reach(p));
	}

	@Test
	void reachLevelsOneAndThreeAndOnlyOnTools() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:enderist_shovel", "enchant divine_weaponry:reach 1", "use");
		// Levels 1, 2 and 3 give 5.5, 7.0 and 9.0, which is +1, +2.5 and +4.5 over 4.5.
		assertEquals("attribute forge.block_reach 5.5", reach(p));
		p.run("/give Dev divine_weaponry:dead_iron_hoe", "select 1", "enchant divine_weaponry:reach 3", "use");
		assertEquals("attribute forge.block_reach 9.0", reach(p));
		p.run("/give Dev divine_weaponry:dead_iron_sword", "select 2");
		// A sword is refused, so reach is limited to tools.
		assertEquals(List.of("divine_weaponry:reach can't go on divine_weaponry:dead_iron_sword"), p.run("enchant divine_weaponry:reach"));
	}

	@Test
	void climbGoesOnBootsOnly() {
		// The arguments are the enchantment, an item it must accept, and an item it must refuse.
		fits("climb", "dead_iron_armor_boots", "dead_iron_armor_helmet");
	}

	@Test
	void darkViewGoesOnHelmetsOnly() {
		fits("dark_view", "enderist_armor_helmet", "enderist_armor_boots");
	}

	@Test
	void redstoneFeetGoesOnBootsOnly() {
		fits("redstone_feet", "enderist_armor_boots", "enderist_armor_leggings");
	}

	@Test
	void speedGoesOnBootsOnly() {
		fits("speed", "dead_iron_armor_boots", "dead_iron_armor_chestplate");
	}

	@Test
	void tillGoesOnHoesOnly() {
		fits("till", "enderist_hoe", "enderist_pickaxe");
	}
}
