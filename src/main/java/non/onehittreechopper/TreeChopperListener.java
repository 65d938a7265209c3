/*
 * Fells a whole tree on Bukkit in one hit: when a player with chopping on breaks a block the
 * WoodMatcher accepts, holding an item whose material name ends in _AXE, a breadth-first search
 * gathers every connected wood block, diagonals included, and each one except the broken block is
 * broken with that tool, damaging the tool once per block.
 */
package non.onehittreechopper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class TreeChopperListener implements Listener {

    private final OneHitTreeChopperPlugin plugin;

    public TreeChopperListener(OneHitTreeChopperPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        // WOOD_AXE (1.8 - 1.12) and WOODEN_AXE both end in _AXE.
        @SuppressWarnings("deprecation")
        ItemStack tool = event.getPlayer().getItemInHand();
        WoodMatcher matcher = plugin.getWoodMatcher();
        Block start = event.getBlock();
        if (!plugin.isEnabled(event.getPlayer().getUniqueId()) || tool == null
                || !tool.getType().name().endsWith("_AXE") || !matcher.isWood(start.getType())) {
            return;
        }

        Set<Block> tree = new HashSet<>(Set.of(start));
        Deque<Block> queue = new ArrayDeque<>(tree);
        while (!queue.isEmpty()) {
            Block block = queue.poll();
            // The 26 neighbours, diagonals included.
            for (int i = 0; i < 27; i++) {
                // i runs from 0 to 26, so each offset is -1, 0 or 1; i = 13 gives (0, 0, 0), the
                // block itself, which tree.add turns away.
                Block next = block.getRelative(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1);
                if (matcher.isWood(next.getType()) && tree.add(next)) {
                    queue.add(next);
                }
            }
        }

        // The event's own block breaks as usual.
        tree.remove(start);
        for (Block log : tree) {
            log.breakNaturally(tool);
            DamageHelper.damage(tool);
        }
    }
}
