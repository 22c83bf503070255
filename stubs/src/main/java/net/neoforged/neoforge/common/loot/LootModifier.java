// Stand-in for NeoForge's LootModifier.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootModifier implements IGlobalLootModifier {
    private static final Codec<LootItemCondition[]> CONDITIONS_CODEC = json -> {
        List<LootItemCondition> conditions = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            JsonObject condition = element.getAsJsonObject();
            // Only the neoforge:loot_table_id condition is understood and any other type throws,
            // whereas NeoForge decodes every registered loot condition.
            if (!condition.get("condition").getAsString().equals("neoforge:loot_table_id")) throw new JsonParseException("Unknown condition " + condition);
            ResourceLocation tableId = ResourceLocation.parse(condition.get("loot_table_id").getAsString());
            conditions.add(context -> tableId.equals(context.getQueriedLootTableId()));
        }
        return conditions.toArray(LootItemCondition[]::new);
    };
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) { this.conditions = conditionsIn; }
    /**
     * The instance argument goes unused; NeoForge builds the group through it.
     */
    protected static <T extends LootModifier> RecordCodecBuilder.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return new RecordCodecBuilder.P1<>(CONDITIONS_CODEC.fieldOf("conditions").forGetter(modifier -> modifier.conditions));
    }
    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) if (!condition.test(context)) return generatedLoot;
        return doApply(generatedLoot, context);
    }
    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
