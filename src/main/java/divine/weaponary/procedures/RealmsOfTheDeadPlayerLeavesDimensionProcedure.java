/*
 * Decides from the entity's stored capability values how it is released. With PowerID 1 a player
 * only gets a refusal message. Otherwise the player gets a farewell message, a server player
 * outside the overworld is sent there, and Kills is zeroed. An advancement is then granted
 * according to Quest (1 or 2). Finally PhaseExtermination and Quest are zeroed and PowerID is
 * restored from powerIDTemp. Each capability write calls markSyncDirty.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RealmsOfTheDeadPlayerLeavesDimensionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, each orElseGet read sees a newly constructed
		// PlayerVariables instead, and the ifPresent writes are skipped.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Death :\nOnly souls allowed you know, brother."), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Death :\nYou've proved your worth go on with your life..."), true);
			// Same overworld transfer packet sequence as the portal procedure; a player already in
			// the overworld is not moved, and the kill reset, the advancement grant and the power
			// restore below still run.
			if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _player.m_9236_().m_46472_() == destinationType ? null : _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null) {
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.Kills = 0;
				capability.markSyncDirty();
			});
			// Quest must be read here, before the block at the end sets it to 0; moving that reset
			// earlier would stop either advancement from being granted.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).Quest == 1) {
				if (entity instanceof ServerPlayer _player) {
					Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("divine_weaponry:exterminationwon"));
					AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
					// An advancement that is already done is left alone; otherwise every criterion
					// listed by the progress object is awarded one by one.
					if (!ap.m_8193_()) {
						for (String criteria : ap.m_8219_())
							_player.m_8960_().m_135988_(advancement, criteria);
					}
				}
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).Quest == 2) {
				if (entity instanceof ServerPlayer _player) {
					Advancement advancement = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("divine_weaponry:escapemaze"));
					AdvancementProgress ap = _player.m_8960_().m_135996_(advancement);
					if (!ap.m_8193_()) {
						for (String criteria : ap.m_8219_())
							_player.m_8960_().m_135988_(advancement, criteria);
					}
				}
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.PhaseExtermination = 0;
				capability.Quest = 0;
				// PowerID is copied from powerIDTemp, read through a second capability lookup; if
				// the capability is absent, this whole block is skipped.
				capability.PowerID = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).powerIDTemp;
				capability.markSyncDirty();
			});
		}
	}
}
