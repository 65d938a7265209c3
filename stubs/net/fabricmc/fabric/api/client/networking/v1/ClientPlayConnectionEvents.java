// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    public interface Join {
        /**
         * Fabric types handler and sender as a client packet listener and a packet sender.
         */
        void onPlayReady(Object handler, Object sender, Minecraft client);
    }
}
