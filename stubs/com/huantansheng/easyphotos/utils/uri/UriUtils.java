// Stand-in for EasyPhotos UriUtils: the content Uri of a file, through the pick's FileProvider.
package com.huantansheng.easyphotos.utils.uri;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;

public class UriUtils {
    public static Uri getUri(Context context, File file) {
        if (TextUtils.isEmpty(Setting.fileProviderAuthority)) return Uri.fromFile(file);
        return FileProvider.getUriForFile(context, Setting.fileProviderAuthority, file);
    }
}
