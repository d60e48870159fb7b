/*
 * Gives each of the two blocks a block item under the same id. The test finds these items in the
 * building-blocks creative tab.
 */
package net.lanvazo.veinmine.init;

import java.util.function.Supplier;

import net.lanvazo.veinmine.VeinMineMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class VeinMineModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, VeinMineMod.MODID);
	/**
	 * The block supplier is read only when this factory runs, so the blocks must already be built
	 * by then. VeinMineMod attaches the block register before this one.
	 */
	public static final Supplier<Item> COMPRESSED_DIRT = REGISTRY.register("compressed_dirt", () -> new BlockItem(VeinMineModBlocks.COMPRESSED_DIRT.get(), new Item.Properties()));
	public static final Supplier<Item> COMPRESSED_COBBLE_STONE = REGISTRY.register("compressed_cobble_stone", () -> new BlockItem(VeinMineModBlocks.COMPRESSED_COBBLE_STONE.get(), new Item.Properties()));
}
