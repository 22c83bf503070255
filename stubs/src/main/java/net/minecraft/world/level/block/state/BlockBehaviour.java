// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
                                     LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected boolean canSurvive(BlockState state, LevelAccessor level, BlockPos pos) { return true; }

    public static class Properties {
        boolean hasCollision = true, replaceable, liquid, air;

        public static Properties of() { return new Properties(); }
        /**
         * Map color, strength, tool, sound, occlusion and instabreak settings are ignored here;
         * only collision, replaceable, liquid and air are kept, unlike the game.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties instabreak() { return this; }
        public Properties noCollission() { hasCollision = false; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties liquid() { liquid = true; return this; }
        public Properties air() { air = true; return this; }
    }
}
