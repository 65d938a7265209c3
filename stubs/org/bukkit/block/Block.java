// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.inventory.*;

public record Block(World world, int x, int y, int z) {
    public Material getType() { return world.types.getOrDefault(this, Material.AIR); }

    public Block getRelative(int dx, int dy, int dz) { return new Block(world, x + dx, y + dy, z + dz); }

    /**
     * Removes the type without drops; Bukkit drops items for the tool.
     */
    public void breakNaturally(ItemStack tool) { world.types.remove(this); }
}
