/*
 * Registers the mod's items with Forge's deferred item register and keeps a handle to each one in
 * a public static field. Plain items pass a constructor reference as the supplier. Block items go
 * through the private block and doubleBlock helpers, which wrap a block held by
 * DivineWeaponryModBlocks in a BlockItem or DoubleHighBlockItem named from that block's id.
 * Nothing is built while the class loads: each supplier runs only when the item registry event
 * fires, after the register has been attached to the mod event bus. Each field's get() works only
 * after that.
 */
package divine.weaponary.init;

import divine.weaponary.item.BrokenDragonConduitItem;
import divine.weaponary.item.BrokenDyingEclipseItem;
import divine.weaponary.item.BrokenGentlePersuasionItem;
import divine.weaponary.item.BrokenGravefinderItem;
import divine.weaponary.item.BrokenHeadOfMonksItem;
import divine.weaponary.item.BrokenLifestealItem;
import divine.weaponary.item.BrokenMosquitoStingItem;
import divine.weaponary.item.BrokenShieldOfYieldsItem;
import divine.weaponary.item.BrokenShowmanExitItem;
import divine.weaponary.item.DeadIronArmorItem;
import divine.weaponary.item.DeadIronAxeItem;
import divine.weaponary.item.DeadIronDaggerItem;
import divine.weaponary.item.DeadIronHoeItem;
import divine.weaponary.item.DeadIronIngotItem;
import divine.weaponary.item.DeadIronPickaxeItem;
import divine.weaponary.item.DeadIronShovelsItem;
import divine.weaponary.item.DeadIronSwordItem;
import divine.weaponary.item.DiamondDaggerItem;
import divine.weaponary.item.DragonConduitsItem;
import divine.weaponary.item.DreamersMaskItem;
import divine.weaponary.item.DyingEclipseItem;
import divine.weaponary.item.EnderSmithingTemplateItem;
import divine.weaponary.item.EnderistArmorItem;
import divine.weaponary.item.EnderistAxeItem;
import divine.weaponary.item.EnderistChunkItem;
import divine.weaponary.item.EnderistDaggerItem;
import divine.weaponary.item.EnderistGoodIngotItem;
import divine.weaponary.item.EnderistHoeItem;
import divine.weaponary.item.EnderistLowIngotItem;
import divine.weaponary.item.EnderistMediumIngotItem;
import divine.weaponary.item.EnderistPerfectIngotsItem;
import divine.weaponary.item.EnderistPickaxeItem;
import divine.weaponary.item.EnderistShovelItem;
import divine.weaponary.item.EnderistSwordItem;
import divine.weaponary.item.ForgottenSCrownItem;
import divine.weaponary.item.GentlePersuasionItem;
import divine.weaponary.item.GoldDaggerItem;
import divine.weaponary.item.GravefinderItem;
import divine.weaponary.item.HeadOfMonksItem;
import divine.weaponary.item.IronDaggerItem;
import divine.weaponary.item.LifestealItem;
import divine.weaponary.item.LightningOrbItem;
import divine.weaponary.item.Magnet1Item;
import divine.weaponary.item.Magnet2Item;
import divine.weaponary.item.Magnet3Item;
import divine.weaponary.item.Magnet4Item;
import divine.weaponary.item.MosquitoStingItem;
import divine.weaponary.item.NetheriteDaggerItem;
import divine.weaponary.item.PowerStickItem;
import divine.weaponary.item.RawDeadIronItem;
import divine.weaponary.item.RawEnderistItem;
import divine.weaponary.item.RealmsOfTheDeadItem;
import divine.weaponary.item.ScrollOfMasteryItem;
import divine.weaponary.item.ScrollOfPowerItem;
import divine.weaponary.item.ShadeSlashItem;
import divine.weaponary.item.ShieldOfYieldsItem;
import divine.weaponary.item.ShowmanExitItem;
import divine.weaponary.item.StoneDaggerItem;
import divine.weaponary.item.WoodDaggerItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has no instance state; the static fields are its whole interface, and other code reaches an item
 * through its field, for example GRAVEFINDER.get(), which fails if called before item registration
 * has run.
 */
public class DivineWeaponryModItems {
	/**
	 * This must stay the first field. Static fields initialise top to bottom, and every register
	 * call below, including those inside block and doubleBlock, reads REGISTRY; placed lower, it
	 * would still be null and class initialisation would end in a NullPointerException. The second
	 * argument is the namespace, so this entry becomes divine_weaponry:gravefinder.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "divine_weaponry");
	/**
	 * The constructor reference is the supplier; Forge calls it during item registration and keeps
	 * the resulting instance behind the RegistryObject. The name must be a valid resource path
	 * (lowercase letters, digits and _ - . /) and unique in this register; a repeated name makes
	 * register throw while this class initialises, which stops every item here from loading.
	 */
	public static final RegistryObject<Item> GRAVEFINDER = REGISTRY.register("gravefinder", GravefinderItem::new);
	public static final RegistryObject<Item> SHOWMAN_EXIT = REGISTRY.register("showman_exit", ShowmanExitItem::new);
	public static final RegistryObject<Item> GENTLE_PERSUASION = REGISTRY.register("gentle_persuasion", GentlePersuasionItem::new);
	public static final RegistryObject<Item> POWER_STICK = REGISTRY.register("power_stick", PowerStickItem::new);
	public static final RegistryObject<Item> LIFESTEAL = REGISTRY.register("lifesteal", LifestealItem::new);
	public static final RegistryObject<Item> MOSQUITO_STING = REGISTRY.register("mosquito_sting", MosquitoStingItem::new);
	public static final RegistryObject<Item> REALMS_OF_THE_DEAD = REGISTRY.register("realms_of_the_dead", RealmsOfTheDeadItem::new);
	public static final RegistryObject<Item> FORGOTTEN_S_CROWN = REGISTRY.register("forgotten_s_crown", ForgottenSCrownItem::new);
	public static final RegistryObject<Item> BROKEN_GRAVEFINDER = REGISTRY.register("broken_gravefinder", BrokenGravefinderItem::new);
	/**
	 * Each numbered magnet is a separate class with its own id and field, so adding another one
	 * means a new class plus a new line here.
	 */
	public static final RegistryObject<Item> MAGNET_1 = REGISTRY.register("magnet_1", Magnet1Item::new);
	public static final RegistryObject<Item> MAGNET_2 = REGISTRY.register("magnet_2", Magnet2Item::new);
	public static final RegistryObject<Item> MAGNET_3 = REGISTRY.register("magnet_3", Magnet3Item::new);
	public static final RegistryObject<Item> MAGNET_4 = REGISTRY.register("magnet_4", Magnet4Item::new);
	public static final RegistryObject<Item> LIGHTNING_ORB = REGISTRY.register("lightning_orb", LightningOrbItem::new);
	/**
	 * Reading DivineWeaponryModBlocks.DEAD_STONE here makes that class initialise first, so its
	 * block entries are queued. Only the RegistryObject is handed on, because the block itself
	 * does not exist yet at this point.
	 */
	public static final RegistryObject<Item> DEAD_STONE = block(DivineWeaponryModBlocks.DEAD_STONE);
	public static final RegistryObject<Item> DEAD_IRON_ORE = block(DivineWeaponryModBlocks.DEAD_IRON_ORE);
	public static final RegistryObject<Item> DEAD_IRON_INGOT = REGISTRY.register("dead_iron_ingot", DeadIronIngotItem::new);
	public static final RegistryObject<Item> RAW_DEAD_IRON = REGISTRY.register("raw_dead_iron", RawDeadIronItem::new);
	public static final RegistryObject<Item> DEAD_IRON_SWORD = REGISTRY.register("dead_iron_sword", DeadIronSwordItem::new);
	public static final RegistryObject<Item> DEAD_IRON_PICKAXE = REGISTRY.register("dead_iron_pickaxe", DeadIronPickaxeItem::new);
	public static final RegistryObject<Item> DEAD_IRON_AXE = REGISTRY.register("dead_iron_axe", DeadIronAxeItem::new);
	public static final RegistryObject<Item> DEAD_IRON_SHOVELS = REGISTRY.register("dead_iron_shovels", DeadIronShovelsItem::new);
	public static final RegistryObject<Item> DEAD_IRON_HOE = REGISTRY.register("dead_iron_hoe", DeadIronHoeItem::new);
	/**
	 * Armor pieces are nested classes of one armor class, one per slot; each slot is its own
	 * registered item with its own id, so a full set takes four fields.
	 */
	public static final RegistryObject<Item> DEAD_IRON_ARMOR_HELMET = REGISTRY.register("dead_iron_armor_helmet", DeadIronArmorItem.Helmet::new);
	public static final RegistryObject<Item> DEAD_IRON_ARMOR_CHESTPLATE = REGISTRY.register("dead_iron_armor_chestplate", DeadIronArmorItem.Chestplate::new);
	public static final RegistryObject<Item> DEAD_IRON_ARMOR_LEGGINGS = REGISTRY.register("dead_iron_armor_leggings", DeadIronArmorItem.Leggings::new);
	public static final RegistryObject<Item> DEAD_IRON_ARMOR_BOOTS = REGISTRY.register("dead_iron_armor_boots", DeadIronArmorItem.Boots::new);
	public static final RegistryObject<Item> DEAD_STONE_BRICKS = block(DivineWeaponryModBlocks.DEAD_STONE_BRICKS);
	public static final RegistryObject<Item> DEAD_STONE_STAIR = block(DivineWeaponryModBlocks.DEAD_STONE_STAIR);
	public static final RegistryObject<Item> DEAD_STONE_SLAB = block(DivineWeaponryModBlocks.DEAD_STONE_SLAB);
	public static final RegistryObject<Item> DEAD_STONE_BRICKS_STAIR = block(DivineWeaponryModBlocks.DEAD_STONE_BRICKS_STAIR);
	public static final RegistryObject<Item> DEAD_STONE_BRICKS_SLAB = block(DivineWeaponryModBlocks.DEAD_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> DEAD_STONE_BRICKS_WALL = block(DivineWeaponryModBlocks.DEAD_STONE_BRICKS_WALL);
	public static final RegistryObject<Item> COBBLED_DEAD_STONE_STAIR = block(DivineWeaponryModBlocks.COBBLED_DEAD_STONE_STAIR);
	public static final RegistryObject<Item> COBBLED_DEAD_STONE = block(DivineWeaponryModBlocks.COBBLED_DEAD_STONE);
	public static final RegistryObject<Item> COBBLED_DEAD_STONE_SLAB = block(DivineWeaponryModBlocks.COBBLED_DEAD_STONE_SLAB);
	public static final RegistryObject<Item> COBBLED_DEAD_STONE_WALL = block(DivineWeaponryModBlocks.COBBLED_DEAD_STONE_WALL);
	public static final RegistryObject<Item> DEAD_IRON_BLOCK = block(DivineWeaponryModBlocks.DEAD_IRON_BLOCK);
	public static final RegistryObject<Item> BROKEN_SHOWMAN_EXIT = REGISTRY.register("broken_showman_exit", BrokenShowmanExitItem::new);
	public static final RegistryObject<Item> BROKEN_DRAGON_CONDUIT = REGISTRY.register("broken_dragon_conduit", BrokenDragonConduitItem::new);
	public static final RegistryObject<Item> BROKEN_GENTLE_PERSUASION = REGISTRY.register("broken_gentle_persuasion", BrokenGentlePersuasionItem::new);
	public static final RegistryObject<Item> BROKEN_MOSQUITO_STING = REGISTRY.register("broken_mosquito_sting", BrokenMosquitoStingItem::new);
	public static final RegistryObject<Item> BROKEN_LIFESTEAL = REGISTRY.register("broken_lifesteal", BrokenLifestealItem::new);
	public static final RegistryObject<Item> DYING_ECLIPSE = REGISTRY.register("dying_eclipse", DyingEclipseItem::new);
	public static final RegistryObject<Item> ENDERIST_ORE = block(DivineWeaponryModBlocks.ENDERIST_ORE);
	public static final RegistryObject<Item> ENDERIST_CHUNK = REGISTRY.register("enderist_chunk", EnderistChunkItem::new);
	public static final RegistryObject<Item> RAW_ENDERIST = REGISTRY.register("raw_enderist", RawEnderistItem::new);
	public static final RegistryObject<Item> ENDERIST_LOW_INGOT = REGISTRY.register("enderist_low_ingot", EnderistLowIngotItem::new);
	public static final RegistryObject<Item> ENDERIST_MEDIUM_INGOT = REGISTRY.register("enderist_medium_ingot", EnderistMediumIngotItem::new);
	public static final RegistryObject<Item> ENDERIST_GOOD_INGOT = REGISTRY.register("enderist_good_ingot", EnderistGoodIngotItem::new);
	public static final RegistryObject<Item> ENDERIST_PERFECT_INGOTS = REGISTRY.register("enderist_perfect_ingots", EnderistPerfectIngotsItem::new);
	public static final RegistryObject<Item> ENDERIST_SWORD = REGISTRY.register("enderist_sword", EnderistSwordItem::new);
	public static final RegistryObject<Item> ENDER_SMITHING_TEMPLATE = REGISTRY.register("ender_smithing_template", EnderSmithingTemplateItem::new);
	public static final RegistryObject<Item> ENDERIST_ARMOR_HELMET = REGISTRY.register("enderist_armor_helmet", EnderistArmorItem.Helmet::new);
	public static final RegistryObject<Item> ENDERIST_ARMOR_CHESTPLATE = REGISTRY.register("enderist_armor_chestplate", EnderistArmorItem.Chestplate::new);
	public static final RegistryObject<Item> ENDERIST_ARMOR_LEGGINGS = REGISTRY.register("enderist_armor_leggings", EnderistArmorItem.Leggings::new);
	public static final RegistryObject<Item> ENDERIST_ARMOR_BOOTS = REGISTRY.register("enderist_armor_boots", EnderistArmorItem.Boots::new);
	/**
	 * Only the chestplate is registered from ShieldOfYieldsItem, so that class adds a single item
	 * to the registry.
	 */
	public static final RegistryObject<Item> SHIELD_OF_YIELDS_CHESTPLATE = REGISTRY.register("shield_of_yields_chestplate", ShieldOfYieldsItem.Chestplate::new);
	public static final RegistryObject<Item> SCROLL_OF_POWER = REGISTRY.register("scroll_of_power", ScrollOfPowerItem::new);
	public static final RegistryObject<Item> SCROLL_OF_MASTERY = REGISTRY.register("scroll_of_mastery", ScrollOfMasteryItem::new);
	public static final RegistryObject<Item> ENDERIST_AXE = REGISTRY.register("enderist_axe", EnderistAxeItem::new);
	public static final RegistryObject<Item> ENDERIST_PICKAXE = REGISTRY.register("enderist_pickaxe", EnderistPickaxeItem::new);
	public static final RegistryObject<Item> ENDERIST_SHOVEL = REGISTRY.register("enderist_shovel", EnderistShovelItem::new);
	public static final RegistryObject<Item> ENDERIST_HOE = REGISTRY.register("enderist_hoe", EnderistHoeItem::new);
	public static final RegistryObject<Item> WOOD_DAGGER = REGISTRY.register("wood_dagger", WoodDaggerItem::new);
	public static final RegistryObject<Item> STONE_DAGGER = REGISTRY.register("stone_dagger", StoneDaggerItem::new);
	public static final RegistryObject<Item> IRON_DAGGER = REGISTRY.register("iron_dagger", IronDaggerItem::new);
	public static final RegistryObject<Item> GOLD_DAGGER = REGISTRY.register("gold_dagger", GoldDaggerItem::new);
	public static final RegistryObject<Item> DIAMOND_DAGGER = REGISTRY.register("diamond_dagger", DiamondDaggerItem::new);
	public static final RegistryObject<Item> NETHERITE_DAGGER = REGISTRY.register("netherite_dagger", NetheriteDaggerItem::new);
	public static final RegistryObject<Item> ENDERIST_DAGGER = REGISTRY.register("enderist_dagger", EnderistDaggerItem::new);
	public static final RegistryObject<Item> DEAD_IRON_DAGGER = REGISTRY.register("dead_iron_dagger", DeadIronDaggerItem::new);
	public static final RegistryObject<Item> BROKEN_DYING_ECLIPSE = REGISTRY.register("broken_dying_eclipse", BrokenDyingEclipseItem::new);
	public static final RegistryObject<Item> BROKEN_SHIELD_OF_YIELDS = REGISTRY.register("broken_shield_of_yields", BrokenShieldOfYieldsItem::new);
	/**
	 * As with the shield, only a helmet is taken from each of these two armor classes.
	 */
	public static final RegistryObject<Item> DREAMERS_MASK_HELMET = REGISTRY.register("dreamers_mask_helmet", DreamersMaskItem.Helmet::new);
	public static final RegistryObject<Item> HEAD_OF_MONKS_HELMET = REGISTRY.register("head_of_monks_helmet", HeadOfMonksItem.Helmet::new);
	public static final RegistryObject<Item> SHADE_SLASH = REGISTRY.register("shade_slash", ShadeSlashItem::new);
	public static final RegistryObject<Item> BROKEN_HEAD_OF_MONKS = REGISTRY.register("broken_head_of_monks", BrokenHeadOfMonksItem::new);
	public static final RegistryObject<Item> DRAGON_CONDUITS = REGISTRY.register("dragon_conduits", DragonConduitsItem::new);
	/**
	 * The wooden set below is all block items, so each line depends on a matching field in
	 * DivineWeaponryModBlocks; renaming or removing the block field breaks this line at compile
	 * time.
	 */
	public static final RegistryObject<Item> DEAD_LOG = block(DivineWeaponryModBlocks.DEAD_LOG);
	public static final RegistryObject<Item> DEAD_LEAVE = block(DivineWeaponryModBlocks.DEAD_LEAVE);
	public static final RegistryObject<Item> DEAD_WOOD = block(DivineWeaponryModBlocks.DEAD_WOOD);
	public static final RegistryObject<Item> DEAD_PLANKS = block(DivineWeaponryModBlocks.DEAD_PLANKS);
	public static final RegistryObject<Item> DEAD_STAIRS = block(DivineWeaponryModBlocks.DEAD_STAIRS);
	public static final RegistryObject<Item> DEAD_SLABS = block(DivineWeaponryModBlocks.DEAD_SLABS);
	public static final RegistryObject<Item> DEAD_FENCE = block(DivineWeaponryModBlocks.DEAD_FENCE);
	/**
	 * The door is the only entry built through doubleBlock, so it gets a DoubleHighBlockItem, the
	 * vanilla item class for blocks two cells tall, instead of a plain BlockItem.
	 */
	public static final RegistryObject<Item> DEAD_DOOR = doubleBlock(DivineWeaponryModBlocks.DEAD_DOOR);
	public static final RegistryObject<Item> DEAD_TRAPDOOR = block(DivineWeaponryModBlocks.DEAD_TRAPDOOR);

	/**
	 * Shorthand for a block item with default settings. A fresh Item.Properties is made on each
	 * call, so no two items share one properties object.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Registers a BlockItem under a name derived from the block's id through m_135815_, so the
	 * item's name follows the block's registration rather than a literal string. getId() works at
	 * once because a RegistryObject from a DeferredRegister carries its id before the object it
	 * points to exists.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// block.get() sits inside the lambda for a reason. Forge registers blocks before items, so
		// when this supplier runs the block exists. Calling get() while this class loads would
		// fail, because the block is not registered yet. The captured properties object is
		// likewise used only when the supplier runs.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Same as the single-argument block helper, but for blocks two cells tall. A fresh
	 * Item.Properties is made per call.
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		return doubleBlock(block, new Item.Properties());
	}

	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block, Item.Properties properties) {
		// Same deferred pattern as block: the name comes from the block's id, and block.get()
		// waits inside the supplier until item registration, by which point the block has been
		// registered.
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), properties));
	}
}
