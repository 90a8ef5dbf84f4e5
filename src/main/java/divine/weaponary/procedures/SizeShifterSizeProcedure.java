/*
 * Listens for EntityEvent.Size on the Forge bus. It scales the event's new size and eye height by
 * the factor stored under "SizeShifter" in the entity's persistent data.
 */
package divine.weaponary.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SizeShifterSizeProcedure {
	@SubscribeEvent
	public static void onEntitySize(EntityEvent.Size event) {
		execute(event, event.getEntity());
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A factor of 0 is skipped, which keeps the entity from being scaled to nothing. Example:
		// factor 2 turns an eye height of 1.62 into 3.24, and the size goes through m_20388_ with
		// the same factor.
		if (entity.getPersistentData().m_128459_("SizeShifter") != 0 && event instanceof EntityEvent.Size _event) {
			_event.setNewSize(_event.getNewSize().m_20388_((float) entity.getPersistentData().m_128459_("SizeShifter")));
			_event.setNewEyeHeight(_event.getNewEyeHeight() * (float) entity.getPersistentData().m_128459_("SizeShifter"));
		}
	}
}
