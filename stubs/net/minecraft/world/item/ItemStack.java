// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.level.*;
import net.minecraft.tags.*;

public class ItemStack {
    private final Set<TagKey<ItemStack>> tags;
    private final int maxDamage;
    private int damage;

    public ItemStack(Set<TagKey<ItemStack>> tags, int maxDamage) {
        this.tags = tags;
        this.maxDamage = maxDamage;
    }

    /**
     * Worn out counts as empty here; Minecraft's isEmpty tests only air and count.
     */
    public boolean isEmpty() { return damage >= maxDamage; }

    public boolean is(TagKey<ItemStack> tag) { return !isEmpty() && tags.contains(tag); }

    public int getDamageValue() { return damage; }

    public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<ItemStack> onBroken) {
        damage += amount;
        if (isEmpty()) onBroken.accept(this);
    }
}
