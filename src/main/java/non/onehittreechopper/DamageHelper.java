/*
 * Adds one point of wear to an item stack. On first use it looks up the Damageable meta interface
 * by reflection and caches the result in static fields. When that interface exists, damage is read
 * and written through the item meta; otherwise, or when that path fails, the stack's durability
 * value is raised by one.
 */
package non.onehittreechopper;

import java.lang.reflect.Method;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * 아이템 내구도 차감 헬퍼.
 *
 * <p>1.8 ~ 1.12 : ItemStack.setDurability(short) 사용
 * <p>1.13+     : ItemMeta 의 Damageable 인터페이스를 사용 (리플렉션)
 *
 * Damageable 인터페이스는 리플렉션으로 찾으며, 없으면 setDurability 경로를 사용합니다.
 */
public final class DamageHelper {

    /**
     * Set after the reflective lookup has run once, so the class search happens only on the first
     * call.
     */
    private static boolean damageableChecked = false;
    private static boolean hasDamageable = false;
    private static Method damageableGetDamage = null;
    private static Method damageableSetDamage = null;

    private DamageHelper() {}

    public static void damage(ItemStack item) {
        if (item == null || item.getType() == Material.AIR) return;

        if (hasDamageableApi()) {
            try {
                ItemMeta meta = item.getItemMeta();
                if (meta != null && damageableGetDamage != null && damageableSetDamage != null) {
                    int current = (Integer) damageableGetDamage.invoke(meta);
                    damageableSetDamage.invoke(meta, current + 1);
                    // Writes the changed meta back to the stack; without this the new damage value
                    // is not applied to the item.
                    item.setItemMeta(meta);
                    return;
                }
            } catch (Exception ignored) {
                // 1.13+ 처리 실패 시 1.8 경로로 폴백
            }
        }

        // Reached when Damageable is absent, the meta is null, or the reflective calls throw. For
        // example, a durability of 5 becomes 6.
        @SuppressWarnings("deprecation")
        short dur = (short) (item.getDurability() + 1);
        item.setDurability(dur);
    }

    private static boolean hasDamageableApi() {
        if (!damageableChecked) {
            try {
                Class<?> damageable = Class.forName("org.bukkit.inventory.meta.Damageable");
                hasDamageable = true;
                damageableGetDamage = damageable.getMethod("getDamage");
                damageableSetDamage = damageable.getMethod("setDamage", int.class);
            } catch (Throwable ignored) {
                hasDamageable = false;
            }
            damageableChecked = true;
        }
        return hasDamageable;
    }
}
