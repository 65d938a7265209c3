/*
 * Binds a toggle key on the client and keeps the server told of this player's chopping setting. On
 * each world join it sends the stored flag. At the end of every client tick it drains pending key
 * presses, flipping and saving the shared config flag, sending the new value and showing an ON/OFF
 * overlay. It reads OneHitTreeChopperMod.CONFIG, which is null until that class's onInitialize
 * assigns it.
 */
package non.onehittreechopper;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class OneHitTreeChopperClient implements ClientModInitializer {
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
        Identifier.fromNamespaceAndPath("onehittreechopper", "category")
    );
    /**
     * Defaults to the G key; the string is the translation key shown in the controls screen.
     */
    public static final KeyMapping TOGGLE_KEY = new KeyMapping(
        "key.onehittreechopper.toggle",
        InputConstants.Type.KEYSYM,
        GLFW.GLFW_KEY_G,
        CATEGORY
    );
    private static KeyMapping toggleKey;

    @Override
    public void onInitializeClient() {
        // The returned mapping is kept so the tick handler polls the registered instance.
        toggleKey = KeyMappingHelper.registerKeyMapping(TOGGLE_KEY);

        // The server holds the flag only in an in-memory set, so it is resent on every join.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            sendTogglePacket(OneHitTreeChopperMod.CONFIG.enabled);
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping drains every queued click, so two presses within one tick toggle twice and
            // end where they started.
            while (toggleKey.consumeClick()) {
                OneHitTreeChopperMod.CONFIG.enabled = !OneHitTreeChopperMod.CONFIG.enabled;
                OneHitTreeChopperMod.CONFIG.save();
                sendTogglePacket(OneHitTreeChopperMod.CONFIG.enabled);

                // The overlay needs a player in the world, so it is skipped without one.
                if (client.player != null) {
                    // The section-sign codes colour the text green for ON and red for OFF.
                    client.gui.hud.setOverlayMessage(
                        Component.literal(OneHitTreeChopperMod.CONFIG.enabled ? "\u00a7aTree Chopper: ON" : "\u00a7cTree Chopper: OFF"),
                        false
                    );
                }
            }
        });
    }

    private void sendTogglePacket(boolean enabled) {
        ClientPlayNetworking.send(new TogglePayload(enabled));
    }
}
