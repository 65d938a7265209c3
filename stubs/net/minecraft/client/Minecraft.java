// Stand-in for the Minecraft client, started by Fabric Loader from fabric.mod.json.
package net.minecraft.client;

import java.io.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.keymapping.v1.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ServerPlayer player;
    public final Gui gui = new Gui();

    public static class Gui {
        public final Hud hud = new Hud();
    }

    public static class Hud {
        public Component overlayMessage;

        public void setOverlayMessage(Component message, boolean animate) { overlayMessage = message; }
    }

    public static Minecraft getInstance() { return INSTANCE; }

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Minecraft.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
    }

    private static Object create(JsonElement entrypoint) throws Exception {
        System.out.println("Entrypoint " + entrypoint.getAsString());
        return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
    }

    public void join(ServerPlayer player) {
        this.player = player;
        // Passes null handler and sender, which Fabric's join event supplies.
        ClientPlayConnectionEvents.JOIN.forEach(callback -> callback.onPlayReady(null, null, this));
    }

    public void pressKey(int key) {
        for (KeyMapping mapping : KeyMappingHelper.MAPPINGS) if (mapping.key == key) mapping.clicks++;
        ClientTickEvents.END_CLIENT_TICK.forEach(callback -> callback.accept(this));
    }

    /**
     * Removes the block and fires only after-break callbacks with no block entity, skipping
     * Fabric's before-break callbacks, which can cancel the break.
     */
    public static void breakBlock(ServerLevel level, ServerPlayer player, BlockPos pos) {
        var state = level.blocks.remove(pos);
        PlayerBlockBreakEvents.AFTER.forEach(callback -> callback.afterBlockBreak(level, player, pos, state, null));
    }
}
