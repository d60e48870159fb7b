/*
 * Declares two plain blocks, compressed dirt and compressed cobblestone, in a deferred register
 * under the vein_mine namespace. Each field is a supplier that yields its block once VeinMineMod
 * has attached the register to the mod bus.
 */
package net.lanvazo.veinmine.init;

import java.util.function.Supplier;

import net.lanvazo.veinmine.VeinMineMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredRegister;

public class VeinMineModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, VeinMineMod.MODID);
	public static final Supplier<Block> COMPRESSED_DIRT = REGISTRY.register("compressed_dirt", () -> new Block(Block.Properties.of()));
	public static final Supplier<Block> COMPRESSED_COBBLE_STONE = REGISTRY.register("compressed_cobble_stone", () -> new Block(Block.Properties.of()));
}
