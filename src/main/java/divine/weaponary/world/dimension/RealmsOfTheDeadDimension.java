/*
 * Reacts to players changing dimension. Leaving realms_of_the_dead runs the leave procedure.
 * Entering it opens the quest menu for a server player, anchored at the block they arrive on. The
 * two checks are independent and run in that order.
 */
package divine.weaponary.world.dimension;

import divine.weaponary.procedures.RealmsOfTheDeadPlayerLeavesDimensionProcedure;
import divine.weaponary.world.inventory.RealmsOfTheDeadQuestGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

public class RealmsOfTheDeadDimension {
	/**
	 * The annotation registers the nested handler class on the Forge event bus.
	 */
	@Mod.EventBusSubscriber
	public static class Fixers {
		@SubscribeEvent
		public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
			Entity entity = event.getEntity();
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			// Keys are compared with ==, which relies on ResourceKey.create returning the shared
			// instance for the same registry and name.
			if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("divine_weaponry:realms_of_the_dead"))) {
				RealmsOfTheDeadPlayerLeavesDimensionProcedure.execute(entity);
			}
			if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("divine_weaponry:realms_of_the_dead"))) {
				if (entity instanceof ServerPlayer _ent) {
					// The arrival position is written into the server-side menu buffer and also
					// passed to openScreen for the client. This way both sides build the menu with
					// the same x, y and z.
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("RealmsOfTheDeadQuestGUI");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new RealmsOfTheDeadQuestGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}
}
