package com.lanravik.agravitine.entity;

import com.lanravik.agravitine.registry.ModBlocks;
import com.lanravik.agravitine.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

/**
 * A rising block — the mod's take on an anti-gravity falling block.
 *
 * <p>Instead of falling, the entity accelerates upward each tick (unless it has no gravity) until it
 * collides vertically. There it re-solidifies into the world if the spot is free and the state can
 * survive, otherwise it drops as an item. It also drops after {@link #MAX_TICKS} ticks or once it
 * climbs well above the build limit.</p>
 *
 * <p>Movement runs on both sides; placing and dropping happen on the server only. Clients render the
 * block state received via {@link #DATA_BLOCK_STATE_ID}.</p>
 */
public class AgravitineFallingBlockEntity extends Entity {
    /**
     * Synced raw block-state id, 0 until the server's value arrives. Clients cannot read the
     * server-only blockState field.
     */
    private static final EntityDataAccessor<Integer> DATA_BLOCK_STATE_ID =
            SynchedEntityData.defineId(AgravitineFallingBlockEntity.class, EntityDataSerializers.INT);

    // Per-tick upward acceleration.
    private static final double RISE_ACCEL = 0.04;
    /**
     * Applied to all axes after moving. Speed settles near 0.04 × 0.98 / (1 − 0.98) ≈ 1.96 blocks
     * per tick.
     */
    private static final double DRAG       = 0.98;
    // Hard cap on how long the entity lives: past this we just drop the item & discard.
    private static final int MAX_TICKS = 600; // ~30 seconds at 20 tps.
    // Y escape safeguard: if the block climbs past build-limit + this margin, drop it and discard.
    private static final int ESCAPE_MARGIN = 64;

    /**
     * Used when the entity is built from its type alone (client spawn, loading from disk) until
     * real data replaces it.
     */
    private BlockState blockState = ModBlocks.AGRAVITINE.get().defaultBlockState();
    public int time;
    public boolean dropItem = true;

    public AgravitineFallingBlockEntity(EntityType<? extends AgravitineFallingBlockEntity> type, Level level) {
        super(type, level);
    }

    private AgravitineFallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
        this(ModEntities.AGRAVITINE_FALLING_BLOCK.get(), level);
        this.blockState = state;
        // Set the synced id together with the field so clients render the same block.
        // blocksBuilding stops blocks being placed into its space.
        this.entityData.set(DATA_BLOCK_STATE_ID, Block.getId(state));
        this.blocksBuilding = true;
        this.setPos(x, y, z);
        this.setDeltaMovement(Vec3.ZERO);
        // Previous position equals the current one, so the first rendered frame does not
        // interpolate from the origin.
        this.xo = x;
        this.yo = y;
        this.zo = z;
    }

    /**
     * Convert the block at {@code pos} on {@code level} into a rising block entity. Waterlogged
     * states lose their water; the fluid stays behind in the world.
     */
    public static AgravitineFallingBlockEntity riseFrom(Level level, BlockPos pos, BlockState state) {
        // Spawned at the bottom centre of the block, since the entity position is its feet.
        AgravitineFallingBlockEntity entity = new AgravitineFallingBlockEntity(level,
                pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5,
                state.hasProperty(BlockStateProperties.WATERLOGGED)
                        ? state.setValue(BlockStateProperties.WATERLOGGED, false) : state);
        // Leave behind whatever fluid occupied the block.
        level.setBlock(pos, level.getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL);
        level.addFreshEntity(entity);
        return entity;
    }

    @Override
    public void tick() {
        // An air state cannot be placed or dropped meaningfully, so the entity just goes.
        if (this.blockState.isAir()) {
            this.discard();
            return;
        }
        this.xo = this.getX();
        this.yo = this.getY();
        this.zo = this.getZ();
        // time is 1 on the first tick, so the timeout fires on tick 601.
        ++this.time;
        if (!this.isNoGravity()) {
            // With no gravity there is no lift; any existing motion just decays under drag.
            this.setDeltaMovement(this.getDeltaMovement().add(0.0, RISE_ACCEL, 0.0));
        }
        this.move(MoverType.SELF, this.getDeltaMovement());
        this.setDeltaMovement(this.getDeltaMovement().multiply(DRAG, DRAG, DRAG));
        // Clients only predict motion. Placing, dropping and discarding are decided on the server.
        if (this.level().isClientSide) return;
        // Give up once the entity has lived too long or climbed well above the build limit.
        if (this.time > MAX_TICKS || this.getY() > this.level().getMaxBuildHeight() + ESCAPE_MARGIN) {
            this.dropOrVanish();
            return;
        }
        // move() also sets this on floor hits, so an entity pushed down onto the ground settles
        // the same way.
        if (this.verticalCollision) {
            // Hit a ceiling — re-solidify at the block's rounded position if there's room there,
            // else drop the item.
            BlockPos here = this.blockPosition();
            BlockState occupying = this.level().getBlockState(here);
            // A free spot includes fluid, so placing here overwrites water or lava.
            if (FallingBlock.isFree(occupying) && this.blockState.canSurvive(this.level(), here)) {
                this.level().setBlock(here, this.blockState, Block.UPDATE_ALL);
                this.discard();
            } else {
                this.dropOrVanish();
            }
        }
    }

    private void dropOrVanish() {
        if (this.dropItem && this.level().getGameRules().getBoolean(GameRules.RULE_DOENTITYDROPS)) {
            // Drops a single item of the block. State properties are lost.
            this.spawnAtLocation(this.blockState.getBlock());
        }
        this.discard();
    }

    public BlockState getBlockState() {
        // Client-side instances never receive blockState, so they decode the synced id instead.
        return this.level().isClientSide ? Block.stateById(this.entityData.get(DATA_BLOCK_STATE_ID)) : this.blockState;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_BLOCK_STATE_ID, 0);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.put("BlockState", NbtUtils.writeBlockState(this.blockState));
        tag.putInt("Time", this.time);
        tag.putBoolean("DropItem", this.dropItem);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        this.blockState = NbtUtils.readBlockState(this.level().holderLookup(Registries.BLOCK),
                tag.getCompound("BlockState"));
        // An unknown block reads back as air, which would make tick() discard the entity at once.
        // Fall back to Agravitine instead.
        if (this.blockState.isAir()) this.blockState = ModBlocks.AGRAVITINE.get().defaultBlockState();
        this.entityData.set(DATA_BLOCK_STATE_ID, Block.getId(this.blockState));
        this.time = tag.getInt("Time");
        // Tags without the key keep the default of true.
        if (tag.contains("DropItem")) this.dropItem = tag.getBoolean("DropItem");
    }
}
