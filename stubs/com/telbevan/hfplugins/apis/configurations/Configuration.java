package com.telbevan.hfplugins.apis.configurations;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

import com.telbevan.hfplugins.apis.APIManager;

/** Replaces the maker's shared library: the YAML file <name>.yml in the plugin's data folder, read if it exists. */
public class Configuration {

    final File file;
    final Map<String, Object> values = new LinkedHashMap<>();

    public Configuration(String name, APIManager api) {
        file = new File(api.getPlugin().getDataFolder(), name + ".yml");
        if (!file.exists()) return;
        try (InputStream in = new FileInputStream(file)) {
            Map<String, Object> read = new Yaml().load(in);
            if (read != null) values.putAll(read);
        } catch (IOException e) {
            throw new IllegalStateException("Não foi possível ler " + file, e);
        }
    }
}
