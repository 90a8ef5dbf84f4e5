// Stand-in for Forge's EntityEvent: an event about one entity, and the one that sizes it.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
	private final Entity entity;

	public EntityEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	public static class Size extends EntityEvent {
		private EntityDimensions newSize;
		private float newEyeHeight;

		public Size(Entity entity, EntityDimensions newSize, float newEyeHeight) {
			super(entity);
			this.newSize = newSize;
			this.newEyeHeight = newEyeHeight;
		}

		public EntityDimensions getNewSize() {
			return newSize;
		}

		public void setNewSize(EntityDimensions size) {
			this.newSize = size;
		}

		public float getNewEyeHeight() {
			return newEyeHeight;
		}

		public void setNewEyeHeight(float eyeHeight) {
			this.newEyeHeight = eyeHeight;
		}
	}
}
