// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    /**
     * There is no freeze check here, while Minecraft rejects registering into a frozen registry.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        return Optional.ofNullable(byId.get(key.location())).map(value -> new Holder.Reference<>(key, value));
    }
    public Codec<T> byNameCodec() {
        return json -> {
            T value = get(ResourceLocation.parse(json.getAsString()));
            // This throws, where Minecraft's codec returns an error result.
            if (value == null) throw new JsonParseException("Unknown registry key in " + key.location() + ": " + json);
            return value;
        };
    }
}
