// Stand-in for ForgeMod: the attributes Forge adds (reach, gravity), registered at once.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", 3, 0, 1024);
	public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", 4.5, 0, 1024);
	public static final RegistryObject<Attribute> ENTITY_GRAVITY = attribute("entity_gravity", 0.08, -8, 8);

	/**
	 * Registers when the class loads rather than during Forge's registry event, and leaves out the
	 * syncable flag Forge sets on these attributes.
	 */
	private static RegistryObject<Attribute> attribute(String name, double base, double min, double max) {
		ResourceLocation id = new ResourceLocation("forge:" + name);
		ForgeRegistries.ATTRIBUTES.register(id, new RangedAttribute("forge." + name, base, min, max));
		return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
	}
}
