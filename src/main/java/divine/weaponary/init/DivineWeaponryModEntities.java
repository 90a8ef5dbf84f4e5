/*
 * Registers two entity types, lighting_orb and shadow_slash, under the divine_weaponry namespace
 * through a Forge DeferredRegister. Each constant is a RegistryObject whose supplier finishes its
 * builder only when registration fires, so neither constant can be read before then.
 */
package divine.weaponary.init;

import divine.weaponary.entity.LightingOrbEntity;
import divine.weaponary.entity.ShadowSlashEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DivineWeaponryModEntities {
	/**
	 * Must stay above the constants: static fields initialise in textual order, and register reads
	 * REGISTRY while they are being set.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "divine_weaponry");
	public static final RegistryObject<EntityType<LightingOrbEntity>> LIGHTING_ORB = register("lighting_orb",
			EntityType.Builder.<LightingOrbEntity>m_20704_(LightingOrbEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ShadowSlashEntity>> SHADOW_SLASH = register("shadow_slash",
			EntityType.Builder.<ShadowSlashEntity>m_20704_(ShadowSlashEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and only finished inside the supplier, with registryname reused
		// as its id.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}
}
