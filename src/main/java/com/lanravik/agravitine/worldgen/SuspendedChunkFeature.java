package com.lanravik.agravitine.worldgen;

import com.lanravik.agravitine.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A suspended chunk: a small, rough ball of stone hanging in open air with an Agravitine core. Its
 * stone outweighs the core, so it stays put until enough of the stone is mined away.
 */
public class SuspendedChunkFeature extends Feature<NoneFeatureConfiguration> {

    public SuspendedChunkFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rand = ctx.random();
        BlockPos origin = ctx.origin();

        // Like the island, only the origin is tested. An occupied origin places nothing.
        if (!FallingBlock.isFree(level.getBlockState(origin))) return false;

        int radius = 2 + rand.nextInt(2);          // 2..3 blocks
        BlockState stone = Blocks.STONE.defaultBlockState();
        BlockState agravitine = ModBlocks.AGRAVITINE.get().defaultBlockState();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    if (dist > radius) continue;
                    // Only the outer half block is roughened: at least 12 stone stay on the 7-block core.
                    if (dist > radius - 0.5 && rand.nextInt(3) == 0) continue;
                    setBlock(level, origin.offset(dx, dy, dz), dist <= 1.0 ? agravitine : stone);
                }
            }
        }
        return true;
    }
}
