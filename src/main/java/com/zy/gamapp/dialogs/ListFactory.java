/*
 * Builds a one-element unmodifiable list through ListUtils; a null item throws
 * NullPointerException.
 */
package com.zy.gamapp.dialogs;

import java.util.List;

public final class ListFactory {

    public static List singletonList(Object item) {
        return ListUtils.unmodifiableList(new Object[]{item});
    }
}
