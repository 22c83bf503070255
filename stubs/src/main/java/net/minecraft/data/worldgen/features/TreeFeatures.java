// Stand-in for Minecraft's TreeFeatures: every tree is a trunk of four oak logs.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public final class TreeFeatures {
    private static final Feature<NoneFeatureConfiguration> TRUNK = new Feature<>(NoneFeatureConfiguration.CODEC) {
        @Override
        public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
            for (int y = 0; y < 4; y++) setBlock(context.level(), context.origin().offset(0, y, 0), Blocks.OAK_LOG.defaultBlockState());
            return true;
        }
    };
    public static final ResourceKey<ConfiguredFeature<?, ?>> OAK = tree("oak"), BIRCH = tree("birch"), SPRUCE = tree("spruce"),
            JUNGLE_TREE_NO_VINE = tree("jungle_tree_no_vine");

    /**
     * Registers the key in the built-in configured feature registry when the class loads, whereas
     * the game only creates the key here.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> tree(String name) {
        ResourceKey<ConfiguredFeature<?, ?>> key = ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.withDefaultNamespace(name));
        Registry.register(BuiltInRegistries.CONFIGURED_FEATURE, key.location(), new ConfiguredFeature<>(TRUNK, NoneFeatureConfiguration.INSTANCE));
        return key;
    }
}
