// Stand-in for the game and FML: loads the mod and posts its events.
package host;

import java.util.List;
import java.util.function.Supplier;

import net.lanvazo.veinmine.VeinMineMod;
import net.lanvazo.veinmine.init.VeinMineModTabs;
import net.lanvazo.veinmine.procedures.VeinMineNaturalProcedure;
import net.lanvazo.veinmine.procedures.VeinMineOresProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ExampleHost {
	static final IEventBus MOD_BUS = BusBuilder.builder().build(), GAME_BUS = BusBuilder.builder().build();
	static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "minecraft");
	static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "minecraft");
	static final Supplier<Block> IRON_ORE = BLOCKS.register("iron_ore", () -> new Block(Block.Properties.of()));

	static {
		ITEMS.register("iron_ore", () -> new BlockItem(IRON_ORE.get(), new Item.Properties()));
		BLOCKS.register(MOD_BUS);
		ITEMS.register(MOD_BUS);
		new VeinMineMod(MOD_BUS);
		// Only these three classes are subscribed, each to the bus named in its annotation. FML
		// instead finds annotated classes by scanning the mod.
		for (Class<?> c : List.of(VeinMineModTabs.class, VeinMineOresProcedure.class, VeinMineNaturalProcedure.class))
			(c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : GAME_BUS).register(c);
	}

	public static List<Item> tab(String tabKey) {
		return MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tabKey)).entries;
	}

	public static void breakBlock(Level level, BlockPos pos) {
		// Each break is made by a new Player whose main-hand item is null in these stubs, whereas
		// Minecraft gives an empty stack.
		GAME_BUS.post(new BlockEvent.BreakEvent(level, pos, new Player()));
	}

	// Iron ores 0 and 3 away on each axis and one 4 away, with an untagged block beside the first
	public static <L extends Level> L vein(L level) {
		for (BlockPos pos : List.of(new BlockPos(0, 0, 0), new BlockPos(3, 3, 3), new BlockPos(-3, -3, -3), new BlockPos(4, 0, 0)))
			level.blocks.put(pos, IRON_ORE.get().defaultBlockState());
		level.blocks.put(new BlockPos(1, 0, 0), new Block(Block.Properties.of()).defaultBlockState());
		return level;
	}

	public static void main(String[] args) {
		System.out.println("Building Blocks tab: " + tab(CreativeModeTabs.BUILDING_BLOCKS));
		ServerLevel level = vein(new ServerLevel());
		breakBlock(level, new BlockPos(0, 0, 0));
		System.out.println("Blocks left: " + level.blocks.keySet());
		for (Object entity : level.entities)
			System.out.println("Dropped: " + ((ItemEntity) entity).getItem().getItem());
	}
}
