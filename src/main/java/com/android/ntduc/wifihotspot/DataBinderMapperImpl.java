/*
 * Resolves a root view and a layout id to the binding object for one of 43 layouts, and answers
 * the reverse lookups that the data-binding runtime asks of a mapper. getDataBinder first turns
 * the layout resource id into a dense constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the view's tag against the exact string expected for that layout before it builds the matching
 * BindingImpl. getLayoutId goes the other way, from such a tag string to the layout resource id,
 * through InnerLayoutIdLookup.layoutTags, and convertBrIdToString reads names from
 * InnerBrLookup.brNames. These three tables are static, filled once by static initializers, shared
 * by every instance, and never written by this class afterwards.
 */
package com.android.ntduc.wifihotspot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ntduc.wifihotspot.databinding.ActivityDetailBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ActivityIap2BindingImpl;
import com.android.ntduc.wifihotspot.databinding.ActivityIapBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ActivityLanguageBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ActivityMainBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ActivityOnboardBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ActivityPermissionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ActivityScanQrBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ActivitySplashBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogBottomLimitHotspotBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogCameraPermissionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogChangeWifiPermissionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogDataUsagePermissionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogGeneratePassSuccessfullyBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogLocationAvailableBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogLocationPermissionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogNetworkNotAvaiableBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogNoConnectionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogNotificationPermissionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogOverlayPermissionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogPasswordListDetailBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogPasswordListReSaveBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogPasswordListSaveBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogPasswordWifiBindingImpl;
import com.android.ntduc.wifihotspot.databinding.DialogRePasswordWifiBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentConnectedDeviceBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentHomeBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentHotspotBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentPasswordGeneratorBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentPasswordListBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentScanQrResultBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentDataUsageBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentSettingBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentSpeedTestBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentWifiInfoBindingImpl;
import com.android.ntduc.wifihotspot.databinding.FragmentWifiListBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ItemConnectedDeviceBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ItemHomeFunctionBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ItemLanguageSelectedBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ItemLanguageUnselectedBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ItemLimitHotspotBindingImpl;
import com.android.ntduc.wifihotspot.databinding.ItemWifiScan2BindingImpl;
import com.android.ntduc.wifihotspot.databinding.ItemWifiScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every method reads only static tables, so any instance behaves
 * like any other. A new layout must be entered in four places that are kept in step: a LAYOUT_
 * constant, a put in the static block, a case in getDataBinder(View) and a tag in
 * InnerLayoutIdLookup. Without its case, a registered layout would fall out of the switch and get
 * null. Without its tag, getLayoutId would return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run densely from 1 to 43 and must stay above 0, since 0 is the "not found" value
   * of INTERNAL_LAYOUT_ID_LOOKUP. Each value only has to be unique; the numbers carry no other
   * meaning.
   */
  private static final int LAYOUT_ACTIVITYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYIAP = 2;

  private static final int LAYOUT_ACTIVITYIAP2 = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYONBOARD = 6;

  private static final int LAYOUT_ACTIVITYPERMISSION = 7;

  private static final int LAYOUT_ACTIVITYSCANQR = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  /**
   * Dialog layouts take 10 to 25, fragments 26 to 35 plus 43, and items 36 to 42. The grouping
   * follows the layout name prefixes, and no code reads it.
   */
  private static final int LAYOUT_DIALOGBOTTOMLIMITHOTSPOT = 10;

  private static final int LAYOUT_DIALOGCAMERAPERMISSION = 11;

  private static final int LAYOUT_DIALOGCHANGEWIFIPERMISSION = 12;

  private static final int LAYOUT_DIALOGDATAUSAGEPERMISSION = 13;

  private static final int LAYOUT_DIALOGGENERATEPASSSUCCESSFULLY = 14;

  private static final int LAYOUT_DIALOGLOCATIONAVAILABLE = 15;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSION = 16;

  private static final int LAYOUT_DIALOGNETWORKNOTAVAIABLE = 17;

  private static final int LAYOUT_DIALOGNOCONNECTION = 18;

  private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSION = 19;

  private static final int LAYOUT_DIALOGOVERLAYPERMISSION = 20;

  private static final int LAYOUT_DIALOGPASSWORDLISTDETAIL = 21;

  private static final int LAYOUT_DIALOGPASSWORDLISTRESAVE = 22;

  private static final int LAYOUT_DIALOGPASSWORDLISTSAVE = 23;

  private static final int LAYOUT_DIALOGPASSWORDWIFI = 24;

  private static final int LAYOUT_DIALOGREPASSWORDWIFI = 25;

  private static final int LAYOUT_FRAGMENTCONNECTEDDEVICE = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTHOTSPOT = 28;

  private static final int LAYOUT_FRAGMENTPASSWORDGENERATOR = 29;

  private static final int LAYOUT_FRAGMENTPASSWORDLIST = 30;

  private static final int LAYOUT_FRAGMENTSCANQRRESULT = 31;

  private static final int LAYOUT_FRAGMENTSETTING = 32;

  private static final int LAYOUT_FRAGMENTSPEEDTEST = 33;

  private static final int LAYOUT_FRAGMENTWIFIINFO = 34;

  private static final int LAYOUT_FRAGMENTWIFILIST = 35;

  private static final int LAYOUT_ITEMCONNECTEDDEVICE = 36;

  private static final int LAYOUT_ITEMHOMEFUNCTION = 37;

  private static final int LAYOUT_ITEMLANGUAGESELECTED = 38;

  private static final int LAYOUT_ITEMLANGUAGEUNSELECTED = 39;

  private static final int LAYOUT_ITEMLIMITHOTSPOT = 40;

  /**
   * item_wifi_scan and item_wifi_scan_2 get separate constants, 41 and 42. Their tags differ only
   * by the _2 before the final _0, and the exact equals in each case keeps one from being taken
   * for the other.
   */
  private static final int LAYOUT_ITEMWIFISCAN = 41;

  /**
   * The number of layouts must match in every table here: 43 lookup entries, 43 switch cases and
   * 43 tags.
   */
  private static final int LAYOUT_ITEMWIFISCAN2 = 42;

  /**
   * Takes 43, the next free value, though it sits among the fragments elsewhere. Values only need
   * to be unique and each case is found by value, so the order of declarations, puts and cases is
   * free, and a further layout would take 44.
   */
  private static final int LAYOUT_FRAGMENTDATAUSAGE = 43;

  /**
   * The initial capacity of 43 equals the number of entries put below, so the static block fills
   * the array without growing it. A new layout raises both counts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so these puts may come
    // in any order, as the fragment_data_usage entry out of sequence shows. Each layout id must
    // appear once, because a second put with the same key would replace the first value and leave
    // one constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iap, LAYOUT_ACTIVITYIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iap2, LAYOUT_ACTIVITYIAP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr, LAYOUT_ACTIVITYSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_limit_hotspot, LAYOUT_DIALOGBOTTOMLIMITHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_permission, LAYOUT_DIALOGCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_wifi_permission, LAYOUT_DIALOGCHANGEWIFIPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_usage_permission, LAYOUT_DIALOGDATAUSAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generate_pass_successfully, LAYOUT_DIALOGGENERATEPASSSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_available, LAYOUT_DIALOGLOCATIONAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_permission, LAYOUT_DIALOGLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_network_not_avaiable, LAYOUT_DIALOGNETWORKNOTAVAIABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_connection, LAYOUT_DIALOGNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_permission, LAYOUT_DIALOGNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overlay_permission, LAYOUT_DIALOGOVERLAYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_list_detail, LAYOUT_DIALOGPASSWORDLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_list_re_save, LAYOUT_DIALOGPASSWORDLISTRESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_list_save, LAYOUT_DIALOGPASSWORDLISTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_wifi, LAYOUT_DIALOGPASSWORDWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_re_password_wifi, LAYOUT_DIALOGREPASSWORDWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connected_device, LAYOUT_FRAGMENTCONNECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotspot, LAYOUT_FRAGMENTHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_generator, LAYOUT_FRAGMENTPASSWORDGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_list, LAYOUT_FRAGMENTPASSWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_result, LAYOUT_FRAGMENTSCANQRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_usage, LAYOUT_FRAGMENTDATAUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_test, LAYOUT_FRAGMENTSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_info, LAYOUT_FRAGMENTWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_list, LAYOUT_FRAGMENTWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connected_device, LAYOUT_ITEMCONNECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_function, LAYOUT_ITEMHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_selected, LAYOUT_ITEMLANGUAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_unselected, LAYOUT_ITEMLANGUAGEUNSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_limit_hotspot, LAYOUT_ITEMLIMITHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_scan, LAYOUT_ITEMWIFISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_scan_2, LAYOUT_ITEMWIFISCAN2);
  }

  /**
   * Builds a new list on every call with capacity 2, which equals the number of add calls, so the
   * list never grows. Each element is a fresh mapper instance, and this class keeps no reference
   * to the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    return result;
  }

  /**
   * When layoutId is not one of the 43 layouts here, this returns null without reading the tag;
   * for a known layout it either returns a new binding or throws. Example: with
   * R.layout.fragment_home the lookup yields 27, case LAYOUT_FRAGMENTHOME compares the tag with
   * layout/fragment_home_0, and on a match a FragmentHomeBindingImpl is built over component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The key is the R.layout resource id, which has no fixed order or range. The value is the
    // dense 1..43 constant that the switch below dispatches on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key and no constant is 0, so this test separates
    // known layouts from unknown ones. No negative value is ever stored in the table.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It may be any Object, but only a String equal to the
      // expected literal passes the case checks below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root fails here, before the switch, so an untagged root
        // never reaches the per-layout tag checks.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 43 has a case, and each case either returns or throws. Control
      // never leaves the switch for a known layout, and the return null after it is reached only
      // when the lookup gave 0.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The literal is on the left of equals, so the comparison
        // works for a tag of any type. A mismatch throws IllegalArgumentException with the
        // received tag in the message instead of returning null, which leaves null to unknown
        // layouts only.
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIAP: {
          if ("layout/activity_iap_0".equals(tag)) {
            return new ActivityIapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iap is invalid. Received: " + tag);
        }
        // Its tag, layout/activity_iap2_0, and the one for activity_iap, layout/activity_iap_0,
        // are different strings, so exact equality sends each root to its own binding class.
        case  LAYOUT_ACTIVITYIAP2: {
          if ("layout/activity_iap2_0".equals(tag)) {
            return new ActivityIap2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iap2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARD: {
          if ("layout/activity_onboard_0".equals(tag)) {
            return new ActivityOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQR: {
          if ("layout/activity_scan_qr_0".equals(tag)) {
            return new ActivityScanQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLIMITHOTSPOT: {
          if ("layout/dialog_bottom_limit_hotspot_0".equals(tag)) {
            return new DialogBottomLimitHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_limit_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERAPERMISSION: {
          if ("layout/dialog_camera_permission_0".equals(tag)) {
            return new DialogCameraPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEWIFIPERMISSION: {
          if ("layout/dialog_change_wifi_permission_0".equals(tag)) {
            return new DialogChangeWifiPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_wifi_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATAUSAGEPERMISSION: {
          if ("layout/dialog_data_usage_permission_0".equals(tag)) {
            return new DialogDataUsagePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data_usage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERATEPASSSUCCESSFULLY: {
          if ("layout/dialog_generate_pass_successfully_0".equals(tag)) {
            return new DialogGeneratePassSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generate_pass_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONAVAILABLE: {
          if ("layout/dialog_location_available_0".equals(tag)) {
            return new DialogLocationAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_available is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPERMISSION: {
          if ("layout/dialog_location_permission_0".equals(tag)) {
            return new DialogLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKNOTAVAIABLE: {
          if ("layout/dialog_network_not_avaiable_0".equals(tag)) {
            return new DialogNetworkNotAvaiableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_not_avaiable is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCONNECTION: {
          if ("layout/dialog_no_connection_0".equals(tag)) {
            return new DialogNoConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONPERMISSION: {
          if ("layout/dialog_notification_permission_0".equals(tag)) {
            return new DialogNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERLAYPERMISSION: {
          if ("layout/dialog_overlay_permission_0".equals(tag)) {
            return new DialogOverlayPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overlay_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDLISTDETAIL: {
          if ("layout/dialog_password_list_detail_0".equals(tag)) {
            return new DialogPasswordListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDLISTRESAVE: {
          if ("layout/dialog_password_list_re_save_0".equals(tag)) {
            return new DialogPasswordListReSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_list_re_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDLISTSAVE: {
          if ("layout/dialog_password_list_save_0".equals(tag)) {
            return new DialogPasswordListSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_list_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORDWIFI: {
          if ("layout/dialog_password_wifi_0".equals(tag)) {
            return new DialogPasswordWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPASSWORDWIFI: {
          if ("layout/dialog_re_password_wifi_0".equals(tag)) {
            return new DialogRePasswordWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_re_password_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTEDDEVICE: {
          if ("layout/fragment_connected_device_0".equals(tag)) {
            return new FragmentConnectedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connected_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTSPOT: {
          if ("layout/fragment_hotspot_0".equals(tag)) {
            return new FragmentHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDGENERATOR: {
          if ("layout/fragment_password_generator_0".equals(tag)) {
            return new FragmentPasswordGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLIST: {
          if ("layout/fragment_password_list_0".equals(tag)) {
            return new FragmentPasswordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANQRRESULT: {
          if ("layout/fragment_scan_qr_result_0".equals(tag)) {
            return new FragmentScanQrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_result is invalid. Received: " + tag);
        }
        // This case carries the value 43 yet stands between 31 and 32. A switch on int constants
        // matches by value, so its place among the cases changes nothing.
        case  LAYOUT_FRAGMENTDATAUSAGE: {
          if ("layout/fragment_data_usage_0".equals(tag)) {
            return new FragmentDataUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDTEST: {
          if ("layout/fragment_speed_test_0".equals(tag)) {
            return new FragmentSpeedTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIINFO: {
          if ("layout/fragment_wifi_info_0".equals(tag)) {
            return new FragmentWifiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFILIST: {
          if ("layout/fragment_wifi_list_0".equals(tag)) {
            return new FragmentWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONNECTEDDEVICE: {
          if ("layout/item_connected_device_0".equals(tag)) {
            return new ItemConnectedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connected_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFUNCTION: {
          if ("layout/item_home_function_0".equals(tag)) {
            return new ItemHomeFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESELECTED: {
          if ("layout/item_language_selected_0".equals(tag)) {
            return new ItemLanguageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEUNSELECTED: {
          if ("layout/item_language_unselected_0".equals(tag)) {
            return new ItemLanguageUnselectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_unselected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIMITHOTSPOT: {
          if ("layout/item_limit_hotspot_0".equals(tag)) {
            return new ItemLimitHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_limit_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFISCAN: {
          if ("layout/item_wifi_scan_0".equals(tag)) {
            return new ItemWifiScanBindingImpl(component, view);
          }
          // Example: a root tagged layout/item_wifi_scan_2_0 but passed with
          // R.layout.item_wifi_scan reaches this throw. The layout id picked case 41, and the tag
          // belongs to the other layout.
          throw new IllegalArgumentException("The tag for item_wifi_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFISCAN2: {
          if ("layout/item_wifi_scan_2_0".equals(tag)) {
            return new ItemWifiScan2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_scan_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for any layout id not registered in the static
    // block, whatever the view's tag.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, not to the dense 1..43 constant, and returns
   * 0 both for a null tag and for an unknown one. Example: layout/fragment_setting_0 gives
   * R.layout.fragment_setting, and a tag never put in layoutTags gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
        }
        // HashMap.get yields null for an absent tag. The null test on the next line turns that
        // into 0, since unboxing a null Integer would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
        }

  /**
   * Returns the name registered for localId in brNames, which holds only ids 0, 1 and 2. For any
   * other id, SparseArray.get gives null, and that null is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns null on every path that does not throw: for a null or empty array, for a layout id not
   * in the lookup, and for a known layout whose first view is tagged. Only views[0] is examined,
   * and the other views in the array are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds multiple root views; only the tag check remains.
    if (views == null || views.length == 0) {
      // This check comes first so that views[0] below never indexes an empty array or dereferences
      // a null one.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, an untagged first view throws RuntimeException, the same as in the
      // single-view method. A tagged one falls through to the null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A tagged first view of a known layout also ends here, so this overload yields no binding for
    // any layout registered in this class.
    return null;
  }

  /**
   * Capacity 3 matches the three puts below, with keys dense from 0. Java initializes a nested
   * class on its first use, so this table fills when brNames is first read, which can be later
   * than the outer class's static block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(3);
    static {
      // Id 0 is registered under _all, so convertBrIdToString(0) returns that string rather than
      // null.
      brNames.put(0, "_all");
      brNames.put(1, "item");
      brNames.put(2, "submitted");
    }
  }

  /**
   * As a separate nested class, this builds layoutTags on first access, as from getLayoutId,
   * rather than when getDataBinder first loads the outer class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(43) rounds its table up to 64 buckets. With the default 0.75 load factor, that gives
     * a resize threshold of 48, so the 43 tags registered below fit without a rehash.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(43);
    static {
      // Each key is the same literal that the matching case in getDataBinder(View) accepts, and
      // each value is the layout resource id also used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A
      // key spelled differently from its case would make getLayoutId return 0 for a tag that
      // getDataBinder accepts.
      layoutTags.put("layout/activity_detail_0", com.android.ntduc.wifihotspot.R.layout.activity_detail);
      layoutTags.put("layout/activity_iap_0", com.android.ntduc.wifihotspot.R.layout.activity_iap);
      layoutTags.put("layout/activity_iap2_0", com.android.ntduc.wifihotspot.R.layout.activity_iap2);
      layoutTags.put("layout/activity_language_0", com.android.ntduc.wifihotspot.R.layout.activity_language);
      layoutTags.put("layout/activity_main_0", com.android.ntduc.wifihotspot.R.layout.activity_main);
      layoutTags.put("layout/activity_onboard_0", com.android.ntduc.wifihotspot.R.layout.activity_onboard);
      layoutTags.put("layout/activity_permission_0", com.android.ntduc.wifihotspot.R.layout.activity_permission);
      layoutTags.put("layout/activity_scan_qr_0", com.android.ntduc.wifihotspot.R.layout.activity_scan_qr);
      layoutTags.put("layout/activity_splash_0", com.android.ntduc.wifihotspot.R.layout.activity_splash);
      layoutTags.put("layout/dialog_bottom_limit_hotspot_0", com.android.ntduc.wifihotspot.R.layout.dialog_bottom_limit_hotspot);
      layoutTags.put("layout/dialog_camera_permission_0", com.android.ntduc.wifihotspot.R.layout.dialog_camera_permission);
      layoutTags.put("layout/dialog_change_wifi_permission_0", com.android.ntduc.wifihotspot.R.layout.dialog_change_wifi_permission);
      layoutTags.put("layout/dialog_data_usage_permission_0", com.android.ntduc.wifihotspot.R.layout.dialog_data_usage_permission);
      layoutTags.put("layout/dialog_generate_pass_successfully_0", com.android.ntduc.wifihotspot.R.layout.dialog_generate_pass_successfully);
      layoutTags.put("layout/dialog_location_available_0", com.android.ntduc.wifihotspot.R.layout.dialog_location_available);
      layoutTags.put("layout/dialog_location_permission_0", com.android.ntduc.wifihotspot.R.layout.dialog_location_permission);
      layoutTags.put("layout/dialog_network_not_avaiable_0", com.android.ntduc.wifihotspot.R.layout.dialog_network_not_avaiable);
      layoutTags.put("layout/dialog_no_connection_0", com.android.ntduc.wifihotspot.R.layout.dialog_no_connection);
      layoutTags.put("layout/dialog_notification_permission_0", com.android.ntduc.wifihotspot.R.layout.dialog_notification_permission);
      layoutTags.put("layout/dialog_overlay_permission_0", com.android.ntduc.wifihotspot.R.layout.dialog_overlay_permission);
      layoutTags.put("layout/dialog_password_list_detail_0", com.android.ntduc.wifihotspot.R.layout.dialog_password_list_detail);
      layoutTags.put("layout/dialog_password_list_re_save_0", com.android.ntduc.wifihotspot.R.layout.dialog_password_list_re_save);
      layoutTags.put("layout/dialog_password_list_save_0", com.android.ntduc.wifihotspot.R.layout.dialog_password_list_save);
      layoutTags.put("layout/dialog_password_wifi_0", com.android.ntduc.wifihotspot.R.layout.dialog_password_wifi);
      layoutTags.put("layout/dialog_re_password_wifi_0", com.android.ntduc.wifihotspot.R.layout.dialog_re_password_wifi);
      layoutTags.put("layout/fragment_connected_device_0", com.android.ntduc.wifihotspot.R.layout.fragment_connected_device);
      layoutTags.put("layout/fragment_home_0", com.android.ntduc.wifihotspot.R.layout.fragment_home);
      layoutTags.put("layout/fragment_hotspot_0", com.android.ntduc.wifihotspot.R.layout.fragment_hotspot);
      layoutTags.put("layout/fragment_password_generator_0", com.android.ntduc.wifihotspot.R.layout.fragment_password_generator);
      layoutTags.put("layout/fragment_password_list_0", com.android.ntduc.wifihotspot.R.layout.fragment_password_list);
      layoutTags.put("layout/fragment_scan_qr_result_0", com.android.ntduc.wifihotspot.R.layout.fragment_scan_qr_result);
      layoutTags.put("layout/fragment_setting_0", com.android.ntduc.wifihotspot.R.layout.fragment_setting);
      layoutTags.put("layout/fragment_speed_test_0", com.android.ntduc.wifihotspot.R.layout.fragment_speed_test);
      layoutTags.put("layout/fragment_wifi_info_0", com.android.ntduc.wifihotspot.R.layout.fragment_wifi_info);
      layoutTags.put("layout/fragment_wifi_list_0", com.android.ntduc.wifihotspot.R.layout.fragment_wifi_list);
      layoutTags.put("layout/item_connected_device_0", com.android.ntduc.wifihotspot.R.layout.item_connected_device);
      layoutTags.put("layout/item_home_function_0", com.android.ntduc.wifihotspot.R.layout.item_home_function);
      layoutTags.put("layout/item_language_selected_0", com.android.ntduc.wifihotspot.R.layout.item_language_selected);
      layoutTags.put("layout/item_language_unselected_0", com.android.ntduc.wifihotspot.R.layout.item_language_unselected);
      layoutTags.put("layout/item_limit_hotspot_0", com.android.ntduc.wifihotspot.R.layout.item_limit_hotspot);
      layoutTags.put("layout/item_wifi_scan_0", com.android.ntduc.wifihotspot.R.layout.item_wifi_scan);
      layoutTags.put("layout/item_wifi_scan_2_0", com.android.ntduc.wifihotspot.R.layout.item_wifi_scan_2);
      // fragment_data_usage is put last here. HashMap.get does not depend on insertion order, so
      // its position is free.
      layoutTags.put("layout/fragment_data_usage_0", com.android.ntduc.wifihotspot.R.layout.fragment_data_usage);
    }
  }
}
