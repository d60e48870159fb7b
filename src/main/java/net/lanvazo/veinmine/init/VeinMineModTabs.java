/*
 * Adds this mod's compressed dirt and compressed cobblestone block items to the vanilla Building
 * Blocks creative tab when that tab's contents are built on the mod event bus.
 */
package net.lanvazo.veinmine.init;

import net.lanvazo.veinmine.VeinMineMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class VeinMineModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, VeinMineMod.MODID);

    @SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab, so this key check keeps both items in Building Blocks
		// only; any other tab gets nothing added here.
		if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(VeinMineModBlocks.COMPRESSED_DIRT.get().asItem());
			tabData.accept(VeinMineModBlocks.COMPRESSED_COBBLE_STONE.get().asItem());
		}
	}
}
