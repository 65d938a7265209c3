// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemTags {
    /**
     * Minecraft keys this tag to Item, not ItemStack.
     */
    public static final TagKey<ItemStack> AXES = new TagKey<>(Identifier.fromNamespaceAndPath("minecraft", "axes"));
}
