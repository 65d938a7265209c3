// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

import java.util.*;

import net.neoforged.bus.api.*;

public class FMLCommonSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();

    /**
     * Only queues the task, whereas NeoForge runs it later and returns a future.
     */
    public void enqueueWork(Runnable task) { work.add(task); }
}
