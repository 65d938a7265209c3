// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public boolean isClientSide() { return false; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, new BlockState(Set.of())); }

    /**
     * Ignores drop and breaker; Minecraft may drop items.
     */
    public void destroyBlock(BlockPos pos, boolean drop, Player breaker) { blocks.remove(pos); }
}
