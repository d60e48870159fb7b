package net.lanvazo.veinmine;

import static host.ExampleHost.tab;
import static org.junit.Assert.assertEquals;

import java.util.List;

import net.lanvazo.veinmine.init.VeinMineModItems;
import net.minecraft.world.item.CreativeModeTabs;
import org.junit.Test;

public class VeinMineTest {
	@Test
	public void buildingBlocksTabGetsTheTwoBlocksAndOtherTabsNone() {
		List<?> entries = tab(CreativeModeTabs.BUILDING_BLOCKS);
		assertEquals(List.of(VeinMineModItems.COMPRESSED_DIRT.get(), VeinMineModItems.COMPRESSED_COBBLE_STONE.get()), entries);
		assertEquals(List.of(), tab("minecraft:natural_blocks"));
	}
}
