/*
 * A SwordItem on Tiers.NETHERITE with attack damage modifier 1, speed modifier -1.6 and default
 * properties.
 */
package divine.weaponary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class NetheriteDaggerItem extends SwordItem {
	public NetheriteDaggerItem() {
		super(Tiers.NETHERITE, 1, -1.6f, new Item.Properties());
	}
}
