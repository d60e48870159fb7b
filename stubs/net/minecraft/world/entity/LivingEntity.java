// Stand-in for Minecraft's living entity; its hand is empty.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	public ItemStack getMainHandItem() {
		// Null here; Minecraft gives an empty stack, never null.
		return null;
	}
}
