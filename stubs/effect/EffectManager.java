// Stand-in for the app's FaceUnity effect helper (effect.EffectManager): keeps the beauty parameters last
// applied, as there is no FaceUnity renderer to hand them to.
package effect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EffectManager {
    private static final Map<String, Double> APPLIED = new LinkedHashMap<>();

    private EffectManager() {
    }

    public static void apply(Map<String, Double> params) {
        APPLIED.clear();
        if (params != null) APPLIED.putAll(params);
    }
}
