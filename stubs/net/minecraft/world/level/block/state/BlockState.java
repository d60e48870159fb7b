// Stand-in for Minecraft's block state; tags are read from their files.
package net.minecraft.world.level.block.state;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootParams;

public record BlockState(Block getBlock) {
	/**
	 * Searches the tag file's text for the id, so nested tags count for nothing, unlike Minecraft.
	 */
	public boolean is(TagKey<Block> tag) {
		try (InputStream in = BlockState.class.getResourceAsStream("/data/" + tag.location().getNamespace() + "/tags/block/" + tag.location().getPath() + ".json")) {
			return in != null && new String(in.readAllBytes()).contains("\"" + getBlock.id + "\"");
		} catch (IOException e) {
			return false;
		}
	}

	public List<ItemStack> getDrops(LootParams.Builder params) {
		return List.of(new ItemStack(getBlock.asItem()));
	}
}
