/*
 * Uncommon-rarity plain item with m_41487_(1) and no behaviour of its own.
 */
package divine.weaponary.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrokenGravefinderItem extends Item {
	public BrokenGravefinderItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
