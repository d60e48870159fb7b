/*
 * Mod entry point: the loader builds it with the mod event bus, and it attaches the block, item
 * and creative-tab deferred registers to that bus so that their entries get created.
 */
package net.lanvazo.veinmine;

import net.lanvazo.veinmine.init.VeinMineModBlocks;
import net.lanvazo.veinmine.init.VeinMineModItems;
import net.lanvazo.veinmine.init.VeinMineModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(VeinMineMod.MODID)
public class VeinMineMod {
	public static final Logger LOGGER = LogManager.getLogger(VeinMineMod.class);
	public static final String MODID = "vein_mine";

	public VeinMineMod(IEventBus modEventBus) {
		VeinMineModBlocks.REGISTRY.register(modEventBus);
		VeinMineModItems.REGISTRY.register(modEventBus);
		VeinMineModTabs.REGISTRY.register(modEventBus);
	}
}
