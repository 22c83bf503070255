// Stand-in for Minecraft's NbtUtils.
package net.minecraft.nbt;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class NbtUtils {
    public static CompoundTag writeBlockState(BlockState state) {
        CompoundTag tag = new CompoundTag();
        // Only Name is written; the game also saves block properties.
        tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        return tag;
    }
    public static BlockState readBlockState(Registry<Block> blocks, CompoundTag tag) {
        return blocks.getHolder(ResourceKey.create(Registries.BLOCK, ResourceLocation.parse(tag.getString("Name"))))
                .map(holder -> holder.value().defaultBlockState()).orElse(Blocks.AIR.defaultBlockState());
    }
}
