// Stand-in for Forge's NetworkHooks: opens a menu on the server, then its twin menu and screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.m_9236_().m_5776_())
			return;
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		int id = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		// Forge sends an open-menu packet; here the client menu and screen are built directly, and
		// only for the local player's own profile.
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer local = mc.f_91074_;
		if (local == null || !local.m_36316_().getId().equals(player.m_36316_().getId()))
			return;
		if (local.f_36096_ != null && local.f_36096_ != local.f_36095_)
			local.f_36096_.m_6877_(local);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.m_130064_(pos);
		AbstractContainerMenu clientMenu = (AbstractContainerMenu) ((MenuType<?>) menu.m_6772_()).create(id, local.m_150109_(), buf);
		local.f_36096_ = clientMenu;
		Screen screen = MenuScreens.create(clientMenu.m_6772_(), clientMenu, local.m_150109_(), provider.m_5446_());
		if (screen != null)
			mc.m_91152_(screen);
	}
}
