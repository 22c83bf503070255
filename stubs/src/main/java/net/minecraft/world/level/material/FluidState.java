// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record FluidState(BlockState state) {
    /**
     * Returns the wrapped state itself when it is a liquid and air otherwise, unlike Minecraft,
     * which builds the block from the fluid and its level.
     */
    public BlockState createLegacyBlock() { return state.liquid() ? state : Blocks.AIR.defaultBlockState(); }
}
