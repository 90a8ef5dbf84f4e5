// Stand-in for Forge's ForgeRegistries: the game registries, plus the launcher's way to fire registration.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeRegistries {
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = make("block");
	public static final IForgeRegistry<Item> ITEMS = make("item");
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
	public static final IForgeRegistry<Potion> POTIONS = make("potion");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute");
	public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = byKey(Registries.f_279569_);
	/**
	 * Looking up an unknown id here makes and registers a sound event through the given factory;
	 * Forge's registry creates no entries on lookup.
	 */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = add(new ForgeRegistry<>("minecraft:sound_event", SoundEvent::m_262824_));

	private static <T> IForgeRegistry<T> make(String name) {
		return add(new ForgeRegistry<>("minecraft:" + name, null));
	}

	private static <T> IForgeRegistry<T> add(ForgeRegistry<T> registry) {
		ALL.add(registry);
		return registry;
	}

	@SuppressWarnings("unchecked")
	static <T> IForgeRegistry<T> byKey(ResourceKey<?> key) {
		return (IForgeRegistry<T>) BY_KEY.computeIfAbsent(key, k -> (ForgeRegistry<?>) add(new ForgeRegistry<>(key.m_135782_().toString(), null)));
	}

	// blocks first, then items, then every other registry, as the game does
	public static void fireRegistration(IEventBus modBus) {
		modBus.post(new RegisterEvent(BLOCKS));
		modBus.post(new RegisterEvent(ITEMS));
		for (ForgeRegistry<?> r : new ArrayList<>(ALL))
			if (r != BLOCKS && r != ITEMS)
				modBus.post(new RegisterEvent(r));
	}
}
