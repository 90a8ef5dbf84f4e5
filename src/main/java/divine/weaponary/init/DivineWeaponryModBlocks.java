/*
 * Queues every custom block of the divine_weaponry namespace for Forge's block registry, each
 * under a lowercase path paired with a constructor that builds it. No block object is made while
 * this class loads. The DeferredRegister keeps the suppliers and runs them when the block registry
 * is filled, which happens only once the register is attached to the mod event bus. Each
 * RegistryObject field is the handle other code uses to reach the finished block. Calling get() on
 * one before that registration pass fails with an exception rather than returning a block.
 */
package divine.weaponary.init;

import divine.weaponary.block.CobbledDeadStoneBlock;
import divine.weaponary.block.CobbledDeadStoneSlabBlock;
import divine.weaponary.block.CobbledDeadStoneStairBlock;
import divine.weaponary.block.CobbledDeadStoneWallBlock;
import divine.weaponary.block.DeadDoorBlock;
import divine.weaponary.block.DeadFenceBlock;
import divine.weaponary.block.DeadIronBlockBlock;
import divine.weaponary.block.DeadIronOreBlock;
import divine.weaponary.block.DeadLeaveBlock;
import divine.weaponary.block.DeadLogBlock;
import divine.weaponary.block.DeadPlanksBlock;
import divine.weaponary.block.DeadSlabsBlock;
import divine.weaponary.block.DeadStairsBlock;
import divine.weaponary.block.DeadStoneBlock;
import divine.weaponary.block.DeadStoneBricksBlock;
import divine.weaponary.block.DeadStoneBricksSlabBlock;
import divine.weaponary.block.DeadStoneBricksStairBlock;
import divine.weaponary.block.DeadStoneBricksWallBlock;
import divine.weaponary.block.DeadStoneSlabBlock;
import divine.weaponary.block.DeadStoneStairBlock;
import divine.weaponary.block.DeadTrapdoorBlock;
import divine.weaponary.block.DeadWoodBlock;
import divine.weaponary.block.EnderistOreBlock;
import divine.weaponary.block.RealmsOfTheDeadPortalBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static final fields, so the first access to the class builds REGISTRY and queues
 * every entry below in declaration order.
 */
public class DivineWeaponryModBlocks {
	/**
	 * Registry names are formed as divine_weaponry:<path>, so "dead_stone" becomes
	 * divine_weaponry:dead_stone. Paths must be unique within this register, because a repeated
	 * name is rejected when register is called.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "divine_weaponry");
	/**
	 * Each ClassName::new serves as a Supplier<Block>, so every block class here needs a
	 * no-argument constructor. The supplier runs during registration, giving one shared instance
	 * per name.
	 */
	public static final RegistryObject<Block> REALMS_OF_THE_DEAD_PORTAL = REGISTRY.register("realms_of_the_dead_portal", RealmsOfTheDeadPortalBlock::new);
	public static final RegistryObject<Block> DEAD_STONE = REGISTRY.register("dead_stone", DeadStoneBlock::new);
	public static final RegistryObject<Block> DEAD_IRON_ORE = REGISTRY.register("dead_iron_ore", DeadIronOreBlock::new);
	public static final RegistryObject<Block> DEAD_STONE_BRICKS = REGISTRY.register("dead_stone_bricks", DeadStoneBricksBlock::new);
	/**
	 * The path string, not the Java field name, is the identity that saved worlds and data files
	 * refer to. Renaming a path such as "dead_stone_stair" cuts off anything keyed to the old id,
	 * while the field can be renamed freely.
	 */
	public static final RegistryObject<Block> DEAD_STONE_STAIR = REGISTRY.register("dead_stone_stair", DeadStoneStairBlock::new);
	public static final RegistryObject<Block> DEAD_STONE_SLAB = REGISTRY.register("dead_stone_slab", DeadStoneSlabBlock::new);
	public static final RegistryObject<Block> DEAD_STONE_BRICKS_STAIR = REGISTRY.register("dead_stone_bricks_stair", DeadStoneBricksStairBlock::new);
	public static final RegistryObject<Block> DEAD_STONE_BRICKS_SLAB = REGISTRY.register("dead_stone_bricks_slab", DeadStoneBricksSlabBlock::new);
	public static final RegistryObject<Block> DEAD_STONE_BRICKS_WALL = REGISTRY.register("dead_stone_bricks_wall", DeadStoneBricksWallBlock::new);
	public static final RegistryObject<Block> COBBLED_DEAD_STONE_STAIR = REGISTRY.register("cobbled_dead_stone_stair", CobbledDeadStoneStairBlock::new);
	public static final RegistryObject<Block> COBBLED_DEAD_STONE = REGISTRY.register("cobbled_dead_stone", CobbledDeadStoneBlock::new);
	public static final RegistryObject<Block> COBBLED_DEAD_STONE_SLAB = REGISTRY.register("cobbled_dead_stone_slab", CobbledDeadStoneSlabBlock::new);
	public static final RegistryObject<Block> COBBLED_DEAD_STONE_WALL = REGISTRY.register("cobbled_dead_stone_wall", CobbledDeadStoneWallBlock::new);
	public static final RegistryObject<Block> DEAD_IRON_BLOCK = REGISTRY.register("dead_iron_block", DeadIronBlockBlock::new);
	public static final RegistryObject<Block> ENDERIST_ORE = REGISTRY.register("enderist_ore", EnderistOreBlock::new);
	public static final RegistryObject<Block> DEAD_LOG = REGISTRY.register("dead_log", DeadLogBlock::new);
	public static final RegistryObject<Block> DEAD_LEAVE = REGISTRY.register("dead_leave", DeadLeaveBlock::new);
	public static final RegistryObject<Block> DEAD_WOOD = REGISTRY.register("dead_wood", DeadWoodBlock::new);
	public static final RegistryObject<Block> DEAD_PLANKS = REGISTRY.register("dead_planks", DeadPlanksBlock::new);
	public static final RegistryObject<Block> DEAD_STAIRS = REGISTRY.register("dead_stairs", DeadStairsBlock::new);
	public static final RegistryObject<Block> DEAD_SLABS = REGISTRY.register("dead_slabs", DeadSlabsBlock::new);
	public static final RegistryObject<Block> DEAD_FENCE = REGISTRY.register("dead_fence", DeadFenceBlock::new);
	public static final RegistryObject<Block> DEAD_DOOR = REGISTRY.register("dead_door", DeadDoorBlock::new);
	/**
	 * A new block needs its own field, a unique path and an import of its class, and it exists in
	 * the game only after this register's pass has run.
	 */
	public static final RegistryObject<Block> DEAD_TRAPDOOR = REGISTRY.register("dead_trapdoor", DeadTrapdoorBlock::new);
}
