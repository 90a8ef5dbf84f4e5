/*
 * Defines four client-side key bindings and forwards each press to the server and to the matching
 * message's local handler. Each mapping is an anonymous KeyMapping subclass that overrides m_7249_
 * and keeps its own isDownOld flag, so it reacts once per press rather than on every repeated true
 * call. registerKeyMappings hands all four to the registration event on the MOD bus. The nested
 * KeyEventListener then calls m_90859_ on each mapping every client tick while
 * Minecraft.m_91087_().f_91080_ is null.
 */
package divine.weaponary.init;

import divine.weaponary.DivineWeaponryMod;
import divine.weaponary.network.ActivePowerPrimaryMessage;
import divine.weaponary.network.ActivePowerSecondaryMessage;
import divine.weaponary.network.ActivePowerTertiaryMessage;
import divine.weaponary.network.InfoPowerMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DivineWeaponryModKeyMappings {
	/**
	 * Bound by default to G in the gameplay category, and sends ActivePowerPrimaryMessage with
	 * both arguments 0.
	 */
	public static final KeyMapping ACTIVE_POWER_PRIMARY = new KeyMapping("key.divine_weaponry.active_power_primary", GLFW.GLFW_KEY_G, "key.categories.gameplay") {
		// Holds the previous isDown value for this mapping only and starts false. For calls with
		// false, true, true, false, true, the action fires on the second and fifth calls.
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			// Runs the base handling before the edge check, so the inherited mapping state is
			// updated even when no message is sent.
			super.m_7249_(isDown);
			// act only on the transition from released to pressed
			if (isDownOld != isDown && isDown) {
				// The server message goes out first, then pressAction runs on the client with the
				// value read from f_91074_ and the same zero arguments.
				DivineWeaponryMod.PACKET_HANDLER.sendToServer(new ActivePowerPrimaryMessage(0, 0));
				ActivePowerPrimaryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern as the primary mapping, bound to H and sending
	 * ActivePowerSecondaryMessage.
	 */
	public static final KeyMapping ACTIVE_POWER_SECONDARY = new KeyMapping("key.divine_weaponry.active_power_secondary", GLFW.GLFW_KEY_H, "key.categories.gameplay") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				DivineWeaponryMod.PACKET_HANDLER.sendToServer(new ActivePowerSecondaryMessage(0, 0));
				ActivePowerSecondaryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern, bound to O in the misc category and sending InfoPowerMessage.
	 */
	public static final KeyMapping INFO_POWER = new KeyMapping("key.divine_weaponry.info_power", GLFW.GLFW_KEY_O, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				DivineWeaponryMod.PACKET_HANDLER.sendToServer(new InfoPowerMessage(0, 0));
				InfoPowerMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge pattern, bound to J in the misc category and sending ActivePowerTertiaryMessage.
	 */
	public static final KeyMapping ACTIVE_POWER_TERTIARY = new KeyMapping("key.divine_weaponry.active_power_tertiary", GLFW.GLFW_KEY_J, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				DivineWeaponryMod.PACKET_HANDLER.sendToServer(new ActivePowerTertiaryMessage(0, 0));
				ActivePowerTertiaryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Each constant above has to be passed here. A mapping declared but left out is never handed
	 * to the registration event.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ACTIVE_POWER_PRIMARY);
		event.register(ACTIVE_POWER_SECONDARY);
		event.register(INFO_POWER);
		event.register(ACTIVE_POWER_TERTIARY);
	}

	/**
	 * This annotation has no bus argument, so the listener subscribes on the default Forge bus,
	 * not the MOD bus used by the outer class.
	 */
	@Mod.EventBusSubscriber(value = Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// consume queued clicks while no screen is open
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Called once per mapping per tick, and the return values are discarded.
				ACTIVE_POWER_PRIMARY.m_90859_();
				ACTIVE_POWER_SECONDARY.m_90859_();
				INFO_POWER.m_90859_();
				ACTIVE_POWER_TERTIARY.m_90859_();
			}
		}
	}
}
