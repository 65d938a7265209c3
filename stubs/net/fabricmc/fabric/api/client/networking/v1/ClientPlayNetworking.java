// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;

public final class ClientPlayNetworking {
    public static void send(CustomPacketPayload payload) {
        // Calls the server receiver directly, unlike Fabric, which sends a packet.
        Object received = RegistryFriendlyByteBuf.send(PayloadTypeRegistry.CODECS.get(payload.type()), payload);
        ServerPlayNetworking.RECEIVERS.get(payload.type()).accept(received, new ServerPlayNetworking.Context(Minecraft.getInstance().player));
    }
}
