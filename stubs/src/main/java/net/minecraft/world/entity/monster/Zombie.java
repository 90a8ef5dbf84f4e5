// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
		m_21051_(Attributes.f_22281_).m_22100_(3);
		// Minecraft's zombie also sets follow range to 35 and speed to 0.23.
		m_21051_(Attributes.f_22284_).m_22100_(2);
	}
}
