/*
 * Listens for block breaks and, when the broken block is tagged lanvazo:ores, clears every tagged
 * block in a cube around it on the same level. For each match, loot is rolled with the breaker's
 * main-hand item as the tool, the drops are spawned at the block's centre, and the block is
 * destroyed with its own drops off. The event handler and the public entry both lead into one
 * private method.
 */
package net.lanvazo.veinmine.procedures;

import javax.annotation.Nullable;

import net.lanvazo.veinmine.VeinMineMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class VeinMineOresProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		Entity player = event.getPlayer();
		LevelAccessor world = event.getLevel();
		BlockPos pos = event.getPos();
		// The break event fires before the block is removed, so this still reads the block being
		// broken.
		BlockState state = world.getBlockState(pos);
		TagKey<Block> oreTag = TagKey.create(Registries.BLOCK, ResourceLocation.parse("lanvazo:ores"));
		// Only breaks of blocks tagged lanvazo:ores start the vein mine; every other block
		// breaks normally.
		if(!state.is(oreTag)){
			return;
		}
		execute(event, world, pos, player);
	}

	public static void execute(LevelAccessor world, BlockPos pos, Entity entity) {
		// The event argument is never read in the private method, so this path behaves like the
		// event path.
		execute(null, world, pos, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, BlockPos pos, Entity entity) {
		// A null or non-living entity fails the instanceof test, so nothing is broken.
		if (!(world instanceof Level level) || !(entity instanceof LivingEntity livingEntity))
			return;
		TagKey<Block> oreTag = TagKey.create(Registries.BLOCK, ResourceLocation.parse("lanvazo:ores"));
		// Break every ore in the cube around pos, dropping its loot as if mined with the held tool
		int radius = 3;
		// With radius 3 the cube spans -3..3 on each axis, so 7 * 7 * 7 = 343 positions are checked,
		// including the broken block itself at offset 0,0,0.
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dy = -radius; dy <= radius; dy++) {
				for (int dz = -radius; dz <= radius; dz++) {
					BlockPos searchPos = pos.offset(dx,dy,dz);
					BlockState state = world.getBlockState(searchPos);
					if (state.is(oreTag)) {
						// On a non-server level no loot is rolled, yet the block below is still
						// destroyed.
						if (level instanceof ServerLevel serverLevel) {
							LootParams.Builder builder = new LootParams.Builder(serverLevel)
									.withParameter(LootContextParams.ORIGIN, searchPos.getCenter())
									.withParameter(LootContextParams.BLOCK_STATE, state)
									.withParameter(LootContextParams.TOOL, livingEntity.getMainHandItem())
									.withOptionalParameter(LootContextParams.THIS_ENTITY, entity);
							for (ItemStack drop : state.getDrops(builder)) {
								// Drops appear at the block centre, e.g. block (10, 64, -3) gives
								// (10.5, 64.5, -2.5).
								serverLevel.addFreshEntity(new ItemEntity(serverLevel, searchPos.getX() + 0.5, searchPos.getY() + 0.5, searchPos.getZ() + 0.5, drop));
							}
						}
						// Passing false keeps destroyBlock from adding drops on top of the ones
						// spawned above.
						level.destroyBlock(searchPos, false);
						// Logs once per ore block removed, not once per vein.
						VeinMineMod.LOGGER.info("Vein Mine Triggered at " + searchPos);
					}
				}
			}
		}
	}
}
