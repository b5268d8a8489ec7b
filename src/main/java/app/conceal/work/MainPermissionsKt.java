/*
 * Gates three MainActivity actions behind runtime permissions. Each WithPermissionCheck method
 * runs its action at once when every listed permission is held; otherwise it asks the system under
 * its own request code. The activity must forward its permission results to
 * onRequestPermissionsResult, which reruns the action once the grant is verified. Only the chooser
 * needs its arguments after the dialog, so they wait in the static pendingRequest. That field is
 * shared by the whole process, so a second choose request made before the result arrives replaces
 * the first.
 */
package app.conceal.work;

import androidx.core.app.ActivityCompat;

import ir.selviren.conceal.data.enums.ChooserType;
import ir.selviren.conceal.ui.home.MainActivity;

import java.util.Arrays;

import permissions.dispatcher.PermissionUtils;

/**
 * Request codes: 0 = read storage (choose media), 1 = record audio (visualizer),
 * 2 = write storage and record audio (recording).
 */
public final class MainPermissionsKt {
    public static o.a.a pendingRequest;
    public static final String[] READ_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] RECORD_PERMISSIONS = {"android.permission.RECORD_AUDIO"};
    public static final String[] STORAGE_AND_RECORD_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    public static final void chooseMediaWithPermissionCheck(MainActivity activity, ChooserType type, String title, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(READ_STORAGE_PERMISSIONS, READ_STORAGE_PERMISSIONS.length))) {
            activity.launchChooser(type, title, requestCode);
        } else {
            // Stored before the dialog opens so that the result callback can replay the chooser
            // with the same type, title and request code.
            pendingRequest = new MediaChooserRequest(activity, type, title, requestCode);
            ActivityCompat.requestPermissions(activity, READ_STORAGE_PERMISSIONS, 0);
        }
    }

    public static final void startRecordingWithPermissionCheck(MainActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(STORAGE_AND_RECORD_PERMISSIONS, STORAGE_AND_RECORD_PERMISSIONS.length))) {
            activity.reloadRecordings();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_AND_RECORD_PERMISSIONS, 2);
        }
    }

    public static final void initializeVisualizerEngineWithPermissionCheck(MainActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(RECORD_PERMISSIONS, RECORD_PERMISSIONS.length))) {
            activity.setupVisualizer();
        } else {
            ActivityCompat.requestPermissions(activity, RECORD_PERMISSIONS, 1);
        }
    }

    public static final void onRequestPermissionsResult(MainActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // The action runs only when the results report a grant for the requested
                // permissions; on a denial nothing happens and the user must trigger the action
                // again.
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    activity.reloadRecordings();
                }
                break;
            case 0:
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    o.a.a request = pendingRequest;
                    if (request != null) {
                        request.a();
                    }
                }
                // Cleared on both grant and denial, so a later code-0 result cannot replay an old
                // chooser launch, and the static field no longer holds the request.
                pendingRequest = null;
                break;
            case 1:
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    activity.setupVisualizer();
                }
                break;
            default:
                // Results for unrelated request codes are ignored, so the activity can pass every
                // result through here.
                break;
        }
    }
}
