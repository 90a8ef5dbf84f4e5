/*
 * A SwordItem on Tiers.WOOD with attack damage modifier 1, speed modifier -1.6 and default
 * properties.
 */
package divine.weaponary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class WoodDaggerItem extends SwordItem {
	public WoodDaggerItem() {
		super(Tiers.WOOD, 1, -1.6f, new Item.Properties());
	}
}
