// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public abstract class Level implements LevelAccessor {
    private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create(0);
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (pos.getY() < -64 || pos.getY() >= getMaxBuildHeight() || old == state) return false;
        blocks.put(pos = pos.immutable(), state);
        state.onPlace(this, pos, old, false);
        // Flags are ignored: all six neighbours' shapes are updated every time, recursing through
        // setBlock, while the game gates this on the flags.
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            BlockState updated = neighbor.updateShape(direction.getOpposite(), state, this, neighborPos, pos);
            if (updated != neighbor) setBlock(neighborPos, updated, flags);
        }
        return true;
    }
    public FluidState getFluidState(BlockPos pos) { return new FluidState(getBlockState(pos)); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    /**
     * Fixed at 320, with a floor of -64 in setBlock; the game takes both from the dimension.
     */
    public int getMaxBuildHeight() { return 320; }
    public GameRules getGameRules() { return gameRules; }
    public <T> Registry<T> holderLookup(ResourceKey<? extends Registry<? extends T>> key) { return REGISTRY_ACCESS.registryOrThrow(key); }
    public RegistryAccess registryAccess() { return REGISTRY_ACCESS; }
}
