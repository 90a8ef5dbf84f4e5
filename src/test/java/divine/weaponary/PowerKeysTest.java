/*
 * Checks the G, H, J and O power keys: each power's action, the refusals given without a power,
 * under stop or below the required level, the cooldowns, and the Shadow Lurker switch between
 * spectator and survival. Each test reads the printed lines, health, cooldown variables and game
 * mode after the keys.
 */
package divine.weaponary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class PowerKeysTest {
	@Test
	void primaryKeyExplosiveBloodBlowsUpAtACost() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 5");
		// The explosion happens 2 blocks above Dev's feet at y 64, and it costs 5 health, taking
		// him from 20 to 15.
		assertEquals(List.of("[explosion] at 0.5 66.0 0.5 power 4.0"), p.run("key G"));
		assertEquals(15, p.dev().m_21223_());
	}

	@Test
	void secondaryKeyTeleportThrowsAnEnderPearl() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 7", "key H");
		assertTrue(p.run("entities").stream().anyMatch(s -> s.startsWith("minecraft:ender_pearl ")));
		assertEquals(300, p.vars().TeleportCooldown2);
	}

	@Test
	void tertiaryKeyWingedStrikesWhatIsNear() {
		Play p = new Play();
		p.run("summon zombie 2 64 0", "/powersetpowerID Dev 3", "/powersetlevel Dev 3", "key J");
		// The zombie loses 7 health while Dev is not hurt.
		assertTrue(p.run("entities").stream().anyMatch(s -> s.startsWith("minecraft:zombie ") && s.endsWith("health 13.0/20.0")));
		assertEquals(20, p.dev().m_21223_());
	}

	@Test
	void infoKeyOpensThePowerScreen() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 6", "key O");
		assertEquals("screen \"Power6\"", p.run("screen").get(0));
	}

	@Test
	void keysAnswerWithoutAPowerOrUnderStop() {
		Play p = new Play();
		// The G, H and J refusals appear on the action bar, while the O refusal appears in chat.
		assertEquals(List.of("[actionbar] You don't have a power (Call Sim)"), p.run("key G"));
		assertEquals(List.of("[actionbar] You don't have a power"), p.run("key H"));
		assertEquals(List.of("[actionbar] You don't have a power"), p.run("key J"));
		assertEquals(List.of("[chat] You don't have a power (Call Robin)"), p.run("key O"));
		p.run("/powersetpowerID Dev 5", "/powersetlevel Dev 3", "effect divine_weaponry:stop 10");
		for (String k : List.of("G", "H", "J"))
			assertEquals(List.of("[actionbar] You can't use your power now..."), p.run("key " + k));
		// Full health shows that no blocked key set off an explosion.
		assertEquals(20, p.dev().m_21223_());
	}

	@Test
	void cooldownBlocksTheNextUseUntilItHasCountedDown() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 5", "/powersetlevel Dev 2");
		assertTrue(p.run("key H").get(0).startsWith("[explosion]"));
		assertEquals(1200, p.vars().ExplosiveBloodCooldown);
		// A press during the cooldown prints nothing.
		assertEquals(List.of(), p.run("key H"));
		p.run("tick 1199");
		// 1199 ticks take the 1200 cooldown down to 1, which still blocks the key, so health stays
		// at 15.
		assertEquals(1, p.vars().ExplosiveBloodCooldown);
		assertEquals(List.of(), p.run("key H"));
		assertEquals(15, p.dev().m_21223_());
		p.run("tick");
		assertTrue(p.run("key H").get(0).startsWith("[explosion]"));
		// One more tick brings the cooldown to 0, the key works again, and the explosion's cost
		// takes health from 15 to 10.
		assertEquals(10, p.dev().m_21223_());
	}

	@Test
	void secondaryAndTertiaryNeedTheirLevel() {
		Play p = new Play();
		p.run("/powersetpowerID Dev 3", "/powersetlevel Dev 1");
		// H needs level 2 and J needs level 3; refused presses leave both cooldowns at 0.
		assertEquals(List.of("[actionbar] You don't have a secondary capacity"), p.run("key H"));
		assertEquals(List.of("[actionbar] You don't have a tertiary capacity"), p.run("key J"));
		assertEquals(0, p.vars().WingedCooldown);
		p.run("/powersetlevel Dev 2");
		assertEquals(List.of(), p.run("key H"));
		assertEquals(4800, p.vars().WingedCooldown);
		assertEquals(List.of("[actionbar] You don't have a tertiary capacity"), p.run("key J"));
		assertEquals(0, p.vars().WingedCooldown2);
		p.run("/powersetlevel Dev 3", "key J");
		assertEquals(3600, p.vars().WingedCooldown2);
	}

	@Test
	void shadowLurkerWillNotComeBackInsideABlock() {
		Play p = new Play();
		// The first stone, placed overhead, lets G enter the shadow; the second fills Dev's own
		// spot, so leaving would put him inside a block.
		p.run("/give Dev divine_weaponry:dead_stone 2", "useon 0 69 0", "/powersetpowerID Dev 6", "key G", "useon 0 64 0");
		assertEquals(List.of("[actionbar] It's too dangerous to turn back..."), p.run("key G"));
		// The refused return leaves Dev in spectator mode.
		assertEquals(GameType.SPECTATOR, p.dev().f_8941_.m_9290_());
	}

	@Test
	void shadowLurkerSecondaryHidesInTheDarkAndItsSlashCoolsDown() {
		Play p = new Play();
		p.run("/give Dev divine_weaponry:dead_stone", "useon 0 69 0", "/powersetpowerID Dev 6", "/powersetlevel Dev 3", "key H");
		assertEquals(GameType.SPECTATOR, p.dev().f_8941_.m_9290_());
		p.run("tick 5");
		// The hide from H lasts less than 5 ticks.
		assertEquals(GameType.SURVIVAL, p.dev().f_8941_.m_9290_());
		p.run("key G", "key J");
		assertEquals(6000, p.vars().ShadowLurkerCooldown);
		assertTrue(p.run("tick 20", "entities").stream().anyMatch(s -> s.startsWith("divine_weaponry:shadow_slash ")));
		// The slash exists 20 ticks after J and is gone one tick later.
		assertTrue(p.run("tick", "entities").stream().noneMatch(s -> s.startsWith("divine_weaponry:shadow_slash ")));
		p.run("key G");
		assertEquals(GameType.SURVIVAL, p.dev().f_8941_.m_9290_());
		p.run("lightning " + p.dev().m_19879_(), "tick");
		assertTrue(p.dev().m_21223_() < 20);
		assertEquals(List.of("[actionbar] The shadow need to rest..."), p.run("key J"));
		p.run("tick 6000", "key J");
		// 6000 ticks clear the cooldown set by the earlier J, so J works and starts it again at
		// 6000.
		assertEquals(6000, p.vars().ShadowLurkerCooldown);
	}
}
