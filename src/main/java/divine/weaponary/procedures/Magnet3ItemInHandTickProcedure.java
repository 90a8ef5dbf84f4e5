/*
 * Around the given point, entities from a box built on that point are visited nearest first. Item
 * entities whose stack carries the minecraft:ferromagnetism item tag are moved onto the point with
 * m_6021_. Iron golems instead get a navigation target there through m_21573_, with 1 as the last
 * argument. All other entities are ignored.
 */
package divine.weaponary.procedures;

import java.util.Comparator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Magnet3ItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Vec3 _center = new Vec3(x, y, z);
		// Pull ferromagnetic items within 7 blocks to the holder and make nearby iron golems walk towards it
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
			if (entityiterator instanceof ItemEntity) {
				// The tag key is created on each iteration. Stacks without the tag are left where
				// they are.
				if ((entityiterator instanceof ItemEntity _itemEntity ? _itemEntity.m_32055_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:ferromagnetism")))) {
					Entity _ent = entityiterator;
					_ent.m_6021_(x, y, z);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
				}
			} else if (entityiterator instanceof IronGolem && entityiterator instanceof Mob _ent) {
				// The golem is steered to the point rather than moved, so it may take several
				// ticks to arrive.
				_ent.m_21573_().m_26519_(x, y, z, 1);
			}
		}
	}
}
