/*
 * Checks the weapon items: marked and growing hit bonuses with their counters and cooldown,
 * lifesteal, sting, the effects a hit leaves, magnet pull, orb throwing, and orb drops from
 * lightning. Tests give the item, summon or strike targets, then read attack lines ending in
 * "health X/Y", entity positions, inventory slots and player variables, using the id, last and has
 * helpers.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import divine.weaponary.init.DivineWeaponryModItems;
import divine.weaponary.procedures.LightningOrbDropProcedure;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class WeaponsTest {
	/** The entity id from the last line, a "summoned <type> #N at …" line. */
	private static String id(List<String> out) {
		String s = out.get(out.size() - 1);
		return s.substring(s.indexOf('#') + 1, s.indexOf(" at "));
	}

	private static String last(List<String> out) {
		return out.get(out.size() - 1);
	}

	/** Whether one printed line holds all the texts. */
	private static boolean has(List<String> out, String... texts) {
		// All the texts must occur in the same line, not spread across several.
		return out.stream().anyMatch(l -> List.of(texts).stream().allMatch(l::contains));
	}

	@Test
	void gravefinderHitOnMarkedTargetDealsBonusAndCountsIt() {
		Play p = new Play();
		// Dev marks himself and attacks himself, so the bonus hit is the one that counts.
		List<String> out = p.run("/give Dev divine_weaponry:gravefinder", "effect divine_weaponry:marked", "attack " + p.dev().m_19879_());
		assertTrue(last(out).endsWith("for 8.0, health 6.5/20.0"), last(out));
		assertEquals(1, p.vars().HitSim);
	}

	@Test
	void gravefinderCountsOnlyHitsOnMarkedTargets() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:gravefinder");
		p.run("attack " + id(p.run("summon zombie 3 64 0")));
		assertEquals(0, p.vars().HitSim);
	}

	@Test
	void gentlePersuasionBonusGrowsWithEachHit() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:gentle_persuasion");
		String g = id(p.run("summon iron_golem 3 64 0"));
		List<String> out = null;
		for (int i = 0; i < 5; i++)
			out = p.run("tick 10", "attack " + g);
		// Five hits 10 ticks apart take the golem from 100 to 59, a total of 41 damage.
		assertTrue(last(out).endsWith("health 59.0/100.0"), last(out));
		assertEquals(5, p.vars().HitJobber);
	}

	@Test
	void gentlePersuasionEleventhBonusStartsCooldownThatStopsCounting() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:gentle_persuasion");
		String[] g = {id(p.run("summon iron_golem 3 64 0")), id(p.run("summon iron_golem 3 64 3"))};
		List<String> out = null;
		// Hits alternate between the two golems, so i % 2 sends hits 0, 2, 4, 6, 8 and 10 to the
		// first golem.
		for (int i = 0; i < 11; i++)
			out = p.run("tick 10", "attack " + g[i % 2]);
		assertTrue(last(out).endsWith("health 36.0/100.0"), last(out));
		assertEquals(1200, p.vars().CooldownJobber);
		// The eleventh hit starts the 1200 cooldown and resets the counter, and the next hit
		// during the cooldown does not count.
		assertEquals(0, p.vars().HitJobber);
		p.run("tick 10", "attack " + g[1]);
		assertEquals(0, p.vars().HitJobber);
	}

	@Test
	void lifestealHealsTheAttackerByTwo() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:lifesteal", "lightning " + p.dev().m_19879_(), "tick");
		assertEquals(15, p.dev().m_21223_());
		p.run("attack " + id(p.run("summon zombie 9 64 0")));
		// Lightning leaves Dev at 15 health; one hit heals 2, bringing him to 17.
		assertEquals(17, p.dev().m_21223_());
	}

	@Test
	void mosquitoStingStingsWhenYawIsNotBelowTargetPitch() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:mosquito_sting");
		assertTrue(last(p.run("attack " + id(p.run("summon zombie 3 64 0")))).endsWith("health 8.0/20.0"));
	}

	@Test
	void mosquitoStingHasNoStingWhenYawIsBelowTargetPitch() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:mosquito_sting", "look -10 0");
		// At yaw -10 the zombie keeps 12 health instead of 8, so the sting adds 4 damage.
		assertTrue(last(p.run("attack " + id(p.run("summon zombie 3 64 0")))).endsWith("health 12.0/20.0"));
	}

	@Test
	void dyingEclipseDarkensAndSickensTheTarget() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:dying_eclipse");
		String z = id(p.run("summon zombie 3 64 0"));
		p.run("attack " + z);
		LivingEntity m = null;
		for (var l : p.game.server().m_129785_())
			for (Entity e : l.entities())
				if (String.valueOf(e.m_19879_()).equals(z))
					m = (LivingEntity) e;
		// Sorting the strings makes the check ignore the order of the effects.
		assertEquals("[minecraft:darkness x3, 50 ticks, hidden, minecraft:nausea x3, 50 ticks, hidden]", m.m_21220_().stream().map(String::valueOf).sorted().toList().toString());
	}

	@Test
	void heldMagnet3DrawsNearbyIronGolemsAndFerromagneticItems() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:magnet_3");
		String g = id(p.run("summon iron_golem 5 64 0.5"));
		Level level = p.dev().m_9236_();
		level.m_7967_(new ItemEntity(level, 4, 64, 0.5, new ItemStack(DivineWeaponryModItems.DEAD_IRON_INGOT.get())));
		level.m_7967_(new ItemEntity(level, 4, 64, 0.5, new ItemStack(DivineWeaponryModItems.ENDERIST_CHUNK.get())));
		List<String> out = p.run("tick 2", "entities", "info");
		assertTrue(has(out, "#" + g + " at 3.0 64.0 0.5"));
		assertTrue(has(out, "slot 1: 1x divine_weaponry:dead_iron_ingot"));
		// The golem moves from 5 to 3, the dead iron ingot lands in slot 1, and the other item
		// stays at 4.0.
		assertTrue(has(out, "minecraft:item #", " at 4.0 64.0 0.5"));
	}

	@Test
	void magnet3DrawsOnlyWhileSelectedAndWithinSevenBlocks() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:magnet_3");
		String far = id(p.run("summon iron_golem 9 64 0.5"));
		// At 9 blocks the golem is out of range and stays put.
		assertTrue(has(p.run("tick 2", "entities"), "#" + far + " at 9.0 64.0 0.5"));
		p.run("select 1");
		String near = id(p.run("summon iron_golem 5 64 0.5"));
		// With slot 1 selected the magnet in slot 0 is not held, so even the golem at 5 stays.
		assertTrue(has(p.run("tick 2", "entities"), "#" + near + " at 5.0 64.0 0.5"));
	}

	@Test
	void swungLightningOrbShootsAnOrbAlongTheLookAndUsesOne() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:lightning_orb 2", "swing");
		List<String> out = p.run("tick", "entities", "info");
		// The orb appears one block along +z from Dev, and the stack of 2 drops to 1.
		assertTrue(has(out, "divine_weaponry:lighting_orb #", " at 0.5 65.52 1.5 in"), out.toString());
		assertTrue(has(out, "slot 0 (held): 1x divine_weaponry:lightning_orb"));
	}

	@Test
	void lightningOnIronGolemsDropsOneOrbOrTwoInTheLowBands() {
		Play p = new Play();
		p.run("summon iron_golem 3 64 0");
		Level level = p.dev().m_9236_();
		Entity golem = level.entities().stream().filter(e -> e instanceof IronGolem).findFirst().orElseThrow();
		Set<Long> drops = new HashSet<>();
		// The drop is random, so 5000 direct calls are recorded by how many items each adds, and
		// both 1 and 2 must appear.
		for (int i = 0; i < 5000; i++) {
			long before = level.entities().stream().filter(e -> e instanceof ItemEntity).count();
			LightningOrbDropProcedure.execute(level, 3, 64, 0, golem);
			drops.add(level.entities().stream().filter(e -> e instanceof ItemEntity).count() - before);
		}
		assertTrue(drops.containsAll(List.of(1L, 2L)), drops.toString());
	}

	@Test
	void lightningStrikingAMobDropsAnOrbWhereItStood() {
		Play p = new Play();
		String z = id(p.run("summon zombie 10 64 0"));
		// The orb drops where the zombie stood, at 10 64 0.
		assertTrue(has(p.run("lightning " + z, "tick", "entities"), "minecraft:item #", "1x divine_weaponry:lightning_orb at 10.0 64.0 0.0"));
	}
}
