// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * Elements are not converted, whereas Bukkit turns numbers and booleans in the list into
     * strings.
     */
    public List<String> getStringList(String path) { return (List<String>) getOrDefault(path, List.of()); }

    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }
}
