package com.zy.gamapp.ui.mine.income;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a map from alternating keys and values, in their order.
 */
public final class FilterMapFactory {

    private FilterMapFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> createFilterMap(Object... keysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }
}
