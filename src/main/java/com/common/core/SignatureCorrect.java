/*
 * Checks the app's signing certificate against an expected MD5 hex digest.
 */
package com.common.core;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class SignatureCorrect {
    /** True only when key is the MD5 digest, in hex, of the app's first signing certificate. */
    public static boolean getSignIsCorrect(String key, Activity activity) {
        try {
            Signature[] signatures = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            // Two lower-case hex digits per byte turn the 16-byte digest into 32 characters;
            // equalsIgnoreCase then accepts an upper-case key too.
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(key);
        } catch (Exception e) {
            // Any failure gives false rather than an exception, such as a null activity, a missing
            // package or an empty signature array.
            return false;
        }
    }
}
