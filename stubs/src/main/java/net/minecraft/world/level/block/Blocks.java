// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
    public static final Block AIR = register("air", Properties.of().noCollission().replaceable().air());
    public static final Block STONE = register("stone", Properties.of());
    public static final Block DIRT = register("dirt", Properties.of());
    public static final Block GRASS_BLOCK = register("grass_block", Properties.of());
    /**
     * A plain block here, so it never falls, unlike the game's sand.
     */
    public static final Block SAND = register("sand", Properties.of());
    /**
     * A plain block with no fluid flow, unlike the game's water.
     */
    public static final Block WATER = register("water", Properties.of().noCollission().replaceable().liquid());
    public static final Block SNOW = register("snow", Properties.of().noCollission().replaceable());
    public static final Block SHORT_GRASS = register("short_grass", Properties.of().noCollission().replaceable());
    public static final Block FERN = register("fern", Properties.of().noCollission().replaceable());
    public static final Block DEAD_BUSH = register("dead_bush", Properties.of().noCollission().replaceable());
    public static final Block POPPY = register("poppy", Properties.of().noCollission());
    public static final Block CACTUS = register("cactus", Properties.of());
    public static final Block OAK_LOG = register("oak_log", Properties.of());

    private static Block register(String name, Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(properties));
    }
}
