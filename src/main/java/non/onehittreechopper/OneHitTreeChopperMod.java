/*
 * Server-side logic that fells a whole tree when an enabled player breaks a wood block with an
 * axe. Toggle packets add or remove the sender's UUID in ENABLED_PLAYERS. The after-break callback
 * checks that set, the held item and the broken block, then asks TreeUtils for connected positions
 * and destroys each one with drops, charging one durability point per block. CHOPPING_PLAYERS
 * marks a felling in progress, and the callback returns early for any player in it.
 */
package non.onehittreechopper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;

public class OneHitTreeChopperMod implements ModInitializer {
    /**
     * Loaded once in onInitialize; the client-side toggle also changes and saves it.
     */
    public static Config CONFIG;
    /**
     * A player is off until a packet with true arrives; this membership is the only per-player
     * switch the break callback checks.
     */
    public static final Set<UUID> ENABLED_PLAYERS = new HashSet<>();
    public static final Set<UUID> DISABLED_PLAYERS = new HashSet<>();
    // Players whose tree is currently being felled, to skip re-entrant break events
    private static final Set<UUID> CHOPPING_PLAYERS = new HashSet<>();

    @Override
    public void onInitialize() {
        CONFIG = Config.load();

        PayloadTypeRegistry.serverboundPlay().register(TogglePayload.TYPE, TogglePayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(TogglePayload.TYPE, (payload, context) -> {
            ServerPlayer p = context.player();

            if (payload.enabled()) {
                ENABLED_PLAYERS.add(p.getUUID());
            } else {
                ENABLED_PLAYERS.remove(p.getUUID());
            }
        });

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // Client-side worlds and creative players never trigger felling.
            if (world.isClientSide() || player.isCreative()) {
                return;
            }

            if (CHOPPING_PLAYERS.contains(player.getUUID())) {
                return;
            }

            if (!ENABLED_PLAYERS.contains(player.getUUID())) {
                return;
            }

            // Only the main hand counts, and only items in the axes tag pass.
            net.minecraft.world.item.ItemStack heldItem = player.getMainHandItem();
            if (!heldItem.is(ItemTags.AXES)) {
                return;
            }

            if (TreeUtils.isWood(state, CONFIG.woodTags)) {
                // Marked before any extra block is destroyed, so the early return above covers
                // this whole felling.
                CHOPPING_PLAYERS.add(player.getUUID());

                Set<BlockPos> treeBlocks = TreeUtils.findTreeBlocks(world, pos, CONFIG.woodTags, CONFIG.maxTreeSize);
                // This is an after-break event, so the origin is already gone and is dropped from
                // the list.
                treeBlocks.remove(pos);

                // hurtAndBreak needs the server-side level and player types; if either match
                // fails, only the original block breaks.
                if (player instanceof ServerPlayer sp && world instanceof ServerLevel sl) {
                    for (BlockPos targetPos : treeBlocks) {
                        // Read again each pass because damage can break the axe; an empty hand
                        // stops the felling and leaves the rest of the tree standing.
                        net.minecraft.world.item.ItemStack stack = player.getMainHandItem();
                        if (stack.isEmpty()) break;

                        // true makes the block drop its items, with the player passed as the
                        // breaking entity.
                        world.destroyBlock(targetPos, true, player);
                        stack.hurtAndBreak(1, sl, sp, item -> sp.onEquippedItemBroken(item, net.minecraft.world.entity.EquipmentSlot.MAINHAND));
                    }
                }

                // Cleared after the loop so the player's next break can start a new felling.
                CHOPPING_PLAYERS.remove(player.getUUID());
            }
        });
    }
}
