/*
 * Checks that the loot modifiers loaded from data add Agravitine powder to a roll of the
 * Agravitine block's table and leave a stone roll unchanged. roll starts the loot with one stack
 * of the dropped item and passes it through every loaded modifier in turn, with a context naming
 * the given table.
 */
package com.lanravik.agravitine;

import static org.junit.jupiter.api.Assertions.*;

import com.lanravik.agravitine.registry.*;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.neoforge.common.loot.*;
import org.junit.jupiter.api.*;

class AddItemModifierTest extends ModTest {
    @Test
    void loadedModifierAddsPowderToTheLootOfAgravitineOnly() {
        assertEquals(List.of(ModItems.AGRAVITINE.get(), ModItems.AGRAVITINE_POWDER.get()), roll("agravitine:blocks/agravitine", ModItems.AGRAVITINE.get()));
        assertEquals(List.of(ModItems.AGRAVITINE_TETHER.get()), roll("minecraft:blocks/stone", ModItems.AGRAVITINE_TETHER.get()));
    }

    private static List<Item> roll(String table, Item dropped) {
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(dropped));
        for (IGlobalLootModifier modifier : LootModifierManager.load()) loot = modifier.apply(loot, new LootContext(ResourceLocation.parse(table)));
        return loot.stream().map(ItemStack::getItem).toList();
    }
}
