/*
 * Registers two world-generation features, suspended chunks and floating islands, under the
 * "agravitine" namespace.
 */
package com.lanravik.agravitine.registry;

import com.lanravik.agravitine.worldgen.FloatingIslandFeature;
import com.lanravik.agravitine.worldgen.SuspendedChunkFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModFeatures {
    /**
     * The constructor references run only when this register fires during feature registration.
     */
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, "agravitine");

    /**
     * The holder type fixes the configuration to NoneFeatureConfiguration, so configured features
     * built on it supply no settings.
     */
    public static final DeferredHolder<Feature<?>, Feature<NoneFeatureConfiguration>> SUSPENDED_CHUNK =
            FEATURES.register("suspended_chunk", SuspendedChunkFeature::new);

    public static final DeferredHolder<Feature<?>, Feature<NoneFeatureConfiguration>> FLOATING_ISLAND =
            FEATURES.register("floating_island", FloatingIslandFeature::new);
}
