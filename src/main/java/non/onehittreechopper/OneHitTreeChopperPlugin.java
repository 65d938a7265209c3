/*
 * Plugin entry point that, on enable, keeps a static instance, saves the default config, builds
 * the wood matcher from the wood-materials list, and registers the chopping listener and the
 * treechopper command. Each player's on/off choice lives in an in-memory map keyed by UUID and
 * falls back to the default-enabled setting.
 */
package non.onehittreechopper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * OneHitTreeChopper 플러그인.
 *
 * <p>지원 버전: Minecraft 1.8 ~ 1.26.
 */
public class OneHitTreeChopperPlugin extends JavaPlugin {

    private static OneHitTreeChopperPlugin instance;

    /**
     * Holds only players who were toggled or set explicitly; everyone else follows
     * default-enabled.
     */
    private final Map<UUID, Boolean> toggled = new HashMap<>();
    private WoodMatcher woodMatcher;

    public static OneHitTreeChopperPlugin getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;

        saveDefaultConfig();
        reloadSettings();

        // 리스너 등록
        getServer().getPluginManager().registerEvents(new TreeChopperListener(this), this);

        // /treechopper 커맨드 등록
        getCommand("treechopper").setExecutor(new TreeChopperCommand(this));

        getLogger().info("OneHitTreeChopper enabled (supports MC 1.8 - 1.26).");
    }

    @Override
    public void onDisable() {
        getLogger().info("OneHitTreeChopper disabled.");
    }

    /** 설정 파일을 재로드하고 목재 판정기를 다시 만듭니다. */
    public void reloadSettings() {
        reloadConfig();
        woodMatcher = new WoodMatcher(getConfig().getStringList("wood-materials"));
    }

    public WoodMatcher getWoodMatcher() {
        return woodMatcher;
    }

    public boolean isDefaultEnabled() {
        return getConfig().getBoolean("default-enabled", true);
    }

    /** 플레이어별 토글 상태. 명시적으로 설정되지 않은 경우 기본값을 반환합니다. */
    public boolean isEnabled(UUID uuid) {
        return toggled.getOrDefault(uuid, isDefaultEnabled());
    }

    public void setEnabled(UUID uuid, boolean enabled) {
        toggled.put(uuid, enabled);
    }

    public void toggle(UUID uuid) {
        // Stores the flipped effective state. A player with no entry and default-enabled true gets
        // an explicit false, which later config changes will not override.
        toggled.put(uuid, !isEnabled(uuid));
    }
}
