// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    private final Material type;
    private short durability;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }

    /**
     * Returns the held meta itself; Bukkit's getItemMeta returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public short getDurability() { return durability; }

    public void setDurability(short durability) { this.durability = durability; }
}
