/*
 * Follows one floating powder entity through its flight. Its upward speed builds to a cap, a block
 * overhead stops it just beneath, and once freed it climbs until it is removed above the build
 * limit, holding the same item stack the whole way.
 */
package com.lanravik.agravitine;

import static org.junit.jupiter.api.Assertions.*;

import com.lanravik.agravitine.entity.*;
import com.lanravik.agravitine.registry.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class FloatingItemEntityTest extends ModTest {
    @Test
    void powderRisesStopsUnderABlockAndIsGoneAboveTheBuildLimit() {
        ItemStack stack = new ItemStack(ModItems.AGRAVITINE_POWDER.get(), 3);
        FloatingItemEntity powder = ModEntities.FLOATING_POWDER.get().create(level);
        powder.setPos(0.5, 64, 0.5);
        powder.setItem(stack);
        level.addFreshEntity(powder);
        // Each tick keeps 98% of the speed and adds 0.04, with a cap of 0.16. For example, 0.0792
        // × 0.98 + 0.04 ≈ 0.1176, and the next step would pass 0.16.
        for (double speed : new double[] {0.04, 0.0792, 0.1176, 0.15525, 0.16, 0.16}) {
            tick(1);
            assertEquals(speed, powder.getDeltaMovement().y, 1e-4);
        }
        place(stone, 0, 80, 0);
        tick(200);
        assertTrue(powder.getY() > 79 && powder.getBoundingBox().maxY <= 80);
        place(Blocks.AIR.defaultBlockState(), 0, 80, 0);
        for (int i = 0; i < 3000 && powder.isAlive(); i++) {
            // assertSame checks that the entity keeps the very stack it was given.
            assertSame(stack, powder.getItem());
            tick(1);
        }
        assertTrue(!level.getEntities().contains(powder) && powder.getY() > 352 && powder.getY() < 353);
    }
}
