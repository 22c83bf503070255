// Stand-in for Minecraft's resource reading: a JSON file of the classpath, or null.
package net.minecraft.util;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;

public final class GsonHelper {
    public static JsonObject read(String path) {
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (in) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
