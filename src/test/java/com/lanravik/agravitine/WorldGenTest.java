/*
 * Places the floating island and suspended chunk features in a fresh level and checks the blocks
 * they leave. island switches the level's biome, then walks the centre column for the surface
 * layer and an Agravitine core. The tests use the returned set to look for trees and for surfaces
 * that depend on the biome. They also check that an origin already holding a block gets nothing
 * placed around it.
 */
package com.lanravik.agravitine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class WorldGenTest extends ModTest {
    private static final ResourceLocation ISLAND = ResourceLocation.parse("agravitine:floating_island");
    private static final ResourceLocation CHUNK = ResourceLocation.parse("agravitine:suspended_chunk");

    @Test
    void floatingIslandHasAnAgravitineCoreAndTreesAndNeedsAFreeOrigin() {
        Set<Block> blocks = new HashSet<>();
        // Islands are placed 40 apart, at most five of them, until one grows an oak log. The gap
        // keeps the 23-wide scan boxes from overlapping.
        for (int x = 0; x < 200 && !blocks.contains(Blocks.OAK_LOG); x += 40) blocks.addAll(island(Biomes.OCEAN, x, Blocks.GRASS_BLOCK, Blocks.DIRT));
        assertTrue(blocks.contains(Blocks.OAK_LOG));
        place(stone, 0, 100, 0);
        assertFalse(level.placeFeature(ISLAND, new BlockPos(0, 100, 0)));
        // The failed placement left the blocks beside and below the origin empty.
        assertTrue(at(1, 100, 0).isAir() && at(0, 99, 0).isAir());
    }

    @Test
    void floatingIslandSurfaceFollowsTheOceanBiome() {
        assertFalse(island(Biomes.WARM_OCEAN, 0, Blocks.SAND, Blocks.SAND).contains(Blocks.GRASS_BLOCK));
        Set<Block> frozen = island(Biomes.FROZEN_OCEAN, 40, Blocks.GRASS_BLOCK, Blocks.DIRT);
        assertTrue(frozen.contains(Blocks.SNOW) && !frozen.contains(Blocks.SHORT_GRASS) && !frozen.contains(Blocks.SAND));
    }

    // Places an island at (x, 200, 0), checks the layers of its centre column and returns all of its blocks.
    private Set<Block> island(ResourceKey<Biome> biome, int x, Block surface, Block under) {
        level.setBiome(biome);
        assertTrue(level.placeFeature(ISLAND, new BlockPos(x, 200, 0)));
        int top = 204;
        while (!at(x, top, 0).is(surface)) top--;
        // The search stops at y 190, so a missing core fails the assert below instead of scanning
        // on.
        int core = top - 3;
        while (core > 190 && at(x, core, 0) != agravitine) core--;
        // The surface must sit at least two blocks above the origin, with the under block directly
        // beneath it.
        assertTrue(top >= 202 && at(x, top - 1, 0).is(under) && core > 190);
        Set<Block> blocks = new HashSet<>();
        // The box spans 11 blocks each way from the centre column, and from y 188 up to 211.
        for (int dx = -11; dx <= 11; dx++) for (int dz = -11; dz <= 11; dz++) for (int y = 188; y < 212; y++) blocks.add(at(x + dx, y, dz).getBlock());
        return blocks;
    }

    @Test
    void suspendedChunkHangsWhereItIsPlacedAndNeedsAFreeOrigin() {
        assertTrue(level.placeFeature(CHUNK, new BlockPos(0, 150, 0)));
        tick(20);
        // Position (1, 151, 0) is about 1.41 from the centre, which is within radius − 0.5 for
        // both radii, so it is always stone and never roughened away.
        assertTrue(level.getEntities().isEmpty() && at(0, 150, 0) == agravitine && at(1, 151, 0) == stone);
        place(stone, 20, 150, 0);
        assertFalse(level.placeFeature(CHUNK, new BlockPos(20, 150, 0)));
        // The neighbour at x 21 is still air, so nothing was placed.
        assertTrue(at(21, 150, 0).isAir());
    }
}
