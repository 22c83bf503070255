// Stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Biomes {
    public static final ResourceKey<Biome> OCEAN = key("ocean"), FROZEN_OCEAN = key("frozen_ocean"),
            DEEP_FROZEN_OCEAN = key("deep_frozen_ocean"), COLD_OCEAN = key("cold_ocean"), DEEP_COLD_OCEAN = key("deep_cold_ocean"),
            WARM_OCEAN = key("warm_ocean"), LUKEWARM_OCEAN = key("lukewarm_ocean"), DEEP_LUKEWARM_OCEAN = key("deep_lukewarm_ocean");

    private static ResourceKey<Biome> key(String name) { return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name)); }
}
