// Stand-in for Minecraft's creative tab keys, as ids.
package net.minecraft.world.item;

public class CreativeModeTabs {
	public static final String BUILDING_BLOCKS = "minecraft:building_blocks";
}
