// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

public class ItemMeta implements Damageable {
    private int damage;

    public int getDamage() { return damage; }

    public void setDamage(int damage) { this.damage = damage; }
}
