/*
 * Binds each of the mod's menu types to the client screen that draws it once client setup runs.
 * The class annotation subscribes clientLoad to the mod event bus on the client side only, so a
 * dedicated server never runs it. The pairing work is queued rather than run in place. Each queued
 * line pairs one registered menu type with a constructor reference for its screen, so a menu type
 * with no line here gets no screen on the client.
 */
package divine.weaponary.init;

import divine.weaponary.client.gui.DragonConduitGUIScreen;
import divine.weaponary.client.gui.Power10Screen;
import divine.weaponary.client.gui.Power11Screen;
import divine.weaponary.client.gui.Power12Screen;
import divine.weaponary.client.gui.Power13Screen;
import divine.weaponary.client.gui.Power14Screen;
import divine.weaponary.client.gui.Power15Screen;
import divine.weaponary.client.gui.Power16Screen;
import divine.weaponary.client.gui.Power17Screen;
import divine.weaponary.client.gui.Power18Screen;
import divine.weaponary.client.gui.Power19Screen;
import divine.weaponary.client.gui.Power1Screen;
import divine.weaponary.client.gui.Power20Screen;
import divine.weaponary.client.gui.Power2Screen;
import divine.weaponary.client.gui.Power3Screen;
import divine.weaponary.client.gui.Power4Screen;
import divine.weaponary.client.gui.Power5Screen;
import divine.weaponary.client.gui.Power6Screen;
import divine.weaponary.client.gui.Power7Screen;
import divine.weaponary.client.gui.Power8Screen;
import divine.weaponary.client.gui.Power9Screen;
import divine.weaponary.client.gui.PoweridScreen;
import divine.weaponary.client.gui.RealmsOfTheDeadQuestGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DivineWeaponryModScreens {

	/**
	 * Contract for reporting a change to one menu element, named by an int type code plus a
	 * string. The new state arrives as Object, so an implementation has to check and cast it
	 * itself.
	 */
	public interface ScreenAccessor {
	    void updateMenuState(int elementType, String name, Object elementState);
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs this block on the main thread after the parallel setup phase, not on a
		// setup worker thread, which keeps these writes to MenuScreens off concurrent threads.
		event.enqueueWork(() -> {
			// Each get() needs its menu type to be registered already, which holds by client
			// setup. The constructor reference must fit that menu, since swapping two screens
			// between lines would open a menu with the wrong screen.
			MenuScreens.m_96206_(DivineWeaponryModMenus.DRAGON_CONDUIT_GUI.get(), DragonConduitGUIScreen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWERID.get(), PoweridScreen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_1.get(), Power1Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_2.get(), Power2Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_3.get(), Power3Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_4.get(), Power4Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_5.get(), Power5Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_6.get(), Power6Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_7.get(), Power7Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_8.get(), Power8Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_9.get(), Power9Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_10.get(), Power10Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_11.get(), Power11Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_12.get(), Power12Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_13.get(), Power13Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_14.get(), Power14Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_15.get(), Power15Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_16.get(), Power16Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_17.get(), Power17Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_18.get(), Power18Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_19.get(), Power19Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.POWER_20.get(), Power20Screen::new);
			MenuScreens.m_96206_(DivineWeaponryModMenus.REALMS_OF_THE_DEAD_QUEST_GUI.get(), RealmsOfTheDeadQuestGUIScreen::new);
		});
	}
}
