/*
 * Registers the mod's eleven mob effects under the "divine_weaponry" namespace and reacts to
 * living-entity deaths on the default Forge bus. DivineWeaponryModPotions reads several of these
 * fields with get() inside its own suppliers. onMobRemoved runs for every LivingDeathEvent and
 * calls SickOnEntityDeathProcedure only for entities that pass the SICK check, so the sickness
 * effect has behaviour tied to death as well as to its own class.
 */
package divine.weaponary.init;

import divine.weaponary.potion.AntibioticEffectMobEffect;
import divine.weaponary.potion.AntidoteEffectMobEffect;
import divine.weaponary.potion.AttachRangeEffectMobEffect;
import divine.weaponary.potion.IllusionMobEffect;
import divine.weaponary.potion.LightingEffectMobEffect;
import divine.weaponary.potion.MarkedMobEffect;
import divine.weaponary.potion.MoralBoostMobEffect;
import divine.weaponary.potion.PushEffectMobEffect;
import divine.weaponary.potion.SickMobEffect;
import divine.weaponary.potion.StopMobEffect;
import divine.weaponary.potion.WeightEffectMobEffect;
import divine.weaponary.procedures.SickOnEntityDeathProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class DivineWeaponryModMobEffects {
	/**
	 * Entries are built lazily by their suppliers, so get() on any field below is only meaningful
	 * after this register has fired.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "divine_weaponry");
	public static final RegistryObject<MobEffect> MARKED = REGISTRY.register("marked", () -> new MarkedMobEffect());
	public static final RegistryObject<MobEffect> STOP = REGISTRY.register("stop", () -> new StopMobEffect());
	public static final RegistryObject<MobEffect> SICK = REGISTRY.register("sick", () -> new SickMobEffect());
	public static final RegistryObject<MobEffect> ANTIBIOTIC_EFFECT = REGISTRY.register("antibiotic_effect", () -> new AntibioticEffectMobEffect());
	public static final RegistryObject<MobEffect> ANTIDOTE_EFFECT = REGISTRY.register("antidote_effect", () -> new AntidoteEffectMobEffect());
	public static final RegistryObject<MobEffect> LIGHTING_EFFECT = REGISTRY.register("lighting_effect", () -> new LightingEffectMobEffect());
	public static final RegistryObject<MobEffect> PUSH_EFFECT = REGISTRY.register("push_effect", () -> new PushEffectMobEffect());
	public static final RegistryObject<MobEffect> WEIGHT_EFFECT = REGISTRY.register("weight_effect", () -> new WeightEffectMobEffect());
	public static final RegistryObject<MobEffect> ATTACH_RANGE_EFFECT = REGISTRY.register("attach_range_effect", () -> new AttachRangeEffectMobEffect());
	public static final RegistryObject<MobEffect> ILLUSION = REGISTRY.register("illusion", () -> new IllusionMobEffect());
	public static final RegistryObject<MobEffect> MORAL_BOOST = REGISTRY.register("moral_boost", () -> new MoralBoostMobEffect());

	/**
	 * Despite its name, this method handles the death event only, not every kind of removal.
	 */
	@SubscribeEvent
	public static void onMobRemoved(LivingDeathEvent event) {
		LivingEntity entity = event.getEntity();
		// The removal reason is not set yet while the death event fires, so null counts as a death.
		Entity.RemovalReason reason = entity.m_146911_();
		// A dying entity or a KILLED removal triggers the death procedure; other removals such as
		// unloading skip it.
		if (reason == null || reason == Entity.RemovalReason.KILLED) {
			// The procedure runs only when m_21023_ returns true for the SICK effect, and it
			// receives the dying entity itself.
			if (entity.m_21023_(SICK.get())) {
				SickOnEntityDeathProcedure.execute(entity);
			}
		}
	}
}
