/*
 * Declares the mod's two blocks in a deferred register under the "agravitine" namespace: an ore
 * block and a passable tether block, each with its own block class and properties. ModItems wraps
 * both as block items, and the island generator places the ore.
 */
package com.lanravik.agravitine.registry;

import com.lanravik.agravitine.block.AgravitineBlock;
import com.lanravik.agravitine.block.AgravitineTetherBlock;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class ModBlocks {

    /**
     * Until this register is attached to the mod event bus, these entries are only DeferredBlock
     * holders. Calling get() before block registration fails, so world generation resolves them
     * inside place().
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("agravitine");

    // The ore block, shown in the TERRACOTTA_RED map colour.
    // requiresCorrectToolForDrops = only drops when mined with the correct tool.
    public static final DeferredBlock<AgravitineBlock> AGRAVITINE = BLOCKS.registerBlock(
            "agravitine",
            AgravitineBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_RED)
                    .strength(1.5f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE));

    // The tether block. Passable (no collision), not occluding and broken instantly.
    public static final DeferredBlock<AgravitineTetherBlock> AGRAVITINE_TETHER = BLOCKS.registerBlock(
            "agravitine_tether",
            AgravitineTetherBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .noCollission()
                    .noOcclusion()
                    .instabreak()
                    .sound(SoundType.VINE));
}
