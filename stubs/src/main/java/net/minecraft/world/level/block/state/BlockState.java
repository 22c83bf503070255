// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean isAir() { return block.properties.air; }
    public boolean liquid() { return block.properties.liquid; }
    public boolean canBeReplaced() { return block.properties.replaceable; }
    public boolean hasProperty(Property<?> property) { return false; } // no block here has state properties
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        throw new IllegalArgumentException("No such property on " + BuiltInRegistries.BLOCK.getKey(block));
    }
    public boolean canSurvive(LevelAccessor level, BlockPos pos) { return block.canSurvive(this, level, pos); }
    /**
     * Gives only a full cube or an empty shape, unlike Minecraft, where each block supplies its
     * own collision shape, such as a half-height one for slabs.
     */
    public VoxelShape getCollisionShape(LevelAccessor level, BlockPos pos) {
        return block.properties.hasCollision ? VoxelShape.BLOCK : VoxelShape.EMPTY;
    }
    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        block.onPlace(this, level, pos, oldState, isMoving);
    }
    public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return block.updateShape(this, direction, neighborState, level, pos, neighborPos);
    }
    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { block.tick(this, level, pos, random); }
}
