// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.*;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;

public final class ClientTickEvents {
    /**
     * Callbacks are only stored here, whereas Fabric calls them after each client tick.
     */
    public static final Event<Consumer<Minecraft>> END_CLIENT_TICK = new Event<>();
}
