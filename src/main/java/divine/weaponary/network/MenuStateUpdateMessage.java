/*
 * Keeps one named menu element value in step between server and client, in either direction. The
 * wire form of the state depends on elementType: 0 is a string and 1 is a boolean. The handler
 * picks the server-side sender or the local client player and stores the state in the open menu's
 * getMenuState map under "type:name". On the client it also pushes the state to the current screen
 * through ScreenAccessor.
 */
package divine.weaponary.network;

import divine.weaponary.DivineWeaponryMod;
import divine.weaponary.init.DivineWeaponryModMenus;
import divine.weaponary.init.DivineWeaponryModScreens;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuStateUpdateMessage {
	private final int elementType;
	private final String name;
	private final Object elementState;

	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		this.elementType = buffer.readInt();
		this.name = buffer.m_130277_();
		Object elementState = null;
		// Any elementType other than 0 or 1 reads nothing more and leaves elementState null. This
		// mirrors buffer, which writes nothing after the name for such types.
		if (elementType == 0) {
			elementState = buffer.m_130277_();
		} else if (elementType == 1) {
			elementState = buffer.readBoolean();
		}
		this.elementState = elementState;
	}

	public MenuStateUpdateMessage(int elementType, String name, Object elementState) {
		this.elementType = elementType;
		this.name = name;
		this.elementState = elementState;
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		// The casts require elementState to be a String for type 0 and a Boolean for type 1; any
		// other pairing throws ClassCastException while encoding.
		if (message.elementType == 0) {
			buffer.m_130070_((String) message.elementState);
		} else if (message.elementType == 1) {
			buffer.writeBoolean((boolean) message.elementState);
		}
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Drops names over 256 characters and string states over 8192 before touching the
			// menu; boolean states need no length check.
			if (message.name.length() > 256 || message.elementState instanceof String string && string.length() > 8192)
				return;
			Player entity = context.getDirection() == NetworkDirection.PLAY_TO_SERVER ? context.getSender() : Minecraft.m_91087_().f_91074_;
			if (entity.f_36096_ instanceof DivineWeaponryModMenus.MenuAccessor menu) {
				// The key joins type and name, so text state "search" is stored as "0:search" and
				// a boolean with the same name stays separate as "1:search".
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT && Minecraft.m_91087_().f_91080_ instanceof DivineWeaponryModScreens.ScreenAccessor accessor) {
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
				}
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DivineWeaponryMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
