package com.dalritia.bioblast;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import com.common.core.AdJustSdkManager;
import com.common.core.AdvertisingIdClient;
import com.common.core.FireBaseSdkManager;
import com.common.core.UMSdkManager;
import com.game.plugin.protocol;
import com.sydedex.ads.demo.BuildConfig;

import java.util.HashMap;

import utils.gamebox.req.ProtocolBase;

public class MainActivity extends UnityPlayerActivity {
    private boolean isAdTest = false;
    private boolean isAdDebug = false;
    private boolean isUmTest = false;
    private boolean isUmDebug = false;
    private boolean isAdjustTest = false;
    private boolean isAdjustLog = false;
    private boolean isFireBaseDebug = false;

    private Vibrator vibrator;

    private UMSdkManager umSdk;
    private AdJustSdkManager adjustSdk;
    private FireBaseSdkManager fireBaseSdk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        protocol.r(this);//当前Activity指向
        
        SharedPreferences file = getSharedPreferences(BuildConfig.APPLICATION_ID + ".v2.playerprefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = file.edit();
        editor.putFloat("CurCoin", 10000000000000000000f);
        editor.commit();

        super.onCreate(savedInstanceState);
        if (!isUmTest) {
            Log.d("unity um", "android unity um 初始化: ");
            umSdk = new UMSdkManager();
            umSdk.init(this, BuildConfig.UM_APP_KEY, BuildConfig.UM_CHANNEL);
        }
        //初始化 adjust
        initAdjust();

        //初始化 firebase
        fireBaseSdk = new FireBaseSdkManager(this);
        fireBaseSdk.setDebug(isFireBaseDebug);
        HashMap<String, Object> defaultConfig = new HashMap<>();
        defaultConfig.put("retry_limited", "1");
        fireBaseSdk.setConfigSettings(isFireBaseDebug, defaultConfig);
        fireBaseSdk.fetch(this);

        vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adjustSdk.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adjustSdk.onPause();
    }

    public void initAdjust() {
        adjustSdk = new AdJustSdkManager();
        adjustSdk.init(this, BuildConfig.ADJUST_APP_TOKEN, isAdjustTest, isAdjustLog);
    }

    public boolean getIsAdDebug() {
        return isAdDebug;
    }

    public boolean getIsAdTest() {
        return isAdTest;
    }

    public boolean getIsUmTest() {
        return isUmTest;
    }

    public boolean getIsUmDebug() {
        return isUmDebug;
    }

    public boolean isABTestKey(String key, String value) {
        if (fireBaseSdk != null) {
            return fireBaseSdk.isEqual(key, value);
        } else {
            return false;
        }

    }

    public String getABTestValue(String key) {
        if (fireBaseSdk != null) {
            return fireBaseSdk.getString(key);
        } else {
            return "1";
        }
    }

    public boolean showVibrator(long[] time) {
        vibrator.vibrate(time, -1);
        return true;
    }

    public boolean showVibratorNoDelay(long milliseconds) {
        vibrator.vibrate(milliseconds);
        return true;
    }

    public boolean cancelVibrator() {
        vibrator.cancel();
        return true;
    }

    public void fireBaseOnEvent(String name, String[] param, String[] broadcast) {
        if (fireBaseSdk != null) {
            fireBaseSdk.onEvent(name, param, broadcast);
        }
    }

    public String getGoogleAdsID() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(this).getId();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getChannel() {
        return BuildConfig.UM_CHANNEL;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProtocolBase.postRequest(this);
    }
}
