/*
 * Loads the mod once through ExampleHost and checks results by reading the stub level's block map
 * and entity list directly. Each test starts from vein: iron ores at the origin, (3,3,3),
 * (-3,-3,-3) and (4,0,0), plus an untagged block at (1,0,0).
 */
package net.lanvazo.veinmine;

import static host.ExampleHost.breakBlock;
import static host.ExampleHost.tab;
import static host.ExampleHost.vein;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Set;

import net.lanvazo.veinmine.init.VeinMineModItems;
import net.lanvazo.veinmine.procedures.VeinMineOresProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import org.junit.Test;

public class VeinMineTest {
	static final BlockPos ORIGIN = new BlockPos(0, 0, 0), UNTAGGED = new BlockPos(1, 0, 0), FAR = new BlockPos(4, 0, 0);

	@Test
	public void buildingBlocksTabGetsTheTwoBlocksAndOtherTabsNone() {
		List<?> entries = tab(CreativeModeTabs.BUILDING_BLOCKS);
		// Order counts here: dirt is expected before cobblestone, and nothing else is expected in
		// the tab.
		assertEquals(List.of(VeinMineModItems.COMPRESSED_DIRT.get(), VeinMineModItems.COMPRESSED_COBBLE_STONE.get()), entries);
		assertEquals(List.of(), tab("minecraft:natural_blocks"));
	}

	@Test
	public void breakingAnOreBreaksEveryOreOfItsCubeAndDropsEach() {
		ServerLevel level = vein(new ServerLevel());
		breakBlock(level, ORIGIN);
		// The ores 3 away on every axis are removed, and so is the broken one itself, while
		// (4,0,0) stays. One drop for each removed ore makes 3 entities.
		assertEquals(Set.of(UNTAGGED, FAR), level.blocks.keySet());
		assertEquals(3, level.entities.size());
	}

	@Test
	public void breakingANetherOreBreaksItsNeighbourAndNoOtherTag() {
		Block quartz = new Block(Block.Properties.of());
		quartz.id = "minecraft:nether_quartz_ore";
		ServerLevel level = vein(new ServerLevel());
		level.blocks.put(new BlockPos(0, 4, 0), quartz.defaultBlockState());
		level.blocks.put(new BlockPos(0, 5, 0), quartz.defaultBlockState());
		breakBlock(level, new BlockPos(0, 4, 0));
		// From (0,4,0) the reach also covers the iron ore at (3,3,3), at offsets 3, -1, 3. Yet
		// only the two quartz blocks are removed, leaving 7 - 2 = 5.
		assertEquals(5, level.blocks.size());
	}

	@Test
	public void untaggedBlocksAndNonLivingEntitiesChangeNothingAndPlainLevelsDropNothing() {
		ServerLevel level = vein(new ServerLevel());
		breakBlock(level, UNTAGGED);
		VeinMineOresProcedure.execute(level, ORIGIN, new ItemEntity(level, 0, 0, 0, null));
		// Neither call touched the level: the five blocks from vein remain, and there are no
		// entities.
		assertEquals(5, level.blocks.size() + level.entities.size());
		Level plain = vein(new Level());
		breakBlock(plain, ORIGIN);
		// A Level that is not a ServerLevel loses the same three ores but gets no drops.
		assertEquals(Set.of(UNTAGGED, FAR), plain.blocks.keySet());
		assertEquals(List.of(), plain.entities);
	}
}
