// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public double xo, yo, zo;
    public boolean verticalCollision;
    protected boolean blocksBuilding;
    protected final SynchedEntityData entityData;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private boolean noGravity, removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.build();
    }
    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);
    public void tick() {}
    public Level level() { return level; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public AABB getBoundingBox() {
        double half = type.width / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.height, getZ() + half);
    }

    /**
     * Only vertical movement is stopped by blocks, so x and z pass through walls, unlike the game,
     * which collides on every axis.
     */
    public void move(MoverType moverType, Vec3 movement) {
        AABB box = getBoundingBox();
        double dy = movement.y;
        if (dy > 0) {
            for (int by = (int) Math.ceil(box.maxY - 1.0E-7); by < box.maxY + dy; by++) {
                if (blocksRow(box, by)) { dy = by - box.maxY; break; }
            }
        } else {
            for (int by = (int) Math.floor(box.minY + 1.0E-7) - 1; by + 1 > box.minY + dy; by--) {
                if (blocksRow(box, by)) { dy = by + 1 - box.minY; break; }
            }
        }
        verticalCollision = dy != movement.y;
        position = position.add(movement.x, dy, movement.z);
        if (verticalCollision) deltaMovement = deltaMovement.multiply(1, 0, 1);
    }
    private boolean blocksRow(AABB box, int by) {
        for (int bx = (int) Math.floor(box.minX); bx <= (int) Math.floor(box.maxX - 1.0E-7); bx++) {
            for (int bz = (int) Math.floor(box.minZ); bz <= (int) Math.floor(box.maxZ - 1.0E-7); bz++) {
                BlockPos pos = new BlockPos(bx, by, bz);
                if (!level.getBlockState(pos).getCollisionShape(level, pos).isEmpty()) return true;
            }
        }
        return false;
    }
    /**
     * No client-side check or pickup delay here, unlike the game; an empty stack still gives null.
     */
    public ItemEntity spawnAtLocation(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (stack.isEmpty()) return null;
        ItemEntity entity = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(entity);
        return entity;
    }
    /**
     * Saves only the subclass data; the game also writes position, motion and other entity fields.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        addAdditionalSaveData(tag);
        return tag;
    }
    /**
     * Restores only subclass data, not position or motion as the game does.
     */
    public void load(CompoundTag tag) { readAdditionalSaveData(tag); }
}
