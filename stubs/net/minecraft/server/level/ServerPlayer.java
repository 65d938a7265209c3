// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public record ServerPlayer(UUID getUUID, boolean isCreative, ItemStack getMainHandItem) implements Player {
    public ServerPlayer(boolean creative, ItemStack mainHandItem) { this(UUID.randomUUID(), creative, mainHandItem); }

    /**
     * Does nothing here; Minecraft broadcasts the item-break effects.
     */
    public void onEquippedItemBroken(ItemStack item, EquipmentSlot slot) {}
}
