// Stand-in for Minecraft's EntityType: id, size and factory of a kind of entity; vanilla ones and a lookup by id.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	private static final Map<String, EntityType<?>> BY_ID = new HashMap<>();
	public static final EntityType<Player> PLAYER = reg("player", (t, l) -> null, 0.6f, 1.8f);
	public static final EntityType<Zombie> f_20501_ = reg("zombie", Zombie::new, 0.6f, 1.95f);
	public static final EntityType<Skeleton> f_20524_ = reg("skeleton", Skeleton::new, 0.6f, 1.99f);
	public static final EntityType<IronGolem> f_20460_ = reg("iron_golem", IronGolem::new, 1.4f, 2.7f);
	public static final EntityType<LightningBolt> f_20465_ = reg("lightning_bolt", LightningBolt::new, 0, 0);
	public static final EntityType<Display.BlockDisplay> f_268573_ = reg("block_display", Display.BlockDisplay::new, 0, 0);
	public static final EntityType<ItemEntity> f_20461_ = reg("item", ItemEntity::new, 0.25f, 0.25f);
	public static final EntityType<ThrownEnderpearl> ENDER_PEARL = reg("ender_pearl", ThrownEnderpearl::new, 0.25f, 0.25f);
	private final EntityFactory<T> factory;
	private final MobCategory category;
	public final float width, height;
	private final String name;
	private String id;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String name) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.name = name;
	}

	private static <T extends Entity> EntityType<T> reg(String name, EntityFactory<T> factory, float width, float height) {
		// Every type registered here gets category MISC, whereas in Minecraft zombies and
		// skeletons are MONSTER.
		EntityType<T> type = new EntityType<>(factory, MobCategory.MISC, width, height, name);
		type.id = "minecraft:" + name;
		BY_ID.put(type.id, type);
		return type;
	}

	public static Optional<EntityType<?>> m_20632_(String id) {
		String full = id.contains(":") ? id : "minecraft:" + id;
		EntityType<?> type = BY_ID.get(full);
		return Optional.ofNullable(type != null ? type : ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(full)));
	}

	public static ResourceLocation m_20613_(EntityType<?> type) {
		return new ResourceLocation(type.toString());
	}

	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_20615_(level);
		if (entity != null) {
			// The yaw stays 0 and mobs are not finalized in this stub, whereas Minecraft gives a
			// random yaw and finalizes a spawned mob's setup.
			entity.moveTo(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
			level.m_7967_(entity);
		}
		return entity;
	}

	public String getDescriptionId() {
		return "entity." + toString().replace(':', '.');
	}

	@Override
	public String toString() {
		if (id == null && ForgeRegistries.ENTITY_TYPES.getKey(this) != null)
			id = ForgeRegistries.ENTITY_TYPES.getKey(this).toString();
		return id != null ? id : name;
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, category, width, height, name);
		}
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}
}
