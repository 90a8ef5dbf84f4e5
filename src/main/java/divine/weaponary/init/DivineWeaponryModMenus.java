/*
 * Registers the mod's menu types and defines a shared interface for per-menu key/value state that
 * is kept in sync between client and server. Each RegistryObject field pairs a registry id with a
 * supplier that wraps a menu constructor through IForgeMenuType.create. The suppliers run when the
 * deferred register fires, not when this class loads. MenuAccessor implementers supply the backing
 * maps. Its default methods write a value locally, send it to the other side as a
 * MenuStateUpdateMessage, and read values back with a typed fallback.
 */
package divine.weaponary.init;

import divine.weaponary.DivineWeaponryMod;
import divine.weaponary.network.MenuStateUpdateMessage;
import divine.weaponary.world.inventory.DragonConduitGUIMenu;
import divine.weaponary.world.inventory.Power10Menu;
import divine.weaponary.world.inventory.Power11Menu;
import divine.weaponary.world.inventory.Power12Menu;
import divine.weaponary.world.inventory.Power13Menu;
import divine.weaponary.world.inventory.Power14Menu;
import divine.weaponary.world.inventory.Power15Menu;
import divine.weaponary.world.inventory.Power16Menu;
import divine.weaponary.world.inventory.Power17Menu;
import divine.weaponary.world.inventory.Power18Menu;
import divine.weaponary.world.inventory.Power19Menu;
import divine.weaponary.world.inventory.Power1Menu;
import divine.weaponary.world.inventory.Power20Menu;
import divine.weaponary.world.inventory.Power2Menu;
import divine.weaponary.world.inventory.Power3Menu;
import divine.weaponary.world.inventory.Power4Menu;
import divine.weaponary.world.inventory.Power5Menu;
import divine.weaponary.world.inventory.Power6Menu;
import divine.weaponary.world.inventory.Power7Menu;
import divine.weaponary.world.inventory.Power8Menu;
import divine.weaponary.world.inventory.Power9Menu;
import divine.weaponary.world.inventory.PoweridMenu;
import divine.weaponary.world.inventory.RealmsOfTheDeadQuestGUIMenu;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DivineWeaponryModMenus {
	/**
	 * Every entry below is created under the "divine_weaponry" namespace and the menu-types
	 * registry.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "divine_weaponry");
	/**
	 * IForgeMenuType.create accepts a factory that also receives the extra data buffer sent when
	 * the menu opens, so each menu class needs a constructor matching that shape.
	 */
	public static final RegistryObject<MenuType<DragonConduitGUIMenu>> DRAGON_CONDUIT_GUI = REGISTRY.register("dragon_conduit_gui", () -> IForgeMenuType.create(DragonConduitGUIMenu::new));
	public static final RegistryObject<MenuType<PoweridMenu>> POWERID = REGISTRY.register("powerid", () -> IForgeMenuType.create(PoweridMenu::new));
	/**
	 * The twenty numbered power menus map one to one onto ids power_1 through power_20, and each
	 * id must stay unique within this register.
	 */
	public static final RegistryObject<MenuType<Power1Menu>> POWER_1 = REGISTRY.register("power_1", () -> IForgeMenuType.create(Power1Menu::new));
	public static final RegistryObject<MenuType<Power2Menu>> POWER_2 = REGISTRY.register("power_2", () -> IForgeMenuType.create(Power2Menu::new));
	public static final RegistryObject<MenuType<Power3Menu>> POWER_3 = REGISTRY.register("power_3", () -> IForgeMenuType.create(Power3Menu::new));
	public static final RegistryObject<MenuType<Power4Menu>> POWER_4 = REGISTRY.register("power_4", () -> IForgeMenuType.create(Power4Menu::new));
	public static final RegistryObject<MenuType<Power5Menu>> POWER_5 = REGISTRY.register("power_5", () -> IForgeMenuType.create(Power5Menu::new));
	public static final RegistryObject<MenuType<Power6Menu>> POWER_6 = REGISTRY.register("power_6", () -> IForgeMenuType.create(Power6Menu::new));
	public static final RegistryObject<MenuType<Power7Menu>> POWER_7 = REGISTRY.register("power_7", () -> IForgeMenuType.create(Power7Menu::new));
	public static final RegistryObject<MenuType<Power8Menu>> POWER_8 = REGISTRY.register("power_8", () -> IForgeMenuType.create(Power8Menu::new));
	public static final RegistryObject<MenuType<Power9Menu>> POWER_9 = REGISTRY.register("power_9", () -> IForgeMenuType.create(Power9Menu::new));
	public static final RegistryObject<MenuType<Power10Menu>> POWER_10 = REGISTRY.register("power_10", () -> IForgeMenuType.create(Power10Menu::new));
	public static final RegistryObject<MenuType<Power11Menu>> POWER_11 = REGISTRY.register("power_11", () -> IForgeMenuType.create(Power11Menu::new));
	public static final RegistryObject<MenuType<Power12Menu>> POWER_12 = REGISTRY.register("power_12", () -> IForgeMenuType.create(Power12Menu::new));
	public static final RegistryObject<MenuType<Power13Menu>> POWER_13 = REGISTRY.register("power_13", () -> IForgeMenuType.create(Power13Menu::new));
	public static final RegistryObject<MenuType<Power14Menu>> POWER_14 = REGISTRY.register("power_14", () -> IForgeMenuType.create(Power14Menu::new));
	public static final RegistryObject<MenuType<Power15Menu>> POWER_15 = REGISTRY.register("power_15", () -> IForgeMenuType.create(Power15Menu::new));
	public static final RegistryObject<MenuType<Power16Menu>> POWER_16 = REGISTRY.register("power_16", () -> IForgeMenuType.create(Power16Menu::new));
	public static final RegistryObject<MenuType<Power17Menu>> POWER_17 = REGISTRY.register("power_17", () -> IForgeMenuType.create(Power17Menu::new));
	public static final RegistryObject<MenuType<Power18Menu>> POWER_18 = REGISTRY.register("power_18", () -> IForgeMenuType.create(Power18Menu::new));
	public static final RegistryObject<MenuType<Power19Menu>> POWER_19 = REGISTRY.register("power_19", () -> IForgeMenuType.create(Power19Menu::new));
	public static final RegistryObject<MenuType<Power20Menu>> POWER_20 = REGISTRY.register("power_20", () -> IForgeMenuType.create(Power20Menu::new));
	public static final RegistryObject<MenuType<RealmsOfTheDeadQuestGUIMenu>> REALMS_OF_THE_DEAD_QUEST_GUI = REGISTRY.register("realms_of_the_dead_quest_gui", () -> IForgeMenuType.create(RealmsOfTheDeadQuestGUIMenu::new));

	/**
	 * Implementers own the state map and slot map. The default methods below only read and write
	 * the state map through a composite key.
	 */
	public interface MenuAccessor {
		/**
		 * Keys are built as elementType followed by ":" and name, so element type 0 named "text"
		 * is stored under "0:text".
		 */
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * Stores the value locally first, then chooses a direction. For a ServerPlayer it sends
		 * the update to that player only. When entity.m_9236_().f_46443_ is true it may refresh
		 * the open screen and then always sends the update to the server. For any other entity
		 * only the local map changes. The entity must be non-null, because the second branch
		 * dereferences it.
		 */
		default void sendMenuStateUpdate(Player entity, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (entity instanceof ServerPlayer serverPlayer) {
				DivineWeaponryMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (entity.m_9236_().f_46443_) {
				// needClientUpdate only controls whether the current screen is refreshed, and it
				// applies only when that screen implements ScreenAccessor. The server message on
				// the next line is sent either way.
				if (Minecraft.m_91087_().f_91080_ instanceof DivineWeaponryModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				DivineWeaponryMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Returns the stored value for the composite key, or defaultValue when the key was never
		 * stored. For example, getMenuState(0, "text", "") yields "" until "0:text" is written. A
		 * key stored with a null value returns null rather than the default.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
