/*
 * A SwordItem on Tiers.STONE with attack damage modifier 1, speed modifier -1.6 and default
 * properties.
 */
package divine.weaponary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class StoneDaggerItem extends SwordItem {
	public StoneDaggerItem() {
		super(Tiers.STONE, 1, -1.6f, new Item.Properties());
	}
}
