// Stand-in for Minecraft's LightningBolt: on its first tick strikes the entities around it, then goes.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_() || m_213877_())
			return;
		double x = m_20185_(), y = m_20186_(), z = m_20189_();
		// Printing each strike to standard output happens only in this stub, and the bolt is
		// discarded after one server tick, while Minecraft's bolt lasts several ticks.
		System.out.println("[lightning] at " + x + " " + y + " " + z);
		for (Entity e : m_9236_().m_45933_(this, new AABB(x - 3, y - 3, z - 3, x + 3, y + 9, z + 3)))
			if (!e.m_213877_() && !MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(e, this))) {
				e.m_20254_(8);
				e.m_6469_(DamageSource.of(e, DamageTypes.LIGHTNING_BOLT, null, null), 5);
			}
		m_146870_();
	}
}
