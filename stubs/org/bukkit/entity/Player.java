// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.inventory.*;

public record Player(UUID getUniqueId, ItemStack getItemInHand, List<String> messages) implements CommandSender {
    public Player(ItemStack itemInHand) { this(UUID.randomUUID(), itemInHand, new ArrayList<>()); }

    /**
     * Only records the message, whereas Bukkit sends it to the player.
     */
    public void sendMessage(String message) { messages.add(message); }
}
