/*
 * Checks when Agravitine lifts the blocks joined to it, building structures with ModTest's helpers
 * in a fresh level and ticking it. The tests cover a structure that rises as entities and lands
 * under a ceiling in its old shape, ballast heavy enough to hold, tether columns that do or do not
 * reach solid ground, and a slab too large to lift whole.
 */
package com.lanravik.agravitine;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;

class AgravitineBlockTest extends ModTest {
    @Test
    void structureOutweighingItsBallastRisesAndStandsUnderTheCeilingInShape() {
        for (int x = -1; x <= 3; x++) for (int z = -1; z <= 1; z++) place(stone, x, 70, z);
        for (int x = 0; x < 3; x++) place(agravitine, x, 64, 0);
        place(stone, 0, 63, 0);
        place(stone, 2, 63, 0);
        tick(2);
        // The three Agravitine and the two stone under them rise as five separate entities.
        assertEquals(5, level.getEntities().size());
        tick(40);
        assertTrue(level.getEntities().isEmpty());
        for (int x = 0; x < 3; x++) assertTrue(at(x, 69, 0) == agravitine && at(x, 64, 0).isAir());
        // Each stone landed one block under its own Agravitine, and the gap in the middle stayed
        // open.
        assertTrue(at(0, 68, 0) == stone && at(1, 68, 0).isAir() && at(2, 68, 0) == stone);
    }

    @Test
    void ballastThatTiesTheAgravitineHolds() {
        place(agravitine, 0, 64, 0);
        place(agravitine, 1, 64, 0);
        place(stone, 0, 63, 0);
        place(stone, 1, 63, 0);
        // Two stone against two Agravitine hold, while the first test shows two stone under three
        // Agravitine rising.
        tick(20);
        assertTrue(level.getEntities().isEmpty() && at(0, 64, 0) == agravitine && at(1, 64, 0) == agravitine);
    }

    @Test
    void onlyATetherColumnEndingOnSolidGroundHoldsAgravitine() {
        tetheredAgravitine(0, stone);
        tetheredAgravitine(5, Blocks.AIR.defaultBlockState());
        tick(20);
        assertTrue(at(0, 64, 0) == agravitine && at(5, 64, 0).isAir());
        // Removing the top tether, directly under the Agravitine, breaks its link to the column.
        place(Blocks.AIR.defaultBlockState(), 0, 63, 0);
        tick(3);
        assertTrue(at(0, 64, 0).isAir());
    }

    private void tetheredAgravitine(int x, BlockState ground) {
        place(ground, x, 60, 0);
        for (int y = 61; y <= 63; y++) place(tether, x, y, 0);
        place(agravitine, x, 64, 0);
    }

    @Test
    void inAnOversizedMassOnlyUnheldAgravitineRises() {
        // Two slabs of 23 x 23 stone with two Agravitine set in each; on the second, stone rests on one of them.
        for (int x = 0; x < 23; x++) for (int z = 0; z < 23; z++) {
            place(stone, x, 64, z);
            place(stone, x + 100, 64, z);
        }
        for (int x : new int[] {5, 6, 105, 106}) place(agravitine, x, 64, 5);
        place(stone, 106, 65, 5);
        tick(3);
        // Only the first slab's pair rises, and its stone stays behind. The stone on top at x 106
        // holds the second pair.
        assertEquals(2, level.getEntities().size());
        assertTrue(at(5, 64, 5).isAir() && at(6, 64, 5).isAir() && at(7, 64, 5) == stone);
        assertTrue(at(105, 64, 5) == agravitine && at(106, 64, 5) == agravitine);
    }
}
