/*
 * Client-only handler that, on each RenderGuiEvent.Pre, draws the label keyed
 * gui.divine_weaponry.redfielduse.label_redfield whenever RedfielduseDisplayOverlayIngameProcedure
 * accepts the local player.
 */
package divine.weaponary.client.screens;

import divine.weaponary.procedures.RedfielduseDisplayOverlayIngameProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class RedfielduseOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The label is placed at x = w/2 - 30 and y = h/2 + 20, the same spot as the shadow lurker
		// label. For example, w 480 and h 270 give x 210, y 155.
		int w = event.getGuiGraphics().m_280182_();
		int h = event.getGuiGraphics().m_280206_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (RedfielduseDisplayOverlayIngameProcedure.execute(entity)) {
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.divine_weaponry.redfielduse.label_redfield"), w / 2 + -30, h / 2 + 20, -1, false);
		}
	}
}
