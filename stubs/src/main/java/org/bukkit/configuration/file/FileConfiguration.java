// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A YAML file of settings. A dotted path such as "SkeletonEdit.health" reaches into nested
 * sections; a path that the file lacks reads from the defaults.
 */
public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private boolean copyDefaults;

    /** Reads the file if it is there, and the defaults from the given resource if there is one. */
    public FileConfiguration(File file, URL defaults) {
        try {
            this.file = file;
            this.values = file.exists() ? read(file.toURI().toURL()) : new LinkedHashMap<>();
            this.defaults = defaults == null ? new LinkedHashMap<>() : read(defaults);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            Map<String, Object> map = new Yaml().load(in);
            return map == null ? new LinkedHashMap<>() : map;
        }
    }

    public Options options() {
        return new Options();
    }

    public Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    @SuppressWarnings("unchecked")
    private static Object find(Map<String, Object> section, String path) {
        Object value = section;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(key);
        }
        return value;
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public int getInt(String path) {
        return get(path) instanceof Number value ? value.intValue() : 0;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number value ? value.doubleValue() : 0.0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** Sets the value at the path, making the sections on the way that are not there yet. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = values;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        section.put(keys[keys.length - 1], value);
    }

    /** Writes the values to the file, with the defaults that it lacks once copyDefaults is on. */
    public void save() {
        if (copyDefaults) {
            copyMissing(defaults, values);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Copies each value of from that into lacks, building new sections so that none is shared. */
    @SuppressWarnings("unchecked")
    private static void copyMissing(Map<String, Object> from, Map<String, Object> into) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            if (!(entry.getValue() instanceof Map)) {
                into.putIfAbsent(entry.getKey(), entry.getValue());
            } else if (!into.containsKey(entry.getKey()) || into.get(entry.getKey()) instanceof Map) {
                into.putIfAbsent(entry.getKey(), new LinkedHashMap<String, Object>());
                copyMissing((Map<String, Object>) entry.getValue(), (Map<String, Object>) into.get(entry.getKey()));
            }
        }
    }

    public class Options {
        /** With true, save writes the defaults that the file lacks into it. */
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }
}
