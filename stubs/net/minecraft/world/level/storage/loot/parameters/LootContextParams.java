// Stand-in for Minecraft's loot context parameters, as plain objects.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
	public static final Object ORIGIN = new Object(), BLOCK_STATE = new Object(), TOOL = new Object(), THIS_ENTITY = new Object();
}
