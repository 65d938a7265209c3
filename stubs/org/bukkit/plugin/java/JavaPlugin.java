// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
    public Server server;
    public Path configFile;
    private final FileConfiguration config = new FileConfiguration();

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    /**
     * Bukkit returns a per-plugin logger that tags messages with the plugin name.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public Command getCommand(String name) { return server.commands.get(name); }

    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(configFile.getParent());
            if (!Files.exists(configFile)) Files.copy(in, configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Read errors throw UncheckedIOException here, unlike Bukkit, which logs load failures.
     */
    public void reloadConfig() {
        try (Reader in = Files.newBufferedReader(configFile)) {
            config.clear();
            config.putAll(new Yaml().<Map<String, Object>>load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
