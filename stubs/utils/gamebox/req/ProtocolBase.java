// Stand-in for the game plugin's game box request: its server is out of reach, so the request is logged, not sent.
package utils.gamebox.req;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

public class ProtocolBase {
    private static final String TAG = "ProtocolBase";

    public static void postRequest(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Log.i(TAG, "game box request (not sent, no server): package " + info.packageName
                    + ", version " + info.versionName + " (" + info.versionCode + ")");
        } catch (Exception e) {
            Log.e(TAG, "game box request not built", e);
        }
    }
}
