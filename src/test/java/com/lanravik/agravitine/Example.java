/*
 * Runs the mod outside the game. It loads the mod, prints each of the mod's ids from six
 * registries as the registry path followed by the id, and then builds the first structure from
 * AgravitineBlockTest in a bare level. After 60 ticks it prints every block that is not air in the
 * slice from x 0 to 2 and y 63 to 69.
 */
package com.lanravik.agravitine;

import com.lanravik.agravitine.registry.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** The host's part of a start: loads the mod, lists what it registered, then lifts a small structure. */
public class Example {
    public static void main(String[] args) {
        ModLoader.load(Agravitine.class);
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE,
                BuiltInRegistries.FEATURE, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            // Only ids in the mod's namespace are printed, whatever else the registries hold.
            registry.keySet().stream().filter(id -> id.getNamespace().equals(Agravitine.MOD_ID))
                    .forEach(id -> System.out.println(registry.key().location().getPath() + " " + id));
        }

        // Three Agravitine on two stone, under a stone ceiling at y 70.
        ServerLevel level = new ServerLevel();
        // Flag 3 is Block.UPDATE_ALL, the same flag ModTest places with.
        for (int x = -1; x <= 3; x++) for (int z = -1; z <= 1; z++) level.setBlock(new BlockPos(x, 70, z), Blocks.STONE.defaultBlockState(), 3);
        for (int x = 0; x < 3; x++) level.setBlock(new BlockPos(x, 64, 0), ModBlocks.AGRAVITINE.get().defaultBlockState(), 3);
        for (int x = 0; x < 3; x += 2) level.setBlock(new BlockPos(x, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        // 60 ticks is more than the 42 the matching test needs for every block to land.
        for (int tick = 0; tick < 60; tick++) level.tick();
        // The scan runs from just under the ceiling down to the old ballast layer, so the landed
        // blocks are printed first.
        for (int y = 69; y >= 63; y--) for (int x = 0; x < 3; x++) {
            BlockState state = level.getBlockState(new BlockPos(x, y, 0));
            if (!state.isAir()) System.out.println("after 60 ticks: " + BuiltInRegistries.BLOCK.getKey(state.getBlock()) + " at " + x + " " + y + " 0");
        }
    }
}
