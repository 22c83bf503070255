// Stand-in for Minecraft's FallingBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class FallingBlock {
    /**
     * Omits the game's fire check.
     */
    public static boolean isFree(BlockState state) { return state.isAir() || state.liquid() || state.canBeReplaced(); }
}
