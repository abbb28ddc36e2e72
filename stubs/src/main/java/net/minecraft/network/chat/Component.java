// Stand-in for Minecraft's text component: a literal or a translation key, with a style.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import host.Host;

public final class Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;
    private Style style = Style.EMPTY;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public Component withStyle(UnaryOperator<Style> updater) {
        style = updater.apply(style);
        return this;
    }

    public Style getStyle() {
        return style;
    }

    // The text; a key resolves against every assets/NAMESPACE/lang/en_us.json, an unknown one shows as itself.
    public String getString() {
        return translatable ? language().getOrDefault(text, text) : text;
    }

    /**
     * Filled once and kept, unlike Minecraft, whose language table changes with the chosen locale
     * and on resource reload.
     */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            Host.resources("assets", "assets/[^/]+/lang/en_us\\.json").values().forEach(json ->
                    JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString())));
        }
        return language;
    }
}
