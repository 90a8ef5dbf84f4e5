/*
 * Tells the client how to draw the mod's two projectile entities, both as flat item sprites, once
 * Forge asks for entity renderers.
 */
package divine.weaponary.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bound to the mod event bus on the client side only, so this renderer code is never loaded on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DivineWeaponryModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() is valid here because entity registration finishes before this event fires.
		event.registerEntityRenderer(DivineWeaponryModEntities.LIGHTING_ORB.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(DivineWeaponryModEntities.SHADOW_SLASH.get(), ThrownItemRenderer::new);
	}
}
