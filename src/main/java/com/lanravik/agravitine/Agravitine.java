package com.lanravik.agravitine;

import com.lanravik.agravitine.registry.ModBlocks;
import com.lanravik.agravitine.registry.ModCreativeTab;
import com.lanravik.agravitine.registry.ModEntities;
import com.lanravik.agravitine.registry.ModFeatures;
import com.lanravik.agravitine.registry.ModItems;
import com.lanravik.agravitine.registry.ModLootModifiers;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Entry point for the Agravitine mod.
 *
 * <p>Agravitine is a buoyant material: a connected structure in which Agravitine outweighs the
 * attached <em>ballast</em> (other solid blocks) rises until it hits a ceiling, where it
 * re-solidifies or drops as items.</p>
 */
@Mod(Agravitine.MOD_ID)
public class Agravitine {

    public static final String MOD_ID = "agravitine";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * FML passes the mod event bus here. Each deferred register must be attached now, during
     * construction, or its entries never reach the game registries.
     */
    public Agravitine(IEventBus modBus, ModContainer modContainer) {
        // Register all of the mod's deferred registers on the mod event bus.
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModFeatures.FEATURES.register(modBus);
        ModLootModifiers.LOOT_MODIFIERS.register(modBus);
        ModCreativeTab.TABS.register(modBus);

        // Runs once per mod load on both client and dedicated server.
        LOGGER.info("Agravitine loaded (NeoForge) — mind the ceiling.");
    }
}
