/*
 * Holds the settings as public fields and stores them as JSON at config/onehittreechopper.json
 * through Gson; load parses that file when it exists, otherwise writes and returns the defaults,
 * and any I/O failure is rethrown as UncheckedIOException.
 */
package non.onehittreechopper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;

public class Config {
    private static final Path FILE = Path.of("config", "onehittreechopper.json");

    public boolean enabled = true;
    public List<String> woodTags = List.of("minecraft:logs");
    public int maxTreeSize = 256;

    public static Config load() {
        try {
            if (Files.exists(FILE)) {
                return new Gson().fromJson(Files.readString(FILE), Config.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Saving the defaults right away means the next load finds a file to parse.
        Config defaults = new Config();
        defaults.save();
        return defaults;
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
