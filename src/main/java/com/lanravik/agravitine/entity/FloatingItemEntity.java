package com.lanravik.agravitine.entity;

import com.lanravik.agravitine.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A floating item entity. Uses vanilla {@link ItemEntity} so pickup and rendering apply unchanged — only the movement
 * tick is extended to remove gravity and substitute an upward acceleration.
 *
 * <p>Gravity is forced off every tick and replaced, on the server, with an upward drift that pauses on any block's
 * collision shape (covering slabs, full blocks, stairs, etc.) and resumes once the block opens. Items that climb well
 * above the build limit are discarded.</p>
 */
public class FloatingItemEntity extends ItemEntity {
    private static final double RISE_ACCEL = 0.04;   // matches the block-level rise acceleration
    private static final double RISE_TERMINAL = 0.16; // caps upward speed so item motion stays slow even on long ascents
    /**
     * Smaller than the falling block's margin, so items are discarded 32 blocks above the build
     * limit.
     */
    private static final int ESCAPE_MARGIN = 32;

    public FloatingItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public FloatingItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(ModEntities.FLOATING_POWDER.get(), level);
        this.setPos(x, y, z);
        this.setItem(stack);
    }

    /**
     * Forcing no-gravity before super.tick() means vanilla never pulls the item down. It also
     * overrides a NoGravity flag loaded from save data.
     */
    @Override
    public void tick() {
        // Suppress vanilla gravity every tick.
        this.setNoGravity(true);
        // Let super handle everything else: despawn countdown, pickup delay, collision, item-specific behaviors.
        super.tick();
        // super.tick() may have discarded the item (despawn or merge), and clients follow the
        // server's position sync.
        if (this.level().isClientSide || !this.isAlive()) return;
        if (this.getY() > this.level().getMaxBuildHeight() + ESCAPE_MARGIN) {
            this.discard();
            return;
        }
        // Check the block ABOVE the boundingbox top — what we'd collide with on the next upward step.
        BlockPos above = BlockPos.containing(this.getX(), this.getBoundingBox().maxY + 0.05, this.getZ());
        // The probe point sits 0.05 above the box top, inside the cell the item would enter next.
        // Any non-empty collision shape there, full or partial, blocks the rise.
        boolean blocked = !this.level().getBlockState(above)
                .getCollisionShape(this.level(), above).isEmpty();
        // After super.tick() did physics, we can safely override vertical velocity for rise acceleration.
        Vec3 m = this.getDeltaMovement();
        // Downward motion such as knockback is left alone, so a blocked item can still fall away.
        if (blocked) {
            // Only zero UPWARD motion — never kill downward motion.
            if (m.y > 0) this.setDeltaMovement(m.x, 0, m.z);
        } else {
            // super.tick() already scaled vertical speed by 0.98, so from rest the speed goes
            // 0.04, 0.079, 0.118, 0.155, then holds at the 0.16 cap.
            this.setDeltaMovement(m.x, Math.min(m.y + RISE_ACCEL, RISE_TERMINAL), m.z);
        }
    }
}
