// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;

public record Component(String key) {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        if (LANGUAGE.isEmpty()) {
            // Only en_us files of namespaces that have a registered block are read.
            BuiltInRegistries.BLOCK.keySet().stream().map(ResourceLocation::getNamespace).distinct()
                    .map(namespace -> GsonHelper.read("assets/" + namespace + "/lang/en_us.json")).filter(lang -> lang != null)
                    .forEach(lang -> lang.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString())));
        }
        return LANGUAGE.getOrDefault(key, key);
    }
}
