/*
 * Gates ParseActivity's media chooser and visualizer setup behind runtime permissions, in the same
 * way as the main screen's helper, using its own request codes. The chooser's arguments wait in
 * the static pendingRequest until the activity forwards the result to onRequestPermissionsResult.
 * A granted result replays them, and any result for that code clears them.
 */
package app.parse;

import androidx.core.app.ActivityCompat;

import ir.selviren.conceal.data.enums.ChooserType;
import ir.selviren.conceal.ui.parse.ParseActivity;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

/**
 * Request codes: 3 = read storage (choose media), 4 = record audio (visualizer).
 */
public final class ParsePermissionsKt {
    public static o.a.a pendingRequest;
    public static final String[] READ_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] RECORD_PERMISSIONS = {"android.permission.RECORD_AUDIO"};

    public static final void chooseMediaWithPermissionCheck(ParseActivity activity, ChooserType type, String title, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(READ_STORAGE_PERMISSIONS, READ_STORAGE_PERMISSIONS.length))) {
            activity.launchChooser(type, title, requestCode);
        } else {
            // A second chooser request made before the result arrives overwrites this one.
            pendingRequest = new ParseChooserRequest(activity, type, title, requestCode);
            ActivityCompat.requestPermissions(activity, READ_STORAGE_PERMISSIONS, 3);
        }
    }

    public static final void initializeVisualizerEngineWithPermissionCheck(ParseActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(RECORD_PERMISSIONS, RECORD_PERMISSIONS.length))) {
            activity.initVisualizer();
        } else {
            // No state is kept for this request, because the activity is passed back in together
            // with the result.
            ActivityCompat.requestPermissions(activity, RECORD_PERMISSIONS, 4);
        }
    }

    public static final void onRequestPermissionsResult(ParseActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 3:
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    o.a.a request = pendingRequest;
                    if (request != null) {
                        request.a();
                    }
                }
                // Cleared whether the permission was granted or denied, so a stale request cannot
                // run on a later result.
                pendingRequest = null;
                break;
            case 4:
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    activity.initVisualizer();
                }
                break;
            default:
                // Results for unrelated request codes are ignored.
                break;
        }
    }
}
