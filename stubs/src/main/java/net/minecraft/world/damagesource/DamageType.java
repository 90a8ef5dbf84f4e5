// Stand-in for Minecraft's DamageType: the message id of a kind of damage.
package net.minecraft.world.damagesource;

/**
 * Holds only the message id; Minecraft's also has scaling, exhaustion and effects.
 */
public record DamageType(String msgId) {
}
