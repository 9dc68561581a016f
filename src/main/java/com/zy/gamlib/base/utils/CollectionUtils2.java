/*
 * Null-tolerant emptiness checks: a null collection counts as empty, so isNotEmpty is false for
 * null.
 */
package com.zy.gamlib.base.utils;

import java.util.Collection;

public class CollectionUtils2 {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
