// Stand-in for Minecraft's MobEffects: the vanilla effects (no behaviour of their own) and a lookup by id.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	private static final Map<String, MobEffect> BY_ID = new HashMap<>();
	private static final MobEffectCategory B = MobEffectCategory.BENEFICIAL, H = MobEffectCategory.HARMFUL;
	public static final MobEffect f_19596_ = reg("speed", B);
	public static final MobEffect f_19597_ = reg("slowness", H);
	public static final MobEffect f_19598_ = reg("haste", B);
	public static final MobEffect f_19599_ = reg("mining_fatigue", H);
	public static final MobEffect f_19600_ = reg("strength", B);
	public static final MobEffect f_19601_ = reg("instant_health", B);
	public static final MobEffect f_19602_ = reg("instant_damage", H);
	public static final MobEffect f_19603_ = reg("jump_boost", B);
	public static final MobEffect f_19604_ = reg("nausea", H);
	public static final MobEffect f_19605_ = reg("regeneration", B);
	public static final MobEffect f_19606_ = reg("resistance", B);
	public static final MobEffect f_19607_ = reg("fire_resistance", B);
	public static final MobEffect f_19608_ = reg("water_breathing", B);
	public static final MobEffect f_19609_ = reg("invisibility", B);
	public static final MobEffect f_19610_ = reg("blindness", H);
	public static final MobEffect f_19611_ = reg("night_vision", B);
	public static final MobEffect f_19612_ = reg("hunger", H);
	public static final MobEffect f_19613_ = reg("weakness", H);
	public static final MobEffect f_19614_ = reg("poison", H);
	public static final MobEffect f_19615_ = reg("wither", H);
	public static final MobEffect f_19616_ = reg("health_boost", B);
	public static final MobEffect f_19617_ = reg("absorption", B);
	public static final MobEffect f_216964_ = reg("darkness", H);

	private static MobEffect reg(String name, MobEffectCategory category) {
		// Every effect gets colour 0 and no attribute modifiers here, so speed, slowness, strength
		// and the like change no attributes, unlike Minecraft, where each has its own colour and
		// modifiers.
		MobEffect e = new MobEffect(category, 0);
		e.id = "minecraft:" + name;
		BY_ID.put(e.id, e);
		return e;
	}

	public static MobEffect byId(String id) {
		String full = id.contains(":") ? id : "minecraft:" + id;
		MobEffect e = BY_ID.get(full);
		return e != null ? e : ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(full));
	}
}
