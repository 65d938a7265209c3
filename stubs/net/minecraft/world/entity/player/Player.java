// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;

public interface Player {
    UUID getUUID();

    boolean isCreative();

    ItemStack getMainHandItem();
}
