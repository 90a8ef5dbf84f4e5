/*
 * Defines a beneficial mob effect that adds 1 to Attributes.f_22281_ and 2 to Attributes.f_22284_.
 * Each modifier uses its own fixed UUID, so the two stay separate. The effect also plays a sound
 * from its m_6385_ override.
 */
package divine.weaponary.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

public class MoralBoostMobEffect extends MobEffect {
	public MoralBoostMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -154);
		this.m_19472_(Attributes.f_22281_, "8795ede4-4f31-3c0c-913d-e108d08372dc", 1, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22284_, "ed396b5b-ab86-36d7-93b0-4246efe3c9ef", 2, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The parent is called first so the inherited behaviour still runs before the sound. The
		// amethyst step sound is looked up in Forge's sound registry and played at the entity's
		// coordinates, with both trailing values at 1.
		super.m_6385_(entity, attributeMap, amplifier);
		entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.step")), entity.m_5720_(), 1, 1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
