/*
 * Adds the toggle key binding during key-mapping registration; the Dist.CLIENT subscriber value
 * keeps this class from being subscribed on a dedicated server.
 */
package non.onehittreechopper;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "onehittreechopper", value = Dist.CLIENT)
public class OneHitTreeChopperKeyMappings {

    @SubscribeEvent
    public static void onRegisterKeyMappings(final RegisterKeyMappingsEvent event) {
        event.register(OneHitTreeChopperClient.TOGGLE_KEY);
    }
}
