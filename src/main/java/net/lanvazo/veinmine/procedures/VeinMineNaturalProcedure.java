/*
 * Breaks every block tagged "lanvazo:n-ores" in a cube around a block that a player breaks, but
 * only when that starting block carries the same tag. The break-event handler filters on the tag
 * and then hands off to the private execute, which both public entry points share. For each tagged
 * block found, execute builds loot parameters from the player's main-hand item, spawns the drops
 * as item entities at the block's centre, and then removes the block without vanilla drops.
 */
package net.lanvazo.veinmine.procedures;

import java.util.List;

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
public class VeinMineNaturalProcedure {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Entity entity = event.getPlayer();
        LevelAccessor world = event.getLevel();
        BlockPos origin = event.getPos();
        BlockState state = world.getBlockState(origin);
        // The tag key is built from its id on each call. An id that no block uses just makes the
        // check below fail.
        TagKey<Block> oreTag = TagKey.create(Registries.BLOCK, ResourceLocation.parse("lanvazo:n-ores"));

        // Non-ore breaks return here, so normal mining is left to vanilla.
        if (!state.is(oreTag)) return;
        execute(event, world, origin, entity);
    }

    /**
     * Entry point with no event, for callers outside the event bus.
     */
    public static void execute(LevelAccessor world, BlockPos origin, Entity entity) {
        execute(null, world, origin, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, BlockPos origin, Entity entity) {
        // A null or non-living entity, such as a break with no player, exits here because the loot
        // tool comes from a LivingEntity's main hand.
        if (!(world instanceof Level level) || !(entity instanceof LivingEntity livingEntity)) return;
        TagKey<Block> oreTag = TagKey.create(Registries.BLOCK, ResourceLocation.parse("lanvazo:n-ores"));
        // With radius 3, each axis runs from -3 to 3. That gives 7 × 7 × 7 = 343 positions, and
        // the zero offset includes the origin itself.
        int radius = 3;

        // Scan the cube around the origin and break every ore block in it, dropping its loot
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos targetPos = origin.offset(dx, dy, dz);
                    BlockState targetState = world.getBlockState(targetPos);

                    if (targetState.is(oreTag)) {
                        // Loot is only rolled on the server. On a client Level the block is still
                        // destroyed but nothing drops.
                        if (level instanceof ServerLevel serverLevel) {
                            LootParams.Builder lootParams = new LootParams.Builder(serverLevel)
                                    .withParameter(LootContextParams.ORIGIN, targetPos.getCenter())
                                    .withParameter(LootContextParams.BLOCK_STATE, targetState)
                                    .withParameter(LootContextParams.TOOL, livingEntity.getMainHandItem())
                                    .withOptionalParameter(LootContextParams.THIS_ENTITY, entity);

                            List<ItemStack> drops = targetState.getDrops(lootParams);

                            for (ItemStack drop : drops) {
                                ItemEntity itemEntity = new ItemEntity(serverLevel,
                                        targetPos.getX() + 0.5,
                                        targetPos.getY() + 0.5,
                                        targetPos.getZ() + 0.5,
                                        drop);
                                serverLevel.addFreshEntity(itemEntity);
                            }
                        }

                        // Passing false removes the block without its own drops, so the items
                        // spawned above are the only loot from it.
                        level.destroyBlock(targetPos, false);
                        VeinMineMod.LOGGER.info("Vein Mine Triggered at " + targetPos);
                    }
                }
            }
        }
    }
}
