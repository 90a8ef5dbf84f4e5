/*
 * Block that moves an entity on the server when m_7892_ is called for it. The move goes between
 * the divine_weaponry:realms_of_the_dead level and Level.f_46428_, to whichever of the two the
 * entity is not in. The constructor passes -1 and 3600000 to m_60913_ along with m_60910_ and
 * m_60955_.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RealmsOfTheDeadPortalBlock extends Block {
	public RealmsOfTheDeadPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(-1, 3600000).m_60910_().m_60955_());
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Only a ServerLevel performs the move, so on other levels the method does nothing beyond
		// the super call.
		if (world instanceof ServerLevel) {
			ResourceKey<Level> realm = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("divine_weaponry:realms_of_the_dead"));
			// From the realm the target is Level.f_46428_. From any other level, including ones
			// other than f_46428_, the target is the realm.
			ResourceKey<Level> target = world.m_46472_() == realm ? Level.f_46428_ : realm;
			ServerLevel next = world.m_7654_().m_129880_(target);
			// When no level is found for the target key, the entity is left where it is.
			if (next != null) {
				// Players go through m_8999_ with their current coordinates and rotation, while
				// other entities use m_5489_ with only the target level.
				if (entity instanceof ServerPlayer _player)
					_player.m_8999_(next, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
				else
					entity.m_5489_(next);
			}
		}
	}
}
