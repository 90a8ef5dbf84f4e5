/*
 * A plain Item with no behaviour of its own, set with 64 and Rarity.COMMON.
 */
package divine.weaponary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ShadeSlashItem extends Item {
	public ShadeSlashItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
