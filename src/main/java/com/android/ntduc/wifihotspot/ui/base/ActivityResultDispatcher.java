/*
 * Routes an Activity Result callback to one of the static handlers on BaseActivity, chosen by the
 * integer fixed at construction. A single class serves all the launchers: each registration passes
 * its own switchId and the activity. onActivityResult then casts the raw result object to whatever
 * that handler takes. Cases 2, 3, 11 and 12 get a Map, as permission requests produce, and all the
 * others get an ActivityResult.
 */
package com.android.ntduc.wifihotspot.ui.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ActivityResultDispatcher
  implements ActivityResultCallback
{

  // Selects which BaseActivity handler receives the result
  public final int switchId;

  public final BaseActivity activity;

  @Override
  public final void onActivityResult(Object obj)
  {
    int switchId = this.switchId;
    BaseActivity activity = this.activity;

    // The cast must fit what the launcher delivers. For example, a dispatcher built with switchId
    // 2 has to receive a Map, or the cast throws ClassCastException.
    switch (switchId)
    {
      // Any switchId outside 0 to 12, including negative values, lands in onWriteSettingsResult,
      // so that handler is also the catch-all.
      default:
        BaseActivity.onWriteSettingsResult(activity, (ActivityResult) obj);
        break;
      case 12:
        BaseActivity.onNotificationPermissionResult(activity, (Map)obj);
        break;
      case 11:
        BaseActivity.onLocationPermissionResult(activity, (Map)obj);
        break;
      case 10:
        BaseActivity.onOverlayPermissionResult(activity, (ActivityResult)obj);
        break;
      case 9:
        BaseActivity.onNotificationSettingsResult(activity, (ActivityResult)obj);
        break;
      case 8:
        BaseActivity.onCameraSettingsResult(activity, (ActivityResult)obj);
        break;
      case 7:
        BaseActivity.onLocationSettingsPermissionResult(activity, (ActivityResult)obj);
        break;
      case 6:
        BaseActivity.onLocationSettingResult(activity, (ActivityResult)obj);
        break;
      case 5:
        BaseActivity.onChangeWifiResult(activity, (ActivityResult)obj);
        break;
      case 4:
        BaseActivity.onDataUsageResult(activity, (ActivityResult)obj);
        break;
      case 3:
        BaseActivity.onReadPhoneStateResult(activity, (Map)obj);
        break;
      case 2:
        BaseActivity.onCameraPermissionResult(activity, (Map)obj);
        break;
      case 1:
        BaseActivity.onAlarmPermissionResult(activity, (ActivityResult)obj);
        break;
      case 0:
        BaseActivity.onActivityResultReceived(activity, (ActivityResult)obj);
        break;
    }
  }
  /**
   * Parameter order differs from field order: the activity comes first, then the selector.
   */
  public ActivityResultDispatcher(BaseActivity activity, int switchId) {
    this.switchId = switchId;
    this.activity = activity;
  }
}
