/*
 * Checks the active powers for several PowerID values by setting the power and level through
 * commands, pressing keys, and then examining entities, effects, position, height and cooldown
 * variables. summon turns a printed "summoned … #N at" line into the live entity, count tallies
 * "entities" lines of one type, and height reads the first field of the "height" info line.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import divine.weaponary.init.DivineWeaponryModMobEffects;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.LivingEntity;

class PowerActionsTest {
	private static LivingEntity summon(Play p, String line) {
		String s = p.run(line).get(0);
		// The id lies between '#' and " at ", so "#12 at 3.0 64.0 0.5" gives 12; orElseThrow fails
		// the test when no entity has that id.
		int id = Integer.parseInt(s.substring(s.indexOf('#') + 1, s.indexOf(" at ")));
		return (LivingEntity) p.dev().m_9236_().entities().stream().filter(e -> e.m_19879_() == id).findFirst().orElseThrow();
	}

	private static long count(Play p, String type) {
		return p.run("entities").stream().filter(l -> l.startsWith(type + " #")).count();
	}

	private static String height(Play p) {
		// Splitting on commas keeps only the leading "height 1.8" part.
		return p.run("info").stream().filter(l -> l.startsWith("height ")).findFirst().orElseThrow().split(",")[0];
	}

	@Test
	void redfieldSecondaryStopsOthersAndClearsIllusions() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:dead_stone", "useon 0 62 0", "/powersetpowerID Dev 2", "key H");
		// Power 2's secondary shows the placed dead_stone as a block display, which the next power
		// must remove.
		assertTrue(p.run("entities").stream().anyMatch(l -> l.startsWith("minecraft:block_display #") && l.endsWith(" at 0.5 64.0 0.5 in minecraft:overworld, block divine_weaponry:dead_stone")));
		LivingEntity zombie = summon(p, "summon zombie 3 64 0.5");
		p.run("/powersetpowerID Dev 1", "key H");
		assertEquals(0, count(p, "minecraft:block_display"));
		assertTrue(zombie.m_21023_(DivineWeaponryModMobEffects.STOP.get()));
		// Stop reaches the zombie but not Dev, who used the power.
		assertFalse(p.dev().m_21023_(DivineWeaponryModMobEffects.STOP.get()));
		assertEquals(1200, p.vars().RedfieldCooldown);
		assertEquals(200, p.vars().RedfieldCooldown3);
	}

	@Test
	void illusionarySummonsCallMobsOnceUntilTheCooldownEnds() {
		Play p = new Play();
		// The second press falls inside the cooldown, so only one zombie and one skeleton exist.
		p.run("/powersetpowerID Dev 2", "key G", "key G");
		assertEquals(1, count(p, "minecraft:zombie"));
		assertEquals(1, count(p, "minecraft:skeleton"));
		assertEquals(1200, p.vars().SummonCooldown);
		p.run("tick 1200", "key G");
		assertEquals(2, count(p, "minecraft:zombie"));
	}

	@Test
	void sizeShifterKeysMakeDevSmallBigAndNormal() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 4", "/powersetlevel Dev 3", "key G");
		// From the 1.8 normal height, small gives a quarter (0.45) and big gives double (3.6).
		assertEquals("height 0.45", height(p));
		p.run("key H");
		assertEquals("height 3.6", height(p));
		p.run("key J");
		assertEquals("height 1.8", height(p));
	}

	@Test
	void teleportPrimaryGoesAlongTheLookUntilABlock() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 7", "key G");
		// With nothing in the way, Dev moves 30 blocks along +z from 0.5; the second world puts a
		// block at z 10 and stops him at 9.5.
		assertEquals(30.5, p.dev().m_20189_());
		assertEquals(600, p.vars().TeleportCooldown1);
		p = new Play();
		p.run("/give Dev divine_weaponry:dead_stone", "useon 0 63 10", "/powersetpowerID Dev 7", "key G");
		assertEquals(9.5, p.dev().m_20189_());
	}

	@Test
	void soldierSpiritDashHurtsWhatIsAheadButNotDevThenCoolsDown() {
		Play p = new Play();
		LivingEntity ahead = summon(p, "summon zombie 3 64 0.5");
		// Yaw -90 faces +x, so the zombie at x 3 is ahead; it loses 1 health while Dev keeps 20.
		p.run("/powersetpowerID Dev 9", "/powersetlevel Dev 2", "look -90 0", "key H");
		assertEquals(19, ahead.m_21223_());
		assertEquals(20, p.dev().m_21223_());
		assertEquals(1200, p.vars().SoldierSpiritCooldown2);
		p.run("tick 20", "key H");
		// Health is unchanged after 20 ticks because the dash is still cooling down.
		assertEquals(19, ahead.m_21223_());
	}

	@Test
	void plagueControlSickensWhatDevLooksAtThenAllAround() {
		Play p = new Play();
		LivingEntity ahead = summon(p, "summon zombie 0.5 64 4.5");
		LivingEntity aside = summon(p, "summon zombie 6.5 64 0.5");
		// The default look faces +z, so the zombie at z 4.5 is the target and the one at x 6.5 is
		// not.
		p.run("/powersetpowerID Dev 8", "/powersetlevel Dev 3", "key H");
		assertTrue(ahead.m_21023_(DivineWeaponryModMobEffects.SICK.get()));
		assertFalse(aside.m_21023_(DivineWeaponryModMobEffects.SICK.get()));
		assertEquals(1200, p.vars().PlagueControlCooldown);
		p.run("key J");
		assertTrue(aside.m_21023_(DivineWeaponryModMobEffects.SICK.get()));
		assertEquals(6000, p.vars().PlagueControleCooldown);
	}
}
