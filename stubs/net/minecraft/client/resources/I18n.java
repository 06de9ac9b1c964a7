// Stand-in for Minecraft 1.12.2's client I18n: the translation from the en_us.lang files of the
// loaded mods on the classpath, else the key, formatted with the arguments.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    /**
     * Read at the first translation, once the host has named the loaded mods.
     */
    private static Map<String, String> translations;

    public static String func_135052_a(String translateKey, Object... parameters) {
        String format = translations().getOrDefault(translateKey, translateKey);
        try {
            return String.format(format, parameters);
        } catch (IllegalFormatException ex) {
            return "Format error: " + format;
        }
    }

    private static synchronized Map<String, String> translations() {
        if (translations != null) {
            return translations;
        }
        translations = new HashMap<>();
        for (String domain : Loader.getModsLoaded()) {
            try {
                for (URL url : Collections.list(I18n.class.getClassLoader().getResources("assets/" + domain + "/lang/en_us.lang"))) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                        // Values are kept as written; the game's loader rewrites %d and %f
                        // patterns in them to %s.
                        reader.lines()
                                .filter(line -> !line.startsWith("#") && line.contains("="))
                                .forEach(line -> translations.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
                    }
                }
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        }
        return translations;
    }
}
