/*
 * Sets passive state for the entity's current power. It reads PowerID, then sometimes PowerLevel,
 * from the PLAYER_VARIABLES capability and takes one branch of an if-else chain keyed on PowerID.
 * Most matching branches set Passif to 1 and mark the capability for sync. PowerID 4 and 8 also
 * call m_22100_ on attribute instances, and PowerID 6 adds a mob effect. Passif is never set back
 * to 0 here, so a 1 written earlier stays when the ID or level no longer matches.
 * PowerCommandProcedure calls this right after it stores a new PowerID.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PassifProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each read calls getCapability again. When the capability is absent, orElse supplies a
		// fresh PlayerVariables for the comparison, while the ifPresent writes do nothing. IDs are
		// doubles compared with ==, so only exact values such as 1.0 match.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 1.0) {
			// PowerID 1 sets Passif only at PowerLevel 2; any other level leaves Passif unchanged.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel == 2.0) {
				{
					double _setval = 1.0;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.Passif = _setval;
						capability.markSyncDirty();
					});
				}
			}
		} else {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 2.0) {
				// PowerID 2 needs PowerLevel 3, unlike IDs 1, 3 and 7, which need level 2.
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel == 3.0) {
					{
						double _setval = 1.0;
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
							capability.Passif = _setval;
							capability.markSyncDirty();
						});
					}
				}
			} else {
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 3.0) {
					if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel == 2.0) {
						{
							double _setval = 1.0;
							entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
								capability.Passif = _setval;
								capability.markSyncDirty();
							});
						}
					}
				} else {
					if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 4.0) {
						if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel == 2.0) {
							// PowerID 4 at level 2 leaves Passif alone. It calls m_22100_ with 4
							// on the f_22281_ attribute instance and with 3 on f_22284_, each only
							// for a LivingEntity whose attribute map passes the m_22171_ check.
							if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(Attributes.f_22281_))
								_livingEntity0.m_21051_(Attributes.f_22281_).m_22100_(4);
							if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(Attributes.f_22284_))
								_livingEntity1.m_21051_(Attributes.f_22284_).m_22100_(3);
						}
					} else {
						// PowerID 5, like 9, 10 and 11, sets Passif at any PowerLevel.
						if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 5.0) {
							{
								double _setval = 1.0;
								entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
									capability.Passif = _setval;
									capability.markSyncDirty();
								});
							}
						} else {
							if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 6.0) {
								// PowerID 6 only adds f_19611_, with duration argument -1,
								// amplifier 1 and both flags false. It does so only when m_5776_
								// on the entity's level is false, and Passif is not touched.
								if (!entity.m_9236_().m_5776_() && entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, -1, 1, false, false));
							} else {
								if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 7.0) {
									if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel == 2.0) {
										{
											double _setval = 1.0;
											entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
												capability.Passif = _setval;
												capability.markSyncDirty();
											});
										}
									}
								} else {
									if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 8.0) {
										if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel == 1.0) {
											// The two PowerLevel checks for ID 8 are separate ifs,
											// and a level can equal only one of them. Example:
											// level 2 fails the first check, then calls m_22100_
											// with 20 on f_22276_ and sets Passif. Level 1 gets 15
											// and no Passif, and level 3 gets neither.
											if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(Attributes.f_22276_))
												_livingEntity0.m_21051_(Attributes.f_22276_).m_22100_(15);
										}
										if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel == 2.0) {
											if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(Attributes.f_22276_))
												_livingEntity1.m_21051_(Attributes.f_22276_).m_22100_(20);
											{
												double _setval = 1.0;
												entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
													capability.Passif = _setval;
													capability.markSyncDirty();
												});
											}
										}
									} else {
										if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 9.0) {
											{
												double _setval = 1.0;
												entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
													capability.Passif = _setval;
													capability.markSyncDirty();
												});
											}
										} else {
											if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 10.0) {
												{
													double _setval = 1.0;
													entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
														capability.Passif = _setval;
														capability.markSyncDirty();
													});
												}
											} else {
												if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 11.0) {
													{
														double _setval = 1.0;
														entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
															capability.Passif = _setval;
															capability.markSyncDirty();
														});
													}
												} else {
													// PowerID 16 through 20 reach a branch with no
													// statements; these IDs and any ID not listed leave
													// every value unchanged.
													if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 16.0
															|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 17.0
															|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 18.0
															|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 19.0
															|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 20.0) {

													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
