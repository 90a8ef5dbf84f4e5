/*
 * On the client, through the MOD bus, registers ModelOrb's layer location with its createBodyLayer
 * factory when the layer-definition event fires.
 */
package divine.weaponary.init;

import divine.weaponary.client.model.ModelOrb;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DivineWeaponryModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelOrb.LAYER_LOCATION, ModelOrb::createBodyLayer);
	}
}
