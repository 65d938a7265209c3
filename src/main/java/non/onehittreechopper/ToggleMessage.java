/*
 * Carries one on/off flag as a custom network payload and applies it to per-player state on the
 * server side. The codec writes and reads that single boolean. On receipt, handle queues work that
 * moves the sender's UUID between the mod's ENABLED_PLAYERS and DISABLED_PLAYERS collections.
 */
package non.onehittreechopper;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ToggleMessage implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<ToggleMessage> TYPE = 
        new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("onehittreechopper", "main"));
    
    /**
     * Encoder and decoder must stay symmetric, one boolean out and one in, so any added field
     * needs the same order on both sides.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleMessage> STREAM_CODEC = StreamCodec.of(
        (buf, obj) -> buf.writeBoolean(obj.enabled),
        (buf) -> new ToggleMessage(buf.readBoolean())
    );

    private final boolean enabled;

    public ToggleMessage(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void handle(ToggleMessage message, IPayloadContext context) {
        // enqueueWork defers the collection changes to the main thread instead of the network
        // thread that received the payload.
        context.enqueueWork(() -> {
            // A context without a server player changes nothing.
            if (context.player() instanceof ServerPlayer player) {
                // Adding to one collection while removing from the other keeps a UUID in at most
                // one of them, and resending the same value changes nothing.
                if (message.enabled) {
                    OneHitTreeChopperMod.ENABLED_PLAYERS.add(player.getUUID());
                    OneHitTreeChopperMod.DISABLED_PLAYERS.remove(player.getUUID());
                } else {
                    OneHitTreeChopperMod.ENABLED_PLAYERS.remove(player.getUUID());
                    OneHitTreeChopperMod.DISABLED_PLAYERS.add(player.getUUID());
                }
            }
        });
    }
}
