/*
 * Covers how a rising block ends and what it saves. It turns into an item when a tether takes its
 * landing spot, when its time runs out and when it is made at y 384. With entity drops switched
 * off it vanishes and leaves no item. Its block state, time and drop flag come back unchanged
 * after saveWithoutId and load.
 */
package com.lanravik.agravitine;

import static org.junit.jupiter.api.Assertions.*;

import com.lanravik.agravitine.entity.*;
import com.lanravik.agravitine.registry.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;

class AgravitineFallingBlockEntityTest extends ModTest {
    @Test
    void risingBlockDropsItselfWhereItCannotStandOrTooLateOrTooHigh() {
        // The tether under the ceiling takes the spot where the block would stand.
        place(stone, 0, 70, 0);
        place(tether, 0, 69, 0);
        place(agravitine, 0, 64, 0);
        tick(40);
        assertSame(ModItems.AGRAVITINE.get(), ((ItemEntity) level.getEntities().get(0)).getItem().getItem());
        AgravitineFallingBlockEntity old = AgravitineFallingBlockEntity.riseFrom(level, new BlockPos(20, 100, 0), agravitine);
        old.setNoGravity(true);
        // Starting at 599, the block outlives one tick and is gone after the second.
        old.time = 599;
        old.tick();
        assertTrue(old.isAlive());
        old.tick();
        AgravitineFallingBlockEntity high = AgravitineFallingBlockEntity.riseFrom(level, new BlockPos(40, 384, 0), agravitine);
        high.tick();
        assertFalse(old.isAlive() || high.isAlive());
        // There are three item drops: one from the ceiling case, one from the old block and one
        // from the high block.
        assertEquals(3, level.getEntities().stream().filter(e -> e instanceof ItemEntity).count());

        level.getGameRules().set(GameRules.RULE_DOENTITYDROPS, false);
        AgravitineFallingBlockEntity.riseFrom(level, new BlockPos(60, 384, 0), agravitine);
        tick(1);
        // The new block vanishes without an item, so the count stays at three.
        assertEquals(3, level.getEntities().size());
    }

    @Test
    void blockStateTimeAndDropItemSurviveSaveAndLoad() {
        AgravitineFallingBlockEntity entity = AgravitineFallingBlockEntity.riseFrom(level, new BlockPos(0, 64, 0), stone);
        entity.time = 42;
        entity.dropItem = false;
        CompoundTag tag = entity.saveWithoutId(new CompoundTag());
        AgravitineFallingBlockEntity loaded = ModEntities.AGRAVITINE_FALLING_BLOCK.get().create(level);
        loaded.load(tag);
        assertTrue(loaded.getBlockState() == stone && loaded.time == 42 && !loaded.dropItem);
        tag.getCompound("BlockState").putString("Name", "agravitine:no_such_block");
        loaded.load(tag);
        // A block name that is not registered loads as the Agravitine default state instead.
        assertSame(agravitine, loaded.getBlockState());
    }
}
