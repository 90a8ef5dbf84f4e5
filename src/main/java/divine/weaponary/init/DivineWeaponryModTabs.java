/*
 * Declares the mod's single creative tab and the items and blocks it lists. The tab is held in a
 * deferred register under the mod id divine_weaponry, so nothing is built until that register is
 * attached to an event bus. The builder supplier then runs, and the builder stores the entry
 * lambda for later use, when tab contents are built. That lambda reads the item and block registry
 * objects at that point, mixing items and blocks in one run of calls grouped by material or relic.
 */
package divine.weaponary.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class DivineWeaponryModTabs {
	/**
	 * Register for creative tabs, keyed by the mod id. It creates nothing by itself and must be
	 * registered on the mod event bus before SUREINISMOD.get() can return a tab.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "divine_weaponry");
	/**
	 * The id sureinismod becomes the tab's registry name under divine_weaponry. Its title comes
	 * from a Component built from a separate key, item_group.divine_weaponry.sureinismod, so
	 * changing one string leaves the other as it was. The icon is a supplier that makes a fresh
	 * ItemStack of Blocks.f_220863_ on demand, and the trailing m_257652_ call produces the
	 * CreativeModeTab that this supplier returns.
	 */
	public static final RegistryObject<CreativeModeTab> SUREINISMOD = REGISTRY.register("sureinismod",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.divine_weaponry.sureinismod")).m_257737_(() -> new ItemStack(Blocks.f_220863_))

					.m_257501_((parameters, tabData) -> {
						// One call on tabData per entry. The .get() calls run only when this
						// lambda runs, so every referenced item and block must be registered by
						// then. Deleting a field from the item or block classes without deleting
						// its line here stops compilation.
						tabData.m_246326_(DivineWeaponryModItems.REALMS_OF_THE_DEAD.get());
						tabData.m_246326_(DivineWeaponryModItems.POWER_STICK.get());
						tabData.m_246326_(DivineWeaponryModItems.SCROLL_OF_POWER.get());
						tabData.m_246326_(DivineWeaponryModItems.SCROLL_OF_MASTERY.get());
						tabData.m_246326_(DivineWeaponryModItems.DREAMERS_MASK_HELMET.get());
						// From GRAVEFINDER to BROKEN_HEAD_OF_MONKS every entry is followed by its
						// BROKEN_ counterpart, whose name may drop a suffix, for example
						// SHIELD_OF_YIELDS_CHESTPLATE pairs with BROKEN_SHIELD_OF_YIELDS. When
						// looking for a pair, search by the shared stem.
						tabData.m_246326_(DivineWeaponryModItems.GRAVEFINDER.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_GRAVEFINDER.get());
						tabData.m_246326_(DivineWeaponryModItems.SHOWMAN_EXIT.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_SHOWMAN_EXIT.get());
						tabData.m_246326_(DivineWeaponryModItems.DRAGON_CONDUITS.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_DRAGON_CONDUIT.get());
						tabData.m_246326_(DivineWeaponryModItems.GENTLE_PERSUASION.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_GENTLE_PERSUASION.get());
						tabData.m_246326_(DivineWeaponryModItems.LIFESTEAL.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_LIFESTEAL.get());
						tabData.m_246326_(DivineWeaponryModItems.MOSQUITO_STING.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_MOSQUITO_STING.get());
						tabData.m_246326_(DivineWeaponryModItems.DYING_ECLIPSE.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_DYING_ECLIPSE.get());
						tabData.m_246326_(DivineWeaponryModItems.SHIELD_OF_YIELDS_CHESTPLATE.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_SHIELD_OF_YIELDS.get());
						tabData.m_246326_(DivineWeaponryModItems.HEAD_OF_MONKS_HELMET.get());
						tabData.m_246326_(DivineWeaponryModItems.BROKEN_HEAD_OF_MONKS.get());
						tabData.m_246326_(DivineWeaponryModItems.MAGNET_1.get());
						tabData.m_246326_(DivineWeaponryModItems.MAGNET_2.get());
						tabData.m_246326_(DivineWeaponryModItems.MAGNET_3.get());
						tabData.m_246326_(DivineWeaponryModItems.MAGNET_4.get());
						tabData.m_246326_(DivineWeaponryModItems.LIGHTNING_ORB.get());
						// Block entries start here. For each one, the value passed to tabData is
						// the result of m_5456_ on the registered block, not the block itself, and
						// new block entries follow the same .get().m_5456_() form.
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_LEAVE.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_LOG.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_WOOD.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_PLANKS.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_STAIRS.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_SLABS.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_FENCE.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_DOOR.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_TRAPDOOR.get().m_5456_());
						// The dead stone family runs in three sets: plain stone with stair and
						// slab, then cobbled and brick variants that each add a wall.
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_STONE.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_STONE_STAIR.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_STONE_SLAB.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.COBBLED_DEAD_STONE.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.COBBLED_DEAD_STONE_STAIR.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.COBBLED_DEAD_STONE_SLAB.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.COBBLED_DEAD_STONE_WALL.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_STONE_BRICKS.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_STONE_BRICKS_STAIR.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_STONE_BRICKS_SLAB.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_STONE_BRICKS_WALL.get().m_5456_());
						// Dead iron runs ore, ingot, raw, storage block, then five tools and four
						// armor pieces, with block and item entries mixed in one run.
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_IRON_ORE.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_INGOT.get());
						tabData.m_246326_(DivineWeaponryModItems.RAW_DEAD_IRON.get());
						tabData.m_246326_(DivineWeaponryModBlocks.DEAD_IRON_BLOCK.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_SWORD.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_PICKAXE.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_AXE.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_SHOVELS.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_HOE.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_ARMOR_HELMET.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_ARMOR_CHESTPLATE.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_ARMOR_LEGGINGS.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_ARMOR_BOOTS.get());
						// The smithing template opens the enderist group, followed by ore, chunk,
						// raw form and four ingot grades from LOW to PERFECT, then its tools and
						// armor.
						tabData.m_246326_(DivineWeaponryModItems.ENDER_SMITHING_TEMPLATE.get());
						tabData.m_246326_(DivineWeaponryModBlocks.ENDERIST_ORE.get().m_5456_());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_CHUNK.get());
						tabData.m_246326_(DivineWeaponryModItems.RAW_ENDERIST.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_LOW_INGOT.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_MEDIUM_INGOT.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_GOOD_INGOT.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_PERFECT_INGOTS.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_SWORD.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_PICKAXE.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_AXE.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_SHOVEL.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_HOE.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_ARMOR_HELMET.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_ARMOR_CHESTPLATE.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_ARMOR_LEGGINGS.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_ARMOR_BOOTS.get());
						// Eight daggers close the list, ordered wood, stone, iron, gold, diamond,
						// dead iron, netherite, enderist.
						tabData.m_246326_(DivineWeaponryModItems.WOOD_DAGGER.get());
						tabData.m_246326_(DivineWeaponryModItems.STONE_DAGGER.get());
						tabData.m_246326_(DivineWeaponryModItems.IRON_DAGGER.get());
						tabData.m_246326_(DivineWeaponryModItems.GOLD_DAGGER.get());
						tabData.m_246326_(DivineWeaponryModItems.DIAMOND_DAGGER.get());
						tabData.m_246326_(DivineWeaponryModItems.DEAD_IRON_DAGGER.get());
						tabData.m_246326_(DivineWeaponryModItems.NETHERITE_DAGGER.get());
						tabData.m_246326_(DivineWeaponryModItems.ENDERIST_DAGGER.get());}).m_257652_());
}
