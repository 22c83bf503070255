/*
 * Gives subclasses three block states and helpers that place a block with Block.UPDATE_ALL, read
 * the block at a position and tick the level a given number of times. level is an instance field,
 * so each JUnit test instance works on its own world.
 */
package com.lanravik.agravitine;

import com.lanravik.agravitine.registry.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;

/** Loads the mod once for all tests, as the game does at start; each test gets a new level. */
abstract class ModTest {
    /**
     * This static load runs before any instance field is set, so the ModBlocks holders below are
     * already resolved when they are read.
     */
    static final IEventBus BUS = ModLoader.load(Agravitine.class);
    final ServerLevel level = new ServerLevel();
    final BlockState agravitine = ModBlocks.AGRAVITINE.get().defaultBlockState();
    final BlockState tether = ModBlocks.AGRAVITINE_TETHER.get().defaultBlockState();
    final BlockState stone = Blocks.STONE.defaultBlockState();

    void place(BlockState state, int x, int y, int z) {
        level.setBlock(new BlockPos(x, y, z), state, Block.UPDATE_ALL);
    }

    BlockState at(int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
