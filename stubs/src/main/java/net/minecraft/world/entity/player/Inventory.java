// Stand-in for Minecraft's player Inventory: 36 main slots, 4 armor slots and the offhand, as one container.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final ItemStack[] items = filled(36), armor = filled(4), offhand = filled(1);
	public int f_35977_;

	public Inventory(Player player) {
		f_35978_ = player;
	}

	private static ItemStack[] filled(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
		return stacks;
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? items[f_35977_] : ItemStack.f_41583_;
	}

	public int m_6643_() {
		return 41;
	}

	public ItemStack m_8020_(int slot) {
		return slot < 36 ? items[slot] : slot < 40 ? armor[slot - 36] : offhand[slot - 40];
	}

	public void m_6836_(int slot, ItemStack stack) {
		if (slot < 36)
			items[slot] = stack;
		else if (slot < 40)
			armor[slot - 36] = stack;
		else
			offhand[slot - 40] = stack;
	}

	// Fills stacks of the same item first, then empty slots; the given stack keeps what did not fit.
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_(), max = stack.getMaxStackSize();
		// Only main slots are tried, in index order, while Minecraft tries the selected slot and
		// the offhand first when stacking.
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
				ItemStack s = items[i];
				if (pass == 0 && (s.m_41619_() || !s.canStackWith(stack)) || pass == 1 && !s.m_41619_())
					continue;
				int n = Math.min(max - (pass == 0 ? s.m_41613_() : 0), stack.m_41613_());
				if (n <= 0)
					continue;
				if (pass == 0)
					s.m_41764_(s.m_41613_() + n);
				else {
					items[i] = stack.m_41777_();
					items[i].m_41764_(n);
				}
				stack.m_41774_(n);
			}
		if (stack.m_41613_() == before && f_35978_.m_150110_().f_35937_) {
			stack.m_41764_(0);
			return true;
		}
		return stack.m_41613_() < before;
	}

	// Removes up to max matching items (all when max < 0; only counts when max == 0), here and in the crafting grid.
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container crafting) {
		// The stack carried on the menu cursor is neither counted nor cleared here, unlike
		// Minecraft.
		int n = clear(this, predicate, max, max == 0);
		return n + clear(crafting, predicate, max - n, max == 0);
	}

	private static int clear(Container container, Predicate<ItemStack> predicate, int max, boolean count) {
		int n = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack s = container.m_8020_(i);
			if (s.m_41619_() || !predicate.test(s))
				continue;
			int k = count || max - n < 0 ? s.m_41613_() : Math.min(max - n, s.m_41613_());
			if (!count) {
				s.m_41774_(k);
				if (s.m_41619_())
					container.m_6836_(i, ItemStack.f_41583_);
			}
			n += k;
		}
		return n;
	}

	public void tick() {
		for (ItemStack[] part : new ItemStack[][] {items, armor, offhand})
			for (int i = 0; i < part.length; i++)
				if (!part[i].m_41619_())
					part[i].m_41720_().m_6883_(part[i], f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
		for (ItemStack s : armor)
			if (!s.m_41619_())
				s.m_41720_().onArmorTick(s, f_35978_.m_9236_(), f_35978_);
	}
}
