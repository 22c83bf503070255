// Stand-in for DataFixerUpper's Codec: decoding JSON only.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            // Throws, where DataFixerUpper returns DataResult errors.
            if (!object.has(name)) throw new JsonParseException("No key " + name + " in " + object);
            return decode(object.get(name));
        };
    }
}
