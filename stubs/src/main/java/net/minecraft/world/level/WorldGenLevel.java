// Stand-in for Minecraft's WorldGenLevel.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;

public interface WorldGenLevel extends LevelAccessor {
    Holder<Biome> getBiome(BlockPos pos);
    RegistryAccess registryAccess();
}
