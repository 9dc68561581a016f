/*
 * Copies an array into a new list and returns an unmodifiable view of that copy.
 */
package com.zy.gamapp.dialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListUtils {

    /**
     * @see Collections#unmodifiableList(List)
     */
    public static <T> List<T> unmodifiableList(T[] array) {
        final List<T> list = new ArrayList<>(array.length);
        for (T item : array) {
            // requireNonNull makes a null element throw before the view is built, so the list
            // holds no nulls.
            list.add(Objects.requireNonNull(item));
        }
        return Collections.unmodifiableList(list);
    }
}
