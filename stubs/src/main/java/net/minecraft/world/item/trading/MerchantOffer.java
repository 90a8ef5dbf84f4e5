// Stand-in for Minecraft's MerchantOffer: a trade of a cost for a result.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
	private final ItemStack cost, result;
	/**
	 * No uses are counted here, so unlike Minecraft's offer this one never runs out.
	 */
	private final int maxUses, xp;
	private final float priceMultiplier;

	public MerchantOffer(ItemStack cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		this.cost = cost;
		this.result = result;
		this.maxUses = maxUses;
		this.xp = xp;
		this.priceMultiplier = priceMultiplier;
	}

	public ItemStack m_45352_() {
		return cost;
	}

	public ItemStack m_45368_() {
		return result;
	}

	public int m_45373_() {
		return maxUses;
	}

	@Override
	public String toString() {
		return cost + " -> " + result + ", " + maxUses + " uses, " + xp + " xp, price x" + priceMultiplier;
	}
}
