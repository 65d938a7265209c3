/*
 * Finds trees on the Minecraft side, where wood is any block state with a tag whose id string,
 * such as "minecraft:logs", is listed; findTreeBlocks spreads from the start by breadth-first
 * search over the 26 surrounding positions.
 */
package non.onehittreechopper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class TreeUtils {

    public static boolean isWood(BlockState state, List<String> woodTags) {
        return state.getTags().anyMatch(tag -> woodTags.contains(tag.location().toString()));
    }

    /** The start and its connected wood blocks, diagonals included, at most maxTreeSize. */
    public static Set<BlockPos> findTreeBlocks(Level world, BlockPos start, List<String> woodTags, int maxTreeSize) {
        Set<BlockPos> found = new HashSet<>(Set.of(start));
        Deque<BlockPos> queue = new ArrayDeque<>(found);
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            for (int i = 0; i < 27; i++) {
                BlockPos next = pos.offset(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1);
                // The size check runs first, so the start counts toward the limit: a limit of 3
                // keeps the start and two others.
                if (found.size() < maxTreeSize && isWood(world.getBlockState(next), woodTags) && found.add(next)) {
                    queue.add(next);
                }
            }
        }
        return found;
    }
}
