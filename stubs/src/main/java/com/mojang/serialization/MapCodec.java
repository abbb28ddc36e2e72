// Stand-in for Mojang's serialization library: a codec that decodes fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface MapCodec<A> {
    DataResult<A> decode(JsonObject object);

    default Codec<A> codec() {
        return json -> json != null && json.isJsonObject() ? decode(json.getAsJsonObject()) : DataResult.error(() -> "Not an object: " + json);
    }

    default MapCodec<A> orElse(A value) {
        return object -> {
            DataResult<A> result = decode(object);
            return result.error().isPresent() ? DataResult.success(value) : result;
        };
    }

    /**
     * from is ignored, so this codec cannot encode; the library's flatXmap uses it to encode back.
     */
    default <S> MapCodec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return object -> decode(object).flatMap(to);
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}
