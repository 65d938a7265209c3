/*
 * Handles the tree chopper command: no argument means toggle, "reload" makes the plugin re-read
 * its settings for any sender, and "toggle", "on" or "off" change the calling player's state, kept
 * by UUID in the plugin, then report the result.
 */
package non.onehittreechopper;

import java.util.Locale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TreeChopperCommand implements CommandExecutor {

    private final OneHitTreeChopperPlugin plugin;

    public TreeChopperCommand(OneHitTreeChopperPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Lower-casing with Locale.ROOT makes "ON" act as "on" under any default locale.
        String action = args.length == 0 ? "toggle" : args[0].toLowerCase(Locale.ROOT);
        if (action.equals("reload")) {
            plugin.reloadSettings();
            sender.sendMessage("Tree chopper config reloaded.");
        } else if (!action.matches("toggle|on|off")) {
            // Returning false makes Bukkit send the command's usage line, as happens for "fell".
            return false;
        } else if (sender instanceof Player player) {
            if (action.equals("toggle")) {
                plugin.toggle(player.getUniqueId());
            } else {
                plugin.setEnabled(player.getUniqueId(), action.equals("on"));
            }
            sender.sendMessage("Tree chopping " + (plugin.isEnabled(player.getUniqueId()) ? "ON" : "OFF") + ".");
        } else {
            sender.sendMessage("Only players can do that.");
        }
        return true;
    }
}
