// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.stream.*;

import net.minecraft.tags.*;

public record BlockState(Set<TagKey<BlockState>> tags) {
    /**
     * Minecraft's getTags yields block tags, TagKey<Block>, not BlockState.
     */
    public Stream<TagKey<BlockState>> getTags() { return tags.stream(); }
}
