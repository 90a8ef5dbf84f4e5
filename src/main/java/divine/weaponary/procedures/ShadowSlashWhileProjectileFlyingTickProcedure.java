/*
 * Removes a flying shadow slash once it is 10 blocks in a straight line from where this tick
 * handler first saw it. The origin and a SlashLive marker are kept in the slash's persistent data.
 * The first call records them, and every later call only measures the distance.
 */
package divine.weaponary.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ShadowSlashWhileProjectileFlyingTickProcedure {
	public static void execute(double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// The start position is kept in the slash's own data, so it holds between ticks.
		double X1 = immediatesourceentity.getPersistentData().m_128459_("X1");
		double Y1 = immediatesourceentity.getPersistentData().m_128459_("Y1");
		double Z1 = immediatesourceentity.getPersistentData().m_128459_("Z1");
		double Distance = 0;
		if (immediatesourceentity.getPersistentData().m_128459_("SlashLive") == 0) {
			X1 = x;
			Y1 = y;
			Z1 = z;
			immediatesourceentity.getPersistentData().m_128347_("X1", x);
			immediatesourceentity.getPersistentData().m_128347_("Y1", y);
			immediatesourceentity.getPersistentData().m_128347_("Z1", z);
			immediatesourceentity.getPersistentData().m_128347_("SlashLive", 1);
		}
		// Example: an origin of (0, 64, 0) and a current position of (6, 64, 8) give sqrt(36 + 0 +
		// 64) = 10, which meets the limit.
		Distance = Math.sqrt(Math.pow(x - X1, 2) + Math.pow(y - Y1, 2) + Math.pow(z - Z1, 2));
		// Remove the slash with a server-side "kill @s" once it is 10 or more blocks away
		if (Distance >= 10) {
			{
				Entity _ent = immediatesourceentity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The command source is the slash itself at permission level 4, so @s selects
					// only the slash.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
							_ent.m_9236_().m_7654_(), _ent), "kill @s");
				}
			}
		}
	}
}
