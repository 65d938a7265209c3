// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;

public class World {
    public final Map<org.bukkit.block.Block, Material> types = new HashMap<>();
}
