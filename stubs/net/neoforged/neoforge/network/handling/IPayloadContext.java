// Stand-in for NeoForge.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

public record IPayloadContext(Player player) {
    /**
     * Runs the task at once, whereas NeoForge defers it to the main thread.
     */
    public void enqueueWork(Runnable task) { task.run(); }
}
