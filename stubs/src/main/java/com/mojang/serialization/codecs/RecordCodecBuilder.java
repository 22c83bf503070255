// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec's fields, joined by apply.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) { return builder.apply(new Instance<>()).field; }

    public static final class Instance<O> {}

    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) { return new P2<>(t1, t2); }
    }

    /**
     * Joins at most two fields, where DataFixerUpper allows sixteen and also encodes.
     */
    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, BiFunction<T1, T2, R> function) {
            return new RecordCodecBuilder<>(object -> function.apply(t1.field.decode(object), t2.field.decode(object)));
        }
    }
}
