// Stand-in for Minecraft's ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public record ConfiguredFeature<FC, F extends Feature<FC>>(F feature, FC config) {
    /**
     * Skips Minecraft's check that the origin is writable.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        return feature.place(new FeaturePlaceContext<>(level, generator, random, origin, config));
    }
}
