// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

public interface MapCodec<A> {
    A decode(JsonObject object);

    /**
     * Getter ignored; DataFixerUpper encodes through it.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
