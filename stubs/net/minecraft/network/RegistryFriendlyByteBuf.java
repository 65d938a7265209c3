// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.network.codec.*;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * Not in Minecraft: encodes a value and then decodes it back through one buffer.
     */
    public static Object send(StreamCodec codec, Object value) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        codec.encoder().accept(buf, value);
        return codec.decoder().apply(buf);
    }
}
