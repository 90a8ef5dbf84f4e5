/*
 * Queues six custom enchantments for Forge's enchantment registry under the divine_weaponry
 * namespace, using the same deferred pattern as the block list. Each lambda builds its enchantment
 * only when the registry is filled, and the RegistryObject fields give later code access to the
 * result.
 */
package divine.weaponary.init;

import divine.weaponary.enchantment.ClimbEnchantment;
import divine.weaponary.enchantment.DarkViewEnchantment;
import divine.weaponary.enchantment.ReachEnchantment;
import divine.weaponary.enchantment.RedstoneFeetEnchantment;
import divine.weaponary.enchantment.SpeedEnchantment;
import divine.weaponary.enchantment.TillEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DivineWeaponryModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "divine_weaponry");
	/**
	 * A lambda that calls the no-argument constructor does the same job as a ClassName::new
	 * reference. The path "dark_view" becomes the id divine_weaponry:dark_view.
	 */
	public static final RegistryObject<Enchantment> DARK_VIEW = REGISTRY.register("dark_view", () -> new DarkViewEnchantment());
	public static final RegistryObject<Enchantment> REDSTONE_FEET = REGISTRY.register("redstone_feet", () -> new RedstoneFeetEnchantment());
	public static final RegistryObject<Enchantment> TILL = REGISTRY.register("till", () -> new TillEnchantment());
	public static final RegistryObject<Enchantment> SPEED = REGISTRY.register("speed", () -> new SpeedEnchantment());
	public static final RegistryObject<Enchantment> REACH = REGISTRY.register("reach", () -> new ReachEnchantment());
	public static final RegistryObject<Enchantment> CLIMB = REGISTRY.register("climb", () -> new ClimbEnchantment());
}
