// Stand-in for Forge 1.12.2's Configuration: reads and writes the file in Forge's text form
// (categories in braces, "S:name <" ... ">" string lists, # comments); only what this mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    /**
     * Category name to entry name to the entry's comment and values.
     */
    private final Map<String, Map<String, Entry>> categories = new TreeMap<>();
    private boolean changed = false;

    public Configuration(File file) {
        this.file = file;
        // A missing file is not created until save(); the game's loader creates the file and its
        // folders at once.
        if (file.exists()) {
            load();
        }
    }

    private void load() {
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        Map<String, Entry> category = null;
        Entry list = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (list != null) {
                if (line.equals(">")) {
                    list = null;
                } else {
                    list.values.add(line);
                }
            } else if (line.endsWith("{")) {
                category = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), name -> new TreeMap<>());
            } else if (line.equals("}")) {
                category = null;
            } else if (category != null && line.startsWith("S:") && line.endsWith("<")) {
                list = new Entry();
                category.put(line.substring(2, line.length() - 1).trim(), list);
            } else {
                // Any other line, such as the game's B:, I:, D: or single-value S: entries, stops
                // loading here, where the game reads them.
                throw new RuntimeException(String.format("Unknown line '%s' in %s", line, file));
            }
        }
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        Map<String, Entry> entries = categories.computeIfAbsent(category, key -> new TreeMap<>());
        Entry entry = entries.get(name);
        if (entry == null) {
            entry = new Entry();
            entry.values.addAll(Arrays.asList(defaultValues));
            entries.put(name, entry);
            changed = true;
        }
        entry.comment = comment;
        return entry.values.toArray(new String[0]);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n\n");
        categories.forEach((category, entries) -> {
            text.append(category).append(" {\n");
            entries.forEach((name, entry) -> {
                if (entry.comment != null) {
                    text.append("    # ").append(entry.comment).append('\n');
                }
                text.append("    S:").append(name).append(" <\n");
                entry.values.forEach(value -> text.append("        ").append(value).append('\n'));
                text.append("     >\n\n");
            });
            text.append("}\n\n\n");
        });
        try {
            // No parent folders are made first, unlike the game's save, so a missing folder fails
            // here.
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        changed = false;
    }

    private static final class Entry {
        private String comment;
        private final List<String> values = new ArrayList<>();
    }
}
