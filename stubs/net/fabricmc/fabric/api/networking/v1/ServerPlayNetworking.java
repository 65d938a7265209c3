// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
    public static final Map<Object, BiConsumer> RECEIVERS = new HashMap<>();

    /**
     * Replaces an existing receiver silently, whereas Fabric returns false and keeps the first.
     */
    public static <T> void registerGlobalReceiver(Type<T> type, BiConsumer<T, Context> receiver) { RECEIVERS.put(type, receiver); }

    public record Context(ServerPlayer player) {}
}
