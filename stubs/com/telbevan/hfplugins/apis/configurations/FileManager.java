package com.telbevan.hfplugins.apis.configurations;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.yaml.snakeyaml.Yaml;

/** Replaces the maker's shared library: reads and writes the values of one configuration file. */
public class FileManager {

    private final Configuration configuration;

    public FileManager(Configuration configuration, String name) {
        this.configuration = configuration;
    }

    public void set(String path, Object value) {
        configuration.values.put(path, value);
    }

    public boolean isSet(String path) {
        return configuration.values.containsKey(path);
    }

    /** Empty when the path holds no list. */
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = configuration.values.get(path);
        if (value instanceof List) for (Object entry : (List<?>) value) list.add(String.valueOf(entry));
        return list;
    }

    /** Writes every value, arrays and lists as YAML lists, creating the data folder when missing. */
    public void save() {
        configuration.file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(configuration.file), StandardCharsets.UTF_8)) {
            new Yaml().dump(configuration.values, out);
        } catch (IOException e) {
            throw new IllegalStateException("Não foi possível salvar " + configuration.file, e);
        }
    }
}
