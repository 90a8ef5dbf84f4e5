/*
 * SwordItem on vanilla Tiers.DIAMOND with 1 and -1.6f, the values the other daggers use.
 */
package divine.weaponary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class DiamondDaggerItem extends SwordItem {
	public DiamondDaggerItem() {
		super(Tiers.DIAMOND, 1, -1.6f, new Item.Properties());
	}
}
