// Stand-in for Mojang's serialization library: a codec that decodes a Gson JSON tree.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public interface Codec<A> {
    Codec<String> STRING = json -> json != null && json.isJsonPrimitive() ? DataResult.success(json.getAsString()) : DataResult.error(() -> "Not a string: " + json);
    Codec<Integer> INT = json -> json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber() ? DataResult.success(json.getAsInt()) : DataResult.error(() -> "Not a number: " + json);

    DataResult<A> parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return object -> object.has(name) ? parse(object.get(name)) : DataResult.error(() -> "No key " + name + " in " + object);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? parse(object.get(name)) : DataResult.success(defaultValue);
    }

    default Codec<List<A>> listOf() {
        return json -> {
            if (json == null || !json.isJsonArray()) {
                return DataResult.error(() -> "Not a list: " + json);
            }
            // Stops at the first failing element and returns only its error; the library's list
            // codec decodes every element and keeps a partial result.
            DataResult<List<A>> list = DataResult.success(new ArrayList<>());
            for (JsonElement element : json.getAsJsonArray()) {
                list = list.flatMap(values -> parse(element).map(value -> {
                    values.add(value);
                    return values;
                }));
            }
            return list;
        };
    }
}
