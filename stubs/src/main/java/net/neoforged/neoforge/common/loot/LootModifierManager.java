// Stand-in for NeoForge's loot modifier loading: the global list, then each listed file, decoded by its type's codec.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.neoforged.neoforge.registries.*;

public final class LootModifierManager {
    public static List<IGlobalLootModifier> load() {
        List<IGlobalLootModifier> modifiers = new ArrayList<>();
        // Reads one fixed list file, without the replace flag or the merging across data packs
        // that NeoForge applies.
        for (JsonElement entry : GsonHelper.read("data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
            ResourceLocation id = ResourceLocation.parse(entry.getAsString());
            JsonObject json = GsonHelper.read("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
            modifiers.add(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString())).decode(json));
        }
        return modifiers;
    }
}
