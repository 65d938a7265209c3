// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class PlayerBlockBreakEvents {
    public static final Event<After> AFTER = new Event<>();

    public interface After {
        /**
         * Fabric passes blockEntity as a nullable BlockEntity, not Object.
         */
        void afterBlockBreak(Level world, Player player, BlockPos pos, BlockState state, Object blockEntity);
    }
}
