package com.lanravik.agravitine.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class ModItems {

    /**
     * registerSimpleBlockItem reuses the block's id, so agravitine:agravitine and
     * agravitine:agravitine_tether each name both a block and an item.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("agravitine");

    // The ore exposed as an item so it can be held and shown in the creative tab.
    public static final DeferredItem<BlockItem> AGRAVITINE =
            ITEMS.registerSimpleBlockItem(ModBlocks.AGRAVITINE);

    // The tether block as an item, also listed in the creative tab.
    public static final DeferredItem<BlockItem> AGRAVITINE_TETHER =
            ITEMS.registerSimpleBlockItem(ModBlocks.AGRAVITINE_TETHER);

    /**
     * The powder has no block and is a plain Item with default properties.
     */
    public static final DeferredItem<Item> AGRAVITINE_POWDER =
            ITEMS.registerSimpleItem("agravitine_powder");
}
