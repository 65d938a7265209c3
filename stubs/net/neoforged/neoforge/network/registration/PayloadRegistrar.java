// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.codec.*;
import net.neoforged.neoforge.network.handling.*;

public record PayloadRegistrar(String version) {
    public static final Map<Object, StreamCodec> CODECS = new HashMap<>();
    public static final Map<Object, BiConsumer> HANDLERS = new HashMap<>();

    /**
     * Returns nothing here; NeoForge returns the registrar for chaining.
     */
    public <T> void playToServer(Object type, StreamCodec<?, T> codec, BiConsumer<T, IPayloadContext> handler) {
        CODECS.put(type, codec);
        HANDLERS.put(type, handler);
    }
}
