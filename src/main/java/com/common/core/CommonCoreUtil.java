package com.common.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

import com.unity3d.player.UnityPlayer;

public class CommonCoreUtil {
    public static boolean callSignatures(String key) {
        return SignatureCorrect.getSignIsCorrect(key, UnityPlayer.currentActivity);
    }

    public static float getMemory() {
        float usedMb = -1;
        try {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) UnityPlayer.currentActivity.getSystemService(Context.ACTIVITY_SERVICE);
            Debug.MemoryInfo memoryInfo = am.getProcessMemoryInfo(new int[]{pid})[0];
            usedMb = memoryInfo.getTotalPrivateDirty() / 1024.0f;
        } catch (Exception e) {
        }
        return usedMb;
    }
}
