/*
 * Sets the mod up on both client and server: the constructor subscribes this class's static
 * handlers to the mod event bus, and those handlers load the configuration and register the toggle
 * message as a client-to-server payload.
 */
package non.onehittreechopper;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("onehittreechopper")
public class OneHitTreeChopperCommon {

    public OneHitTreeChopperCommon(IEventBus modBus) {
        modBus.register(OneHitTreeChopperCommon.class);
    }

    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork runs the load on the main thread after parallel setup, so CONFIG is assigned
        // there and not on a worker thread.
        event.enqueueWork(() -> OneHitTreeChopperMod.CONFIG = Config.load());
    }

    @SubscribeEvent
    public static void onRegisterPayload(final RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(ToggleMessage.TYPE, ToggleMessage.STREAM_CODEC, ToggleMessage::handle);
    }
}
