/*
 * A one-boolean custom packet that carries a client's enabled setting to the server. CODEC writes
 * and reads only that boolean. TYPE's identifier ties the server's registration and receiver to
 * what the client sends.
 */
package non.onehittreechopper;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record TogglePayload(boolean enabled) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<TogglePayload> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("onehittreechopper", "toggle"));
    public static final StreamCodec<FriendlyByteBuf, TogglePayload> CODEC = StreamCodec.of(
        (buf, payload) -> buf.writeBoolean(payload.enabled()),
        buf -> new TogglePayload(buf.readBoolean())
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        // Returns the shared TYPE so the networking layer can match this payload to its registered
        // codec.
        return TYPE;
    }
}
