// Stand-in for NeoForge's mod loader, which finds the @Mod and @EventBusSubscriber classes.
package net.neoforged.fml;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public final class ModLoader {

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Dist.valueOf(args[0]) : Dist.CLIENT);
    }

    public static IEventBus start(Dist dist) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) modBus.register(type);
            // Needs a constructor taking only the mod bus; NeoForge also accepts ModContainer and
            // Dist parameters.
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
        }
        modBus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
        modBus.post(new RegisterPayloadHandlersEvent());
        if (dist == Dist.CLIENT) modBus.post(new RegisterKeyMappingsEvent());
        System.out.println("Loaded on " + dist);
        return modBus;
    }

    public static void sendToServer(ServerPlayer player, CustomPacketPayload payload) {
        // Decodes and calls the handler at once in-process, where NeoForge sends a packet to the
        // server.
        Object received = RegistryFriendlyByteBuf.send(PayloadRegistrar.CODECS.get(payload.type()), payload);
        PayloadRegistrar.HANDLERS.get(payload.type()).accept(received, new IPayloadContext(player));
    }
}
