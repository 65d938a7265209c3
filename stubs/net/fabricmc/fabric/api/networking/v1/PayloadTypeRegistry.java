// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.network.codec.*;

public final class PayloadTypeRegistry {
    public static final Map<Object, StreamCodec> CODECS = new HashMap<>();

    public static PayloadTypeRegistry serverboundPlay() { return new PayloadTypeRegistry(); }

    /**
     * A repeated type silently overwrites here, whereas Fabric rejects a second registration.
     */
    public void register(Object type, StreamCodec codec) { CODECS.put(type, codec); }
}
