// Stand-in for com.zentetec.signature.verification.NativeLib, a JNI class whose native library is
// missing. getSignaturesSha1 computes the real SHA-1 of the app's signing certificate through the
// PackageManager (upper-case hex pairs joined by ':', "" when the certificate can't be read).
// checkSignatures stays in force: this stand-in doesn't know the genuine signature, so the check
// always fails, and a failed check closes the app (finishes the activity's task and ends the process).
package com.zentetec.signature.verification;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.security.MessageDigest;

public class NativeLib {
    private static final String TAG = "NativeLib";

    public String getSignaturesSha1(Context context) {
        Signature[] signatures = signatures(context);
        if (signatures == null || signatures.length == 0) return "";
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) hex.append(':');
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Refuses: there is no genuine signature to compare against. */
    public void checkSignatures(Activity activity) {
        Log.e(TAG, "signature check failed: sha1=" + getSignaturesSha1(activity));
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }

    @SuppressWarnings("deprecation")
    private static Signature[] signatures(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                if (info.signingInfo != null) return info.signingInfo.getApkContentsSigners();
            }
            return pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
