package non.onehittreechopper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;

/**
 * 목재(wood) 판정기.
 *
 * <p>config 의 {@code wood-materials} 에 적힌 재질명을 {@link Material#name()} 과 이름으로 매칭합니다.
 * 1.13+ 재질명과 1.8 ~ 1.12 재질명(LOG, LOG_2)은 서로의 별칭으로 함께 등록되어
 * 어느 쪽 이름으로 설정해도 양쪽 버전에서 매칭됩니다.
 */
public class WoodMatcher {

    /** 1.13+ 세분화 재질명 ↔ 1.8 ~ 1.12 단일 재질명 매핑표. 로그 계열 위주. */
    private static final Map<String, String[]> ALIASES = new HashMap<>();

    static {
        // 플랫 네임스페이스 이름 ↔ 구형 재질명 매핑 (config 의 이름으로 조회)
        ALIASES.put("OAK_LOG", new String[]{"LOG"});
        ALIASES.put("SPRUCE_LOG", new String[]{"LOG"});
        ALIASES.put("BIRCH_LOG", new String[]{"LOG"});
        ALIASES.put("JUNGLE_LOG", new String[]{"LOG"});
        ALIASES.put("ACACIA_LOG", new String[]{"LOG_2"});
        ALIASES.put("DARK_OAK_LOG", new String[]{"LOG_2"});
        // 기본그룹 이름(LOG)으로 주어진 경우 모든 변형을 함께 매칭
        ALIASES.put("LOG", new String[]{"OAK_LOG", "SPRUCE_LOG", "BIRCH_LOG", "JUNGLE_LOG"});
        ALIASES.put("LOG_2", new String[]{"ACACIA_LOG", "DARK_OAK_LOG"});
    }

    /**
     * Upper-case Material names, aliases included.
     */
    private final Set<String> names = new HashSet<>();

    public WoodMatcher(List<String> configured) {
        for (String raw : configured) {
            if (raw == null) continue;
            // Entries like " oak_log " become "OAK_LOG". Locale.ROOT keeps the upper-casing
            // independent of the server locale.
            String name = raw.trim().toUpperCase(Locale.ROOT);
            if (name.isEmpty()) continue;
            names.add(name);
            // Aliases expand one level only: "OAK_LOG" adds "LOG" but not "SPRUCE_LOG".
            String[] aliases = ALIASES.get(name);
            if (aliases != null) {
                for (String a : aliases) {
                    names.add(a);
                }
            }
        }
        // 설정값이 비어있을 때 안전장치: 일반적인 로그 재질(1.13+/1.8-1.12 일부)을 채워둔다.
        if (names.isEmpty()) {
            names.add("LOG");
            names.add("LOG_2");
            for (String[] arr : ALIASES.values()) {
                for (String a : arr) {
                    names.add(a);
                }
            }
        }
    }

    /**
     * 주어진 재질이 목재 목록에 포함되는지 이름 기준으로 판정합니다. null 이면 false 입니다.
     */
    public boolean isWood(Material material) {
        // Exact name match, so a configured name with no matching Material is never hit.
        return material != null && names.contains(material.name());
    }
}
