/*
 * Checks registered content: the entry count for each registry printed during startup, the
 * creative tab's title and item order, and the wandering trader's offers.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class ContentTest {
	@Test
	void registersTheModsEntriesPerRegistry() {
		// Standard output is swapped only while Play starts up, to capture its "registry" lines.
		// The finally block restores it even if startup throws.
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try {
			new Play();
		} finally {
			System.setOut(out);
		}
		// Both the counts and the order of registries must match exactly, so adding any entry
		// changes this list.
		assertEquals(List.of("registry block: 24", "registry item: 88", "registry enchantment: 6", "registry mob_effect: 11", "registry potion: 10", "registry menu: 23",
				"registry entity_type: 2", "registry creative_mode_tab: 1"), b.toString().lines().filter(l -> l.startsWith("registry ")).toList());
	}

	@Test
	void creativeTabListsItsEntriesInOrder() {
		List<String> t = new Play().run("tab");
		// The first line is the tab header with its translation key.
		assertEquals("tab \"item_group.divine_weaponry.sureinismod\"", t.get(0));
		// The remaining lines are joined, each "  divine_weaponry:" prefix becomes one space, and
		// the result is trimmed. Example: "  divine_weaponry:a" and "  divine_weaponry:b" become
		// "a b".
		assertEquals("realms_of_the_dead power_stick scroll_of_power scroll_of_mastery dreamers_mask_helmet gravefinder "
			+ "broken_gravefinder showman_exit broken_showman_exit dragon_conduits broken_dragon_conduit gentle_persuasion "
			+ "broken_gentle_persuasion lifesteal broken_lifesteal mosquito_sting broken_mosquito_sting dying_eclipse "
			+ "broken_dying_eclipse shield_of_yields_chestplate broken_shield_of_yields head_of_monks_helmet "
			+ "broken_head_of_monks magnet_1 magnet_2 magnet_3 magnet_4 lightning_orb dead_leave dead_log dead_wood "
			+ "dead_planks dead_stairs dead_slabs dead_fence dead_door dead_trapdoor dead_stone dead_stone_stair "
			+ "dead_stone_slab cobbled_dead_stone cobbled_dead_stone_stair cobbled_dead_stone_slab cobbled_dead_stone_wall "
			+ "dead_stone_bricks dead_stone_bricks_stair dead_stone_bricks_slab dead_stone_bricks_wall dead_iron_ore "
			+ "dead_iron_ingot raw_dead_iron dead_iron_block dead_iron_sword dead_iron_pickaxe dead_iron_axe "
			+ "dead_iron_shovels dead_iron_hoe dead_iron_armor_helmet dead_iron_armor_chestplate dead_iron_armor_leggings "
			+ "dead_iron_armor_boots ender_smithing_template enderist_ore enderist_chunk raw_enderist enderist_low_ingot "
			+ "enderist_medium_ingot enderist_good_ingot enderist_perfect_ingots enderist_sword enderist_pickaxe enderist_axe "
			+ "enderist_shovel enderist_hoe enderist_armor_helmet enderist_armor_chestplate enderist_armor_leggings "
			+ "enderist_armor_boots wood_dagger stone_dagger iron_dagger gold_dagger diamond_dagger dead_iron_dagger "
			+ "netherite_dagger enderist_dagger",
				String.join("", t.subList(1, t.size())).replace("  divine_weaponry:", " ").trim());
	}

	@Test
	void wanderingTraderSellsDeadIronDeadStoneAndEnderistChunks() {
		// Each offer lists price, result and max uses, and the offers must appear in this order.
		assertEquals(List.of("generic 20x minecraft:emerald -> 1x divine_weaponry:raw_dead_iron, max uses 3", "generic 10x minecraft:emerald -> 1x divine_weaponry:dead_stone, max uses 5",
				"generic 50x minecraft:emerald -> 3x divine_weaponry:enderist_chunk, max uses 1"), new Play().run("trades"));
	}
}
