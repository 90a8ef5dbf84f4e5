/*
 * Adds three offers to the wandering trader's generic trade pool whenever WandererTradesEvent
 * fires on the Forge event bus, each priced in Items.f_42616_.
 */
package divine.weaponary.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DivineWeaponryModTrades {

	@SubscribeEvent
	public static void registerWanderingTrades(final WandererTradesEvent event) {
	
		// Arguments are price, goods, maximum uses, experience and price multiplier, so 20 of
		// Items.f_42616_ buys one RAW_DEAD_IRON, three times per offer.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 20), new ItemStack(DivineWeaponryModItems.RAW_DEAD_IRON.get()), 3, 5, 0.05f));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 10), new ItemStack(DivineWeaponryModBlocks.DEAD_STONE.get()), 5, 5, 0.05f));
		// The goods stack has count 3, so each sale gives three ENDERIST_CHUNK for 50.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 50), new ItemStack(DivineWeaponryModItems.ENDERIST_CHUNK.get(), 3), 1, 5, 0.05f));
	}
}
