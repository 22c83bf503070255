// Stand-in for NeoForge's IGlobalLootModifier.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;

public interface IGlobalLootModifier {
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
    MapCodec<? extends IGlobalLootModifier> codec();
}
