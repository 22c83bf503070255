/*
 * Generates a floating island around the feature origin: a round, domed blob of stone capped with
 * grass or sand, with an ellipsoid of the mod's ore buried inside. place() picks one style from
 * the biome at the origin and sizes the island from a single random radius. It fills each column
 * of a disc from bottom to surface, then passes that surface to decorateColumn. decorateColumn may
 * add snow, plants or a vanilla tree through placeVanillaTree.
 */
package com.lanravik.agravitine.worldgen;

import com.lanravik.agravitine.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A floating island: a blob of stone with a biome-dependent surface and an Agravitine core,
 * decorated according to the ocean biome it generates over.
 */
public class FloatingIslandFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Chosen once per island by styleFor. It selects the surface blocks in place() and the plants
     * and trees in decorateColumn.
     */
    private enum IslandStyle {
        FROZEN,    // frozen ocean
        COLD,      // cold ocean
        WARM,      // warm ocean (sand tops)
        LUKEWARM,  // lukewarm ocean (jungle trees + ferns)
        TEMPERATE  // everything else (grass + oak/birch/flowers)
    }

    public FloatingIslandFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rand = ctx.random();
        BlockPos origin = ctx.origin();

        // Returns false without placing anything unless the origin passes FallingBlock.isFree, so
        // islands only start in open space such as air or water.
        if (!FallingBlock.isFree(level.getBlockState(origin))) return false;

        IslandStyle style = styleFor(level.getBiome(origin));

        // For radius 9: topRise = 1 + 3 = 4 and belly = 2 + 18 / 3 = 8, so the centre column runs
        // from 8 below to 4 above the origin. For radius 4 the values are 2 and 4.
        int radius = 4 + rand.nextInt(8);          // 4..11 blocks
        int topRise = 1 + radius / 3;              // how tall the domed cap rises above origin
        int belly = 2 + radius * 2 / 3;            // how far it hangs below origin
        double coreScale = 0.45;                   // relative size of the agravitine core

        BlockState stone = Blocks.STONE.defaultBlockState();
        BlockState agravitine = ModBlocks.AGRAVITINE.get().defaultBlockState();
        BlockState subSurface = style == IslandStyle.WARM
                ? Blocks.SAND.defaultBlockState()
                : Blocks.DIRT.defaultBlockState();
        // Only WARM gets sand; frozen islands differ from temperate ones through the snow added
        // later.
        BlockState surface = switch (style) {
            case FROZEN -> Blocks.GRASS_BLOCK.defaultBlockState(); // snow is added on top during decoration
            case WARM -> Blocks.SAND.defaultBlockState();
            default -> Blocks.GRASS_BLOCK.defaultBlockState();
        };

        // Walks the square around the origin, and the dist check keeps only columns inside the
        // circle, giving a disc from above.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double dist = Math.sqrt((dx * dx) + (dz * dz)) / radius;
                if (dist > 1.0) continue;

                // How far from the rim we are, 1 at the centre, 0 at the edge. Drives the dome.
                double falloff = 1.0 - dist;
                // The top drops linearly with dist while the bottom uses 1 - dist², so the
                // underside stays deep until near the rim. For radius 9 at dist 0.5 the column
                // spans 6 below to 2 above the origin; at dist 1 both ends meet at the origin.
                int topY = origin.getY() + (int) Math.round(falloff * topRise);
                int botY = origin.getY() - (int) Math.round((1.0 - (dist * dist)) * belly);

                for (int y = botY; y <= topY; y++) {
                    BlockPos p = new BlockPos(origin.getX() + dx, y, origin.getZ() + dz);

                    // Outer shell is stone; the inner core is replaced with agravitine.
                    BlockState toPlace;
                    // The top block is surface, the next two down are subsurface, and the rest is
                    // stone. Short rim columns may hold only surface and subsurface.
                    if (y == topY) {
                        toPlace = surface;
                    } else if (y >= topY - 2) {
                        toPlace = subSurface;
                    } else {
                        toPlace = stone;
                    }
                    // Core: an ellipsoid around the centre, below the subsurface layers.
                    double coreH = Math.max(1.0, belly * coreScale);
                    // Height is measured from a centre half the belly below the origin, in units
                    // of coreH. For radius 9, coreH = 8 × 0.45 = 3.6 and that centre is 4 below
                    // the origin.
                    double yNorm = (y - (origin.getY() - (belly / 2.0))) / coreH;
                    // The horizontal term equals dist², so the test is dist² + yNorm² < 0.3525,
                    // plus dist < 0.45 and a position strictly between the bottom two blocks and
                    // the subsurface. At the centre of a radius-9 island, yNorm may reach about
                    // ±0.59, roughly two blocks either side of the core centre.
                    boolean inCore = dist < coreScale
                            && y > botY + 1 && y < topY - 2
                            && ((dx * dx + dz * dz) / (double) (radius * radius))
                                    + (yNorm * yNorm) < (coreScale * coreScale) + 0.15;
                    if (inCore) toPlace = agravitine;

                    // Writes regardless of what is there, so the island replaces any water or
                    // terrain it overlaps.
                    setBlock(level, p, toPlace);
                }

                // Decorate the top surface according to the island style.
                decorateColumn(level, ctx.chunkGenerator(), rand, style, new BlockPos(origin.getX() + dx, topY, origin.getZ() + dz), dist);
            }
        }
        return true;
    }

    private void decorateColumn(WorldGenLevel level, ChunkGenerator generator, RandomSource rand,
                                IslandStyle style, BlockPos surfacePos, double dist) {
        BlockPos above = surfacePos.above();
        // If the block above fails FallingBlock.isFree, for example a log from a tree grown from
        // an earlier column, this column stays undecorated.
        if (!FallingBlock.isFree(level.getBlockState(above))) return;

        // Trees use vanilla configured features and only grow away from the rim.
        switch (style) {
            case FROZEN -> {
                // Trees need dist below 0.8 and a 1-in-18 roll. Every other column, including rim
                // columns, gets snow half the time.
                if (dist < 0.8 && rand.nextInt(18) == 0) {
                    placeVanillaTree(level, generator, rand, above, TreeFeatures.SPRUCE);
                } else if (rand.nextInt(2) == 0) {
                    setBlock(level, above, Blocks.SNOW.defaultBlockState());
                }
            }
            case COLD -> {
                if (dist < 0.8 && rand.nextInt(16) == 0) {
                    placeVanillaTree(level, generator, rand, above, TreeFeatures.SPRUCE);
                } else if (rand.nextInt(4) == 0) {
                    setBlock(level, above, Blocks.SHORT_GRASS.defaultBlockState());
                }
            }
            // The dead bush roll (1 in 12) comes first. Only when it fails can an inner column
            // over sand get a cactus, at 1 in 30.
            case WARM -> {
                // Mostly bare sand; a dead bush or cactus now and then.
                if (rand.nextInt(12) == 0) setBlock(level, above, Blocks.DEAD_BUSH.defaultBlockState());
                else if (dist < 0.7 && rand.nextInt(30) == 0
                        && level.getBlockState(surfacePos).is(Blocks.SAND)) {
                    setBlock(level, above, Blocks.CACTUS.defaultBlockState());
                }
            }
            case LUKEWARM -> {
                if (dist < 0.75 && rand.nextInt(20) == 0) {
                    placeVanillaTree(level, generator, rand, above, TreeFeatures.JUNGLE_TREE_NO_VINE);
                } else if (rand.nextInt(4) == 0) {
                    setBlock(level, above, rand.nextInt(3) == 0
                            ? Blocks.FERN.defaultBlockState()
                            : Blocks.SHORT_GRASS.defaultBlockState());
                }
            }
            case TEMPERATE -> {
                if (dist < 0.8 && rand.nextInt(14) == 0) {
                    // One tree in four is birch; the rest are oak.
                    placeVanillaTree(level, generator, rand, above,
                            rand.nextInt(4) == 0 ? TreeFeatures.BIRCH : TreeFeatures.OAK);
                } else if (rand.nextInt(4) == 0) {
                    setBlock(level, above, rand.nextInt(6) == 0
                            ? Blocks.POPPY.defaultBlockState()
                            : Blocks.SHORT_GRASS.defaultBlockState());
                }
            }
        }
    }

    private void placeVanillaTree(WorldGenLevel level, ChunkGenerator generator, RandomSource rand,
                                  BlockPos pos, ResourceKey<ConfiguredFeature<?, ?>> treeKey) {
        // If the key has no holder in the level's configured-feature registry, nothing is placed.
        // The success result of place() is not checked.
        level.registryAccess().registryOrThrow(Registries.CONFIGURED_FEATURE).getHolder(treeKey)
                .ifPresent(h -> h.value().place(level, generator, rand, pos));
    }

    /**
     * Deep variants share a style with their shallow ocean where both are listed. Every unlisted
     * biome, including non-ocean ones, becomes TEMPERATE.
     */
    private static IslandStyle styleFor(Holder<Biome> biome) {
        if (biome.is(Biomes.FROZEN_OCEAN) || biome.is(Biomes.DEEP_FROZEN_OCEAN))
            return IslandStyle.FROZEN;
        if (biome.is(Biomes.COLD_OCEAN) || biome.is(Biomes.DEEP_COLD_OCEAN))
            return IslandStyle.COLD;
        if (biome.is(Biomes.WARM_OCEAN))
            return IslandStyle.WARM;
        if (biome.is(Biomes.LUKEWARM_OCEAN) || biome.is(Biomes.DEEP_LUKEWARM_OCEAN))
            return IslandStyle.LUKEWARM;
        return IslandStyle.TEMPERATE;
    }
}
