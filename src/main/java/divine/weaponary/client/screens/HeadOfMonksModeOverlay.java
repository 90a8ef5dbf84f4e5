/*
 * Client-only handler that, on each RenderGuiEvent.Pre, asks three procedures about the local
 * player and draws up to two mode labels. The first procedure gates both labels. Once it passes,
 * the two inner checks are independent, so both labels can be drawn at the same spot and overlap.
 */
package divine.weaponary.client.screens;

import divine.weaponary.procedures.HeadOfMonksModeDisplayOverlayIngame1Procedure;
import divine.weaponary.procedures.HeadOfMonksModeDisplayOverlayIngame2Procedure;
import divine.weaponary.procedures.HeadOfMonksModeDisplayOverlayIngameProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class HeadOfMonksModeOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Both labels sit at x = w/2 - 30 and y = h/2 + 60. For example, with w 480 and h 270 they
		// land at x 210, y 195.
		int w = event.getGuiGraphics().m_280182_();
		int h = event.getGuiGraphics().m_280206_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (HeadOfMonksModeDisplayOverlayIngameProcedure.execute(entity)) {
			if (HeadOfMonksModeDisplayOverlayIngame1Procedure.execute(entity))
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.divine_weaponry.head_of_monks_mode.label_mode_1"), w / 2 + -30, h / 2 + 60, -1, false);
			if (HeadOfMonksModeDisplayOverlayIngame2Procedure.execute(entity))
				event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.divine_weaponry.head_of_monks_mode.label_mode_2"), w / 2 + -30, h / 2 + 60, -1, false);
		}
	}
}
