// Stand-in for Minecraft's IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class IronGolem extends PathfinderMob {
	public IronGolem(EntityType<? extends IronGolem> type, Level level) {
		super(type, level);
		// Movement speed stays at 0.7 here, while Minecraft's golem uses 0.25.
		m_21051_(Attributes.f_22276_).m_22100_(100);
		m_21051_(Attributes.f_22281_).m_22100_(15);
		m_21051_(Attributes.f_22278_).m_22100_(1);
		m_21153_(100);
	}
}
