// Stand-in for Minecraft's Text: a literal or a translation from the language file, with a colour.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class class_2561 {
    private final String literal;
    private final String key;
    public class_124 formatting;

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_43470(String text) { return new class_2561(text, null); }
    public static class_2561 method_43471(String key) { return new class_2561(null, key); }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    // A missing translation shows its key.
    public String getString() {
        // Reads en_us.json of the key's second dot segment each call; a dotless key throws, where
        // Minecraft shows the key.
        InputStream in = key == null ? null : ClassLoader.getSystemResourceAsStream("assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        JsonElement value = in == null ? null : new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject().get(key);
        return key == null ? literal : value == null ? key : value.getAsString();
    }

    @Override
    public String toString() { return getString() + (formatting == null ? "" : " (" + formatting + ")"); }
}
