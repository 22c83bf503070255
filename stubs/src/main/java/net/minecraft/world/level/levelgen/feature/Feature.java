// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public abstract class Feature<FC> {
    private final Codec<FC> configCodec;

    public Feature(Codec<FC> configCodec) { this.configCodec = configCodec; }
    public abstract boolean place(FeaturePlaceContext<FC> context);
    protected void setBlock(LevelAccessor level, BlockPos pos, BlockState state) { level.setBlock(pos, state, Block.UPDATE_ALL); }
    /**
     * The codec here turns the JSON straight into the config, whereas a DataFixerUpper codec
     * returns a DataResult.
     */
    public ConfiguredFeature<FC, Feature<FC>> configured(JsonElement config) { return new ConfiguredFeature<>(this, configCodec.decode(config)); }
}
