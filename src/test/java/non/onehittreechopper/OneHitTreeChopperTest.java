/*
 * Runs the Bukkit plugin, the Fabric mod and the NeoForge mod end to end: each test starts its
 * platform from the platform's descriptor, builds a small world in maps, breaks blocks or sends
 * commands, key presses and toggle payloads, then checks blocks left, tool damage, messages and
 * toggle state; static state such as CONFIG and the client's player carries over between calls.
 */
package non.onehittreechopper;

import static non.onehittreechopper.OneHitTreeChopperMod.*;
import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

class OneHitTreeChopperTest {
    static final Minecraft CLIENT = Minecraft.getInstance();

    @Test
    void bukkitFellsTreesAndAnswersCommands() throws Exception {
        Path yml = Path.of("plugins/OneHitTreeChopper/config.yml");
        Files.deleteIfExists(yml);
        Server.enable();
        World world = new World();
        Block log = new Block(world, 1, 1, 1), dirt = new Block(world, 1, 0, 0), bottom = new Block(world, 0, 0, 0);
        ItemStack axe = new ItemStack(IRON_AXE);
        Player player = new Player(axe);
        // Chopping starts on, so round one fells a block beside the bottom log and the bare
        // command turns it off; round two restores the blocks, breaks with chopping off, then
        // turns it on, giving the two player messages checked below.
        for (String command : List.of("treechopper", "treechopper ON")) {
            world.types.putAll(Map.of(log, LOG, dirt, DIRT, bottom, OAK_LOG));
            Server.breakBlock(player, bottom);
            Server.dispatch(player, command);
        }
        world.types.put(bottom, OAK_LOG);
        Server.breakBlock(new Player(new ItemStack(LOG)), bottom);
        assertEquals(Map.of(log, LOG, dirt, DIRT), world.types);
        // Only round one felled anything, hence one damage point.
        assertEquals(1, axe.getItemMeta().getDamage());

        List<String> console = new ArrayList<>();
        Files.writeString(yml, Files.readString(yml).replace("true", "false"));
        // The console is refused "off" as a non-player, gets the usage line for "fell", then
        // reloads the edited file.
        for (String line : List.of("treechopper off", "treechopper fell", "treechopper reload")) Server.dispatch(console::add, line);
        assertFalse(OneHitTreeChopperPlugin.getInstance().isEnabled(UUID.randomUUID()));
        assertEquals(List.of("Tree chopping OFF.", "Tree chopping ON."), player.messages());
        assertEquals(List.of("Only players can do that.", "/treechopper [toggle|on|off|reload]", "Tree chopper config reloaded."), console);

        assertTrue(new WoodMatcher(Arrays.asList(" oak_log ", null)).isWood(LOG) && new WoodMatcher(List.of()).isWood(LOG_2));
        axe.setItemMeta(null);
        DamageHelper.damage(axe);
        assertEquals(1, axe.getDurability());
    }

    /** Blocks left after felling a trunk with a diagonal branch and a leaf. */
    static int fell(int height, boolean creative, int axeDurability) {
        CLIENT.join(new ServerPlayer(creative, new net.minecraft.world.item.ItemStack(Set.of(ItemTags.AXES), axeDurability)));
        ServerLevel level = new ServerLevel();
        BlockState log = new BlockState(Set.of(new TagKey<>(Identifier.fromNamespaceAndPath("minecraft", "logs"))));
        // A trunk at x = z = 0, a log diagonally above its top and a tagless block on top; height
        // 3 gives five entries.
        for (int y = 0; y < height; y++) level.blocks.put(new BlockPos(0, y, 0), log);
        level.blocks.put(new BlockPos(1, height, 1), log);
        level.blocks.put(new BlockPos(0, height, 0), new BlockState(Set.of()));
        // breakBlock removes the start before the after-break callbacks run.
        Minecraft.breakBlock(level, CLIENT.player, new BlockPos(0, 0, 0));
        return level.blocks.size();
    }

    @Test
    void fabricFellsTreesAndTheKeyTogglesThem() throws Exception {
        Files.deleteIfExists(Path.of("config/onehittreechopper.json"));
        Minecraft.main(null);
        assertEquals(1, fell(3, false, 9));
        // Six remain after the start; an axe with durability 3 is expected to fell only three,
        // leaving 3.
        assertEquals(3, fell(5, false, 3));
        assertEquals(4, fell(3, true, 9));
        CONFIG.maxTreeSize = 3;
        // A limit of 3 keeps the start, (0,1,0) and (0,2,0), so two of the seven left go, giving
        // 5.
        assertEquals(5, fell(6, false, 9));
        // Pressing key 71 is expected to turn chopping off, save it as the default and show the
        // overlay message.
        CLIENT.pressKey(71);
        assertFalse(Config.load().enabled || ENABLED_PLAYERS.contains(CLIENT.player.getUUID()));
        assertEquals("\u00a7cTree Chopper: OFF", CLIENT.gui.hud.overlayMessage.text());
        assertEquals(2, fell(1, false, 9));
    }

    @Test
    void neoForgeTakesToggleMessagesAndTheKey() throws Exception {
        CONFIG = null;
        var clientBus = ModLoader.start(Dist.CLIENT);
        ServerPlayer player = new ServerPlayer(false, null);
        ModLoader.sendToServer(player, new ToggleMessage(true));
        ModLoader.sendToServer(player, new ToggleMessage(false));
        assertTrue(CONFIG != null && DISABLED_PLAYERS.contains(player.getUUID()) && !ENABLED_PLAYERS.contains(player.getUUID()));
        assertEquals(List.of(OneHitTreeChopperClient.TOGGLE_KEY), clientBus.post(new RegisterKeyMappingsEvent()).mappings);
        // A dedicated server's bus registers no key mapping even when the event is posted to it.
        assertEquals(List.of(), ModLoader.start(Dist.DEDICATED_SERVER).post(new RegisterKeyMappingsEvent()).mappings);
    }
}
