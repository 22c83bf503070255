package com.lanravik.agravitine.registry;

import com.lanravik.agravitine.loot.AddItemModifier;
import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers our global loot modifiers — currently just {@link AddItemModifier}.
 */
@SuppressWarnings("unused")
public class ModLootModifiers {

    // Loot modifier codecs live in NeoForge's own registry, not a vanilla one.
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "agravitine");

    /**
     * Loot modifier data files select this modifier with the type agravitine:add_item, and
     * AddItemModifier.CODEC decodes their remaining fields.
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<AddItemModifier>> ADD_ITEM =
            LOOT_MODIFIERS.register("add_item", AddItemModifier.CODEC);
}
