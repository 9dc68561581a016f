// Stand-in for com.tencent.ugc.videobase.utils.CollectionUtils of the LiteAV SDK.
package com.tencent.ugc.videobase.utils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
