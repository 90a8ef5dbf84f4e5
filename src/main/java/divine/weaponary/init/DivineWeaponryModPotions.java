/*
 * Registers the mod's brewable potions under the "divine_weaponry" namespace, each wrapping a
 * single MobEffectInstance. Most entries use the custom effects from DivineWeaponryModMobEffects,
 * which are read with get() inside the suppliers, so those effects have to exist when the potion
 * register fires. Two entries use the vanilla MobEffects.f_19617_ instead.
 */
package divine.weaponary.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DivineWeaponryModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "divine_weaponry");
	/**
	 * The arguments are effect, duration in ticks, amplifier, ambient and visible. MARKING runs
	 * for 3000 ticks, which is 150 seconds at 20 ticks per second, and is the only entry with
	 * visible set to false.
	 */
	public static final RegistryObject<Potion> MARKING = REGISTRY.register("marking", () -> new Potion(new MobEffectInstance(DivineWeaponryModMobEffects.MARKED.get(), 3000, 0, false, false)));
	/**
	 * Every other custom entry uses 3600 ticks (180 seconds) at amplifier 0 with particles
	 * visible.
	 */
	public static final RegistryObject<Potion> ANTIDOTE = REGISTRY.register("antidote", () -> new Potion(new MobEffectInstance(DivineWeaponryModMobEffects.ANTIDOTE_EFFECT.get(), 3600, 0, false, true)));
	public static final RegistryObject<Potion> ABSORPTION = REGISTRY.register("absorption", () -> new Potion(new MobEffectInstance(MobEffects.f_19617_, 3600, 0, false, true)));
	public static final RegistryObject<Potion> LIGHTNING = REGISTRY.register("lightning", () -> new Potion(new MobEffectInstance(DivineWeaponryModMobEffects.LIGHTING_EFFECT.get(), 3600, 0, false, true)));
	public static final RegistryObject<Potion> PUSH = REGISTRY.register("push", () -> new Potion(new MobEffectInstance(DivineWeaponryModMobEffects.PUSH_EFFECT.get(), 3600, 0, false, true)));
	public static final RegistryObject<Potion> SICKNESS = REGISTRY.register("sickness", () -> new Potion(new MobEffectInstance(DivineWeaponryModMobEffects.SICK.get(), 3600, 0, false, true)));
	public static final RegistryObject<Potion> ANTIBIOTIC = REGISTRY.register("antibiotic", () -> new Potion(new MobEffectInstance(DivineWeaponryModMobEffects.ANTIBIOTIC_EFFECT.get(), 3600, 0, false, true)));
	/**
	 * ABSORPTION_2 differs from ABSORPTION only in its amplifier, 1 instead of 0, which gives
	 * effect level II rather than I.
	 */
	public static final RegistryObject<Potion> ABSORPTION_2 = REGISTRY.register("absorption_2", () -> new Potion(new MobEffectInstance(MobEffects.f_19617_, 3600, 1, false, true)));
	public static final RegistryObject<Potion> WEIGHT = REGISTRY.register("weight", () -> new Potion(new MobEffectInstance(DivineWeaponryModMobEffects.WEIGHT_EFFECT.get(), 3600, 0, false, true)));
	public static final RegistryObject<Potion> ATTACK_RANGE = REGISTRY.register("attack_range", () -> new Potion(new MobEffectInstance(DivineWeaponryModMobEffects.ATTACH_RANGE_EFFECT.get(), 3600, 0, false, true)));
}
