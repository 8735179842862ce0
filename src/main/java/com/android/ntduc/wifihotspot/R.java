package com.android.ntduc.wifihotspot;

public final class R {

    public static final class anim {
        public static final int fade_in = 2130771999;
        public static final int fade_out = 2130772000;
        public static final int slide_in_left = 2130772023;
        public static final int slide_in_right = 2130772024;
        public static final int slide_out_left = 2130772025;
        public static final int slide_out_right = 2130772026;

        private anim() {
        }
    }

    public static final class array {
        public static final int progress_colors = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int bg_btn_connect_disable = 2131099716;
        public static final int bg_btn_connect_enable = 2131099717;
        public static final int bg_button_not_allow_permission = 2131099718;
        public static final int bg_dialog_connect_wifi = 2131099719;
        public static final int bg_splash = 2131099720;
        public static final int black = 2131099721;
        public static final int blue_main = 2131099724;
        public static final int highlight_loading_ads_banner = 2131099824;
        public static final int ic_launcher_background = 2131099853;
        public static final int purple_200 = 2131100562;
        public static final int purple_500 = 2131100563;
        public static final int purple_700 = 2131100564;
        public static final int red_error = 2131100569;
        public static final int teal_200 = 2131100589;
        public static final int teal_700 = 2131100590;
        public static final int text_btn_hotspot_setting_off = 2131100591;
        public static final int text_btn_hotspot_setting_on = 2131100592;
        public static final int text_color_quality_low = 2131100593;
        public static final int text_color_quality_normal = 2131100594;
        public static final int text_color_quality_strong = 2131100595;
        public static final int tint_icon_hide_password = 2131100597;
        public static final int white = 2131100615;
        public static final int white_45 = 2131100616;
        public static final int white_80 = 2131100617;
        public static final int white_90 = 2131100618;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_best_offer_iap_v130 = 2131231040;
        public static final int bg_bnv = 2131231041;
        public static final int bg_bottom_dialog_choose_limit_hotspot = 2131231042;
        public static final int bg_btn_free_trial = 2131231044;
        public static final int bg_btn_generate = 2131231045;
        public static final int bg_btn_grant_permission = 2131231046;
        public static final int bg_btn_hotspot_setting_off = 2131231047;
        public static final int bg_btn_hotspot_setting_on = 2131231048;
        public static final int bg_continue_splash_v130 = 2131231052;
        public static final int bg_cta_native_101_v130 = 2131231053;
        public static final int bg_iap = 2131231055;
        public static final int bg_iap2 = 2131231056;
        public static final int bg_ic_ads_v130 = 2131231057;
        public static final int bg_item_hotspot_setting = 2131231058;
        public static final int bg_item_iap_selected_v130 = 2131231059;
        public static final int bg_item_iap_unselected_v130 = 2131231060;
        public static final int bg_item_language_selected = 2131231061;
        public static final int bg_item_language_unselected = 2131231062;
        public static final int bg_item_permission = 2131231063;
        public static final int bg_native_ads_102_v130 = 2131231064;
        public static final int bg_regenerate_pass_v130 = 2131231067;
        public static final int bg_splash_activity = 2131231068;
        public static final int bg_stroke_native_ads_v130 = 2131231069;
        public static final int empty_file = 2131231131;
        public static final int ic_404 = 2131231172;
        public static final int ic_ad = 2131231173;
        public static final int ic_add_36dp = 2131231174;
        public static final int ic_ads_iap_24dp = 2131231175;
        public static final int ic_ads_v130 = 2131231176;
        public static final int ic_android = 2131231177;
        public static final int ic_arrow_down_16dp = 2131231179;
        public static final int ic_arrow_left_24dp = 2131231180;
        public static final int ic_arrow_right_32dp = 2131231181;
        public static final int ic_arrow_up_16dp = 2131231182;
        public static final int ic_back_24dp = 2131231183;
        public static final int ic_bnv_home = 2131231184;
        public static final int ic_bnv_setting = 2131231185;
        public static final int ic_bnv_usage = 2131231186;
        public static final int ic_bssid_24dp = 2131231187;
        public static final int ic_change_wifi = 2131231194;
        public static final int ic_channel_width_24dp = 2131231195;
        public static final int ic_check_30dp = 2131231196;
        public static final int ic_connected_device = 2131231201;
        public static final int ic_connected_device_60dp = 2131231202;
        public static final int ic_copy_12dp = 2131231203;
        public static final int ic_copy_24dp = 2131231204;
        public static final int ic_data_usage_42dp = 2131231205;
        public static final int ic_dns_24dp = 2131231206;
        public static final int ic_english = 2131231207;
        public static final int ic_frequency_24dp = 2131231208;
        public static final int ic_hide_disable_24dp = 2131231209;
        public static final int ic_hindi = 2131231210;
        public static final int ic_home = 2131231211;
        public static final int ic_home_active_25dp = 2131231212;
        public static final int ic_home_inactive_25dp = 2131231213;
        public static final int ic_hotspot_55dp = 2131231214;
        public static final int ic_indicator_0 = 2131231215;
        public static final int ic_indicator_1 = 2131231216;
        public static final int ic_indicator_2 = 2131231217;
        public static final int ic_indonesian = 2131231218;
        public static final int ic_ip_24dp = 2131231219;
        public static final int ic_language_20dp = 2131231221;
        public static final int ic_launcher_foreground = 2131231222;
        public static final int ic_levels_24dp = 2131231223;
        public static final int ic_link_speed_24dp = 2131231224;
        public static final int ic_location_42dp = 2131231225;
        public static final int ic_lock_16dpx18dp = 2131231226;
        public static final int ic_lock_24do = 2131231227;
        public static final int ic_lock_iap_24dp = 2131231228;
        public static final int ic_minus_36dp = 2131231232;
        public static final int ic_network_not_available = 2131231237;
        public static final int ic_no_ads_iap_v130 = 2131231238;
        public static final int ic_password_list = 2131231239;
        public static final int ic_phone_iap_24dp = 2131231240;
        public static final int ic_phones_iap_v130 = 2131231241;
        public static final int ic_portuguese = 2131231242;
        public static final int ic_premium_24dp = 2131231243;
        public static final int ic_privacy_20dp = 2131231244;
        public static final int ic_rad_selected_26dp = 2131231245;
        public static final int ic_rad_unselected_26dp = 2131231246;
        public static final int ic_retry_18dp = 2131231247;
        public static final int ic_romanian = 2131231248;
        public static final int ic_selected_26dp = 2131231250;
        public static final int ic_server_address_24dp = 2131231251;
        public static final int ic_setting_active_25dp = 2131231252;
        public static final int ic_setting_inactive_25dp = 2131231253;
        public static final int ic_settings = 2131231254;
        public static final int ic_spanish = 2131231255;
        public static final int ic_speed_24dp = 2131231256;
        public static final int ic_speed_test = 2131231257;
        public static final int ic_star_20dp = 2131231258;
        public static final int ic_status_24dp = 2131231261;
        public static final int ic_switch_disable_hotspot = 2131231262;
        public static final int ic_switch_enable_hotspot = 2131231263;
        public static final int ic_term_20dp = 2131231264;
        public static final int ic_time_delay_iap_v130 = 2131231265;
        public static final int ic_time_iap_24dp = 2131231266;
        public static final int ic_turkish = 2131231267;
        public static final int ic_turn_location = 2131231268;
        public static final int ic_unlock_all_features_iap_v130 = 2131231269;
        public static final int ic_unselected_26dp = 2131231270;
        public static final int ic_usage_active_25dp = 2131231271;
        public static final int ic_usage_inactive_25dp = 2131231272;
        public static final int ic_vietnamese = 2131231273;
        public static final int ic_wifi_18dp = 2131231274;
        public static final int ic_wifi_24dp = 2131231275;
        public static final int ic_wifi_24dp_2 = 2131231276;
        public static final int ic_wifi_60dp = 2131231277;
        public static final int ic_wifi_60dp_2 = 2131231278;
        public static final int ic_wifi_error = 2131231279;
        public static final int ic_wifi_info = 2131231280;
        public static final int ic_wifi_info_v130 = 2131231281;
        public static final int ic_wifi_list = 2131231282;
        public static final int ic_wifi_password_generator = 2131231283;
        public static final int ic_wifi_premium = 2131231284;
        public static final int ic_wifi_qr_scan = 2131231285;
        public static final int ic_wifi_tower_home = 2131231286;
        public static final int icon_close_circle = 2131231287;
        public static final int icon_no_connection = 2131231288;
        public static final int img_banner_iap = 2131231300;
        public static final int img_gen_password = 2131231301;
        public static final int img_hotspot = 2131231302;
        public static final int img_onboard_0 = 2131231303;
        public static final int img_onboard_1 = 2131231304;
        public static final int img_onboard_2 = 2131231305;
        public static final int img_qr = 2131231306;
        public static final int img_save_password = 2131231307;
        public static final int img_wifi_qr_result_screen = 2131231309;
        public static final int native_ads_temp = 2131231545;

        private drawable() {
        }
    }

    public static final class font {
        public static final int ds_digi = 2131296256;
        public static final int ds_digib = 2131296257;
        public static final int ds_digii = 2131296258;
        public static final int ds_digit = 2131296259;
        public static final int inter_semibold = 2131296260;
        public static final int libre_franklin_black = 2131296261;
        public static final int libre_franklin_black_italic = 2131296262;
        public static final int libre_franklin_bold = 2131296263;
        public static final int libre_franklin_bold_italic = 2131296264;
        public static final int libre_franklin_extra_light = 2131296265;
        public static final int libre_franklin_extra_light_italic = 2131296266;
        public static final int libre_franklin_extrabold = 2131296267;
        public static final int libre_franklin_extrabold_italic = 2131296268;
        public static final int libre_franklin_italic = 2131296269;
        public static final int libre_franklin_light = 2131296270;
        public static final int libre_franklin_light_italic = 2131296271;
        public static final int libre_franklin_medium = 2131296272;
        public static final int libre_franklin_medium_italic = 2131296273;
        public static final int libre_franklin_regular = 2131296274;
        public static final int libre_franklin_semibold = 2131296275;
        public static final int libre_franklin_semibold_italic = 2131296276;
        public static final int libre_franklin_thin = 2131296277;
        public static final int libre_franklin_thin_italic = 2131296278;
        public static final int onest_bold = 2131296279;
        public static final int poppins_medium = 2131296280;

        private font() {
        }
    }

    public static final class id {
        public static final int action_battery = 2131361851;
        public static final int action_data_limit = 2131361854;
        public static final int action_timer = 2131361864;
        public static final int ad_app_icon = 2131361868;
        public static final int ad_body = 2131361869;
        public static final int ad_call_to_action = 2131361870;
        public static final int ad_headline = 2131361873;
        public static final int ad_media = 2131361874;
        public static final int ad_options_view = 2131361875;
        public static final int add_size = 2131361879;
        public static final int address_wifi = 2131361880;
        public static final int adsLayout = 2131361883;
        public static final int allow = 2131361930;
        public static final int allow_data_usage = 2131361931;
        public static final int allow_location = 2131361932;
        public static final int animFindWifiComplete = 2131361935;
        public static final int animSearchingWifi = 2131361936;
        public static final int animStartView = 2131361937;
        public static final int app_name = 2131361942;
        public static final int back = 2131361971;
        public static final int bannerAds = 2131361973;
        public static final int bg = 2131361983;
        public static final int bnv = 2131361985;
        public static final int bssid = 2131362004;
        public static final int btnConnect = 2131362005;
        public static final int btnContinue = 2131362006;
        public static final int btnCopy = 2131362007;
        public static final int btnGenerate = 2131362008;
        public static final int cancel = 2131362024;
        public static final int cardView = 2131362027;
        public static final int cardViewRoot = 2131362028;
        public static final int channel_width = 2131362038;
        public static final int connect = 2131362076;
        public static final int connectedDeviceFragment = 2131362077;
        public static final int connected_device = 2131362078;
        public static final int connecting = 2131362079;
        public static final int constraintLayout = 2131362081;
        public static final int container_banner_ads = 2131362083;
        public static final int container_edt_password = 2131362085;
        public static final int container_native_ads = 2131362086;
        public static final int container_txt_password = 2131362087;
        public static final int content = 2131362088;
        public static final int content_buy = 2131362090;
        public static final int continueCV = 2131362092;
        public static final int copy_password = 2131362095;
        public static final int copy_result = 2131362096;
        public static final int dataUsageFragment = 2131362106;
        public static final int data_battery = 2131362107;
        public static final int data_limit = 2131362108;
        public static final int data_usage = 2131362109;
        public static final int description = 2131362117;
        public static final int descriptionAdsLayout = 2131362118;
        public static final int description_battery = 2131362119;
        public static final int description_data_limit = 2131362120;
        public static final int description_data_usage = 2131362121;
        public static final int description_free_trial = 2131362122;
        public static final int description_hotspot = 2131362123;
        public static final int description_lifetime = 2131362124;
        public static final int description_location = 2131362125;
        public static final int description_timer = 2131362126;
        public static final int description_yearly = 2131362127;
        public static final int dns1 = 2131362145;
        public static final int dns2 = 2131362146;
        public static final int download = 2131362147;
        public static final int edt_password = 2131362164;
        public static final int empty = 2131362168;
        public static final int end = 2131362170;
        public static final int error = 2131362175;
        public static final int free_trial = 2131362207;
        public static final int frequency = 2131362208;
        public static final int generate = 2131362211;
        public static final int grant = 2131362216;
        public static final int homeFragment = 2131362233;
        public static final int hotspot = 2131362236;
        public static final int hotspotFragment = 2131362237;
        public static final int ic = 2131362284;
        public static final int ic1 = 2131362285;
        public static final int ic2 = 2131362286;
        public static final int ic3 = 2131362287;
        public static final int ic4 = 2131362288;
        public static final int ic_data_usage = 2131362290;
        public static final int ic_hotspot = 2131362291;
        public static final int ic_location = 2131362292;
        public static final int ic_quality = 2131362293;
        public static final int ic_retry = 2131362294;
        public static final int ic_security = 2131362295;
        public static final int img = 2131362305;
        public static final int imgBack = 2131362306;
        public static final int imgBackTemp = 2131362307;
        public static final int imgClose = 2131362308;
        public static final int imgDone = 2131362309;
        public static final int imgWifi = 2131362310;
        public static final int indicator = 2131362316;
        public static final int ip_address = 2131362325;
        public static final int item_wifi_1 = 2131362330;
        public static final int item_wifi_2 = 2131362331;
        public static final int iv2 = 2131362332;
        public static final int iv3 = 2131362333;
        public static final int language = 2131362339;
        public static final int layout_location_available = 2131362344;
        public static final int layout_location_permission = 2131362345;
        public static final int layout_wifi_require = 2131362352;
        public static final int levels = 2131362357;
        public static final int lifetime = 2131362358;
        public static final int lifetimeItem = 2131362359;
        public static final int line = 2131362361;
        public static final int link_speed = 2131362366;
        public static final int ll1 = 2131362371;
        public static final int loading = 2131362372;
        public static final int location = 2131362374;
        public static final int lower_case = 2131362376;
        public static final int main = 2131362379;
        public static final int main_navigation_xml = 2131362380;
        public static final int minus_size = 2131362618;
        public static final int motionLayout = 2131362625;
        public static final int name = 2131362655;
        public static final int name_wifi = 2131362656;
        public static final int nativeAds = 2131362657;
        public static final int nav_host_fragment = 2131362664;
        public static final int next = 2131362679;
        public static final int noConnectionLayout = 2131362680;
        public static final int number_download = 2131362689;
        public static final int number_upload = 2131362690;
        public static final int numbers = 2131362691;
        public static final int passwordGeneratorFragment = 2131362713;
        public static final int passwordListFragment = 2131362714;
        public static final int premium = 2131362730;
        public static final int price = 2131362732;
        public static final int priceLayout = 2131362733;
        public static final int price_free_trial = 2131362734;
        public static final int price_lifetime = 2131362735;
        public static final int price_old_lifetime = 2131362736;
        public static final int price_yearly = 2131362737;
        public static final int privacy_policy = 2131362739;
        public static final int progressBar = 2131362740;
        public static final int rate_app = 2131362757;
        public static final int rcv = 2131362759;
        public static final int result = 2131362764;
        public static final int save = 2131362779;
        public static final int scanQRResultFragment = 2131362784;
        public static final int scan_completed = 2131362785;
        public static final int scanned = 2131362786;
        public static final int scanning = 2131362787;
        public static final int scroll = 2131362789;
        public static final int scrollView = 2131362792;
        public static final int searchingInfoWifiLayout = 2131362818;
        public static final int selected = 2131362820;
        public static final int server_address = 2131362822;
        public static final int setting = 2131362823;
        public static final int settingCV = 2131362824;
        public static final int settingFragment = 2131362825;
        public static final int shimmerNativeLayout = 2131362828;
        public static final int size = 2131362836;
        public static final int speedTestFragment = 2131362851;
        public static final int start = 2131362864;
        public static final int startView = 2131362868;
        public static final int status = 2131362871;
        public static final int switch_hotspot = 2131362881;
        public static final int switch_lower_case = 2131362882;
        public static final int switch_numbers = 2131362883;
        public static final int switch_symbols = 2131362884;
        public static final int switch_upper_case = 2131362885;
        public static final int symbols = 2131362886;
        public static final int temp = 2131362901;
        public static final int term = 2131362902;
        public static final int term_of_uses = 2131362903;
        public static final int text = 2131362904;
        public static final int timer = 2131362924;
        public static final int title = 2131362925;
        public static final int title_data_usage = 2131362927;
        public static final int title_free_trial = 2131362928;
        public static final int title_hotspot = 2131362929;
        public static final int title_lifetime = 2131362930;
        public static final int title_location = 2131362931;
        public static final int title_wifi_1 = 2131362935;
        public static final int title_wifi_2 = 2131362936;
        public static final int title_yearly = 2131362937;
        public static final int tv1 = 2131362951;
        public static final int txt1 = 2131362955;
        public static final int txt2 = 2131362956;
        public static final int txt3 = 2131362957;
        public static final int txtBssid = 2131362958;
        public static final int txtChannelWidth = 2131362959;
        public static final int txtContinue = 2131362960;
        public static final int txtDns1 = 2131362961;
        public static final int txtDns2 = 2131362962;
        public static final int txtFrequency = 2131362963;
        public static final int txtGenerate = 2131362964;
        public static final int txtIpAddress = 2131362965;
        public static final int txtIpWifi = 2131362966;
        public static final int txtLevels = 2131362967;
        public static final int txtLifetimeDescription = 2131362968;
        public static final int txtLifetimePrice = 2131362969;
        public static final int txtLinkSpeed = 2131362970;
        public static final int txtProgressSearching = 2131362971;
        public static final int txtServerAddress = 2131362972;
        public static final int txtSignalWifi = 2131362973;
        public static final int txtSplashTitle = 2131362974;
        public static final int txtStatus = 2131362975;
        public static final int txtTitle = 2131362976;
        public static final int txtWifiName = 2131362977;
        public static final int txtYearlyDescription = 2131362978;
        public static final int txtYearlyPrice = 2131362979;
        public static final int txt_action_battery = 2131362980;
        public static final int txt_action_data_limit = 2131362981;
        public static final int txt_action_timer = 2131362982;
        public static final int txt_allow_data_usage = 2131362983;
        public static final int txt_allow_location = 2131362984;
        public static final int txt_bssid = 2131362989;
        public static final int txt_channel_width = 2131362990;
        public static final int txt_connect = 2131362991;
        public static final int txt_connecting = 2131362992;
        public static final int txt_dns1 = 2131362993;
        public static final int txt_dns2 = 2131362994;
        public static final int txt_error = 2131362995;
        public static final int txt_frequency = 2131362996;
        public static final int txt_ip_address = 2131362997;
        public static final int txt_levels = 2131362998;
        public static final int txt_link_speed = 2131362999;
        public static final int txt_number_scan_completed = 2131363000;
        public static final int txt_password = 2131363001;
        public static final int txt_quality = 2131363002;
        public static final int txt_result = 2131363007;
        public static final int txt_scanning = 2131363008;
        public static final int txt_server_address = 2131363009;
        public static final int txt_start = 2131363010;
        public static final int txt_status = 2131363011;
        public static final int txt_title = 2131363012;
        public static final int txt_wifi = 2131363013;
        public static final int txt_wifi_name = 2131363014;
        public static final int upload = 2131363027;
        public static final int upper_case = 2131363029;
        public static final int version_name = 2131363031;
        public static final int viewFinder = 2131363035;
        public static final int vp = 2131363044;
        public static final int wifiInfoFragment = 2131363048;
        public static final int wifiListFragment = 2131363049;
        public static final int wifi_1 = 2131363050;
        public static final int wifi_2 = 2131363051;
        public static final int wifi_3 = 2131363052;
        public static final int wifi_4 = 2131363053;
        public static final int wifi_info = 2131363054;
        public static final int wifi_name = 2131363055;
        public static final int yearly = 2131363064;
        public static final int yearlyItem = 2131363065;
        public static final int yearlyLayout = 2131363066;

        private id() {
        }
    }

    public static final class integer {
        public static final int reply_motion_duration_large = 2131427400;
        public static final int reply_motion_duration_medium = 2131427401;
        public static final int reply_motion_duration_small = 2131427402;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_detail = 2131558429;
        public static final int activity_iap = 2131558430;
        public static final int activity_iap2 = 2131558431;
        public static final int activity_language = 2131558432;
        public static final int activity_main = 2131558433;
        public static final int activity_onboard = 2131558434;
        public static final int activity_permission = 2131558435;
        public static final int activity_scan_qr = 2131558436;
        public static final int activity_splash = 2131558437;
        public static final int ads_native_big_custom = 2131558451;
        public static final int connected_device = 2131558480;
        public static final int custom_native_101 = 2131558483;
        public static final int custom_native_102 = 2131558484;
        public static final int custom_native_103 = 2131558485;
        public static final int custom_native_104 = 2131558486;
        public static final int dialog_bottom_limit_hotspot = 2131558503;
        public static final int dialog_camera_permission = 2131558504;
        public static final int dialog_change_wifi_permission = 2131558505;
        public static final int dialog_data_usage_permission = 2131558506;
        public static final int dialog_generate_pass_successfully = 2131558507;
        public static final int dialog_location_available = 2131558509;
        public static final int dialog_location_permission = 2131558510;
        public static final int dialog_network_not_avaiable = 2131558511;
        public static final int dialog_no_connection = 2131558512;
        public static final int dialog_notification_permission = 2131558513;
        public static final int dialog_overlay_permission = 2131558514;
        public static final int dialog_password_list_detail = 2131558515;
        public static final int dialog_password_list_re_save = 2131558516;
        public static final int dialog_password_list_save = 2131558517;
        public static final int dialog_password_wifi = 2131558518;
        public static final int dialog_re_password_wifi = 2131558519;
        public static final int error_wifi_info = 2131558530;
        public static final int fragment_connected_device = 2131558531;
        public static final int fragment_home = 2131558532;
        public static final int fragment_hotspot = 2131558533;
        public static final int fragment_onboard_0 = 2131558534;
        public static final int fragment_onboard_1 = 2131558535;
        public static final int fragment_onboard_2 = 2131558536;
        public static final int fragment_password_generator = 2131558537;
        public static final int fragment_password_list = 2131558538;
        public static final int fragment_scan_qr_result = 2131558539;
        public static final int fragment_setting = 2131558540;
        public static final int fragment_speed_test = 2131558541;
        public static final int fragment_wifi_info = 2131558542;
        public static final int fragment_wifi_list = 2131558543;
        public static final int item_connected_device = 2131558559;
        public static final int item_home_function = 2131558560;
        public static final int item_language_selected = 2131558561;
        public static final int item_language_unselected = 2131558562;
        public static final int item_limit_hotspot = 2131558563;
        public static final int item_wifi_scan = 2131558564;
        public static final int item_wifi_scan_2 = 2131558565;
        public static final int item_wifi_scanning = 2131558566;
        public static final int layout_location_available = 2131558569;
        public static final int layout_location_permission = 2131558570;
        public static final int layout_native_102_temp = 2131558571;
        public static final int layout_no_connection = 2131558572;
        public static final int layout_wifi_require = 2131558576;
        public static final int list_wifi = 2131558577;
        public static final int list_wifi_empty = 2131558578;
        public static final int need_location_permission = 2131558716;
        public static final int scanning_list_wifi = 2131558736;
        public static final int wifi_info = 2131558744;
        public static final int wifi_info_v130 = 2131558745;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int main_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int anim_find_wifi = 2131951616;
        public static final int anim_find_wifi_complete = 2131951617;
        public static final int anim_start = 2131951618;
        public static final int config_ads_local = 2131951624;
        public static final int hotspot = 2131951626;
        public static final int list_wifi_scanning = 2131951628;
        public static final int scanning_qr_code = 2131951632;
        public static final int speed_test = 2131951633;
        public static final int splash = 2131951634;
        public static final int wifi_connected_device = 2131951635;
        public static final int wifi_generator = 2131951636;

        private raw() {
        }
    }

    public static final class string {
        public static final int _15_minutes = 2132017153;
        public static final int _30_49 = 2132017154;
        public static final int _30_minutes = 2132017155;
        public static final int _3_days_free_trial_then_s_per_year_ncancel_anytime = 2132017156;
        public static final int _45_minutes = 2132017157;
        public static final int _5_minutes = 2132017158;
        public static final int _60_minutes = 2132017159;
        public static final int _needs_your_nlocation_permission_nto_work_properly = 2132017165;
        public static final int _off = 2132017168;
        public static final int _on = 2132017170;
        public static final int ads_app_id = 2132017212;
        public static final int alarm_permission_denied = 2132017267;
        public static final int allow = 2132017268;
        public static final int allow_s_to_send_you_notifications = 2132017269;
        public static final int allow_us_to_fetch_info_about_nearby_wifi_networks = 2132017270;
        public static final int allowed = 2132017271;
        public static final int an_error_occurred_please_try_again = 2132017272;
        public static final int app_name = 2132017274;
        public static final int applovin_sdk_key = 2132017286;
        public static final int back_and_front_camera_are_unavailable = 2132017289;
        public static final int battery = 2132017290;
        public static final int battery_limit_is_higher_than_battery_used = 2132017291;
        public static final int best_offer = 2132017292;
        public static final int bssid = 2132017299;
        public static final int by_continuing_you_agree_to_terms_and_conditions = 2132017300;
        public static final int channel_width = 2132017311;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017316;
        public static final int coming_soon = 2132017340;
        public static final int completely_ad_free = 2132017359;
        public static final int connect = 2132017360;
        public static final int connected = 2132017361;
        public static final int connected_device = 2132017362;
        public static final int connected_successfully = 2132017363;
        public static final int connected_wifi_info = 2132017364;
        public static final int connecting = 2132017365;
        public static final int connecting_to_s = 2132017366;
        public static final int connection_failed_the_password_you_entered_is_incorrect_please_try_again = 2132017367;
        public static final int continue_btn = 2132017368;
        public static final int copied_s = 2132017369;
        public static final int copy = 2132017370;
        public static final int data_limit = 2132017372;
        public static final int data_limit_is_lower_than_data_used = 2132017373;
        public static final int data_usage = 2132017374;
        public static final int data_usage_2 = 2132017375;
        public static final int data_usage_permission_denied = 2132017376;
        public static final int data_usages_access = 2132017377;
        public static final int data_used = 2132017378;
        public static final int default_notification_channel_id = 2132017379;
        public static final int description_change_wifi_permission = 2132017382;
        public static final int description_overlay_permission = 2132017383;
        public static final int detail = 2132017385;
        public static final int disconnected = 2132017386;
        public static final int dns1 = 2132017387;
        public static final int dns2 = 2132017388;
        public static final int download = 2132017389;
        public static final int enable_notification = 2132017407;
        public static final int enable_to_read_data = 2132017408;
        public static final int enable_wi_fi_control_permission = 2132017409;
        public static final int enter_your_passwords = 2132017410;
        public static final int exceed_the_battery_limit_the_hotspot_will_automatically_turn_off = 2132017413;
        public static final int exceed_the_data_limit_the_hotspot_will_automatically_turn_off = 2132017414;
        public static final int exceed_the_time_limit_the_hotspot_will_automatically_turn_off = 2132017415;
        public static final int explanation_for_battery_service = 2132017416;
        public static final int explanation_for_data_limit_service = 2132017417;
        public static final int fast_way_to_check_your_internet_speed = 2132017424;
        public static final int frequency = 2132017426;
        public static final int gcm_defaultSenderId = 2132017427;
        public static final int generate = 2132017428;
        public static final int generate_successfully = 2132017429;
        public static final int get_unlimited_access = 2132017430;
        public static final int go_search_setting = 2132017431;
        public static final int go_to_permissions_location_select_allow_only_while_using_the_app = 2132017432;
        public static final int go_to_setting = 2132017433;
        public static final int google_api_key = 2132017434;
        public static final int google_app_id = 2132017435;
        public static final int google_crash_reporting_api_key = 2132017436;
        public static final int google_storage_bucket = 2132017437;
        public static final int grant_now = 2132017438;
        public static final int home = 2132017440;
        public static final int home_transition_name = 2132017441;
        public static final int hotspot = 2132017442;
        public static final int hotspot_function_transition_name = 2132017443;
        public static final int initializing_please_wait_a_few_seconds = 2132017456;
        public static final int invalid_wifi_network = 2132017457;
        public static final int invalid_wifi_password = 2132017458;
        public static final int ip_address = 2132017459;
        public static final int it_looks_like_this_device_is_not_connected_to_any_wifi_at_the_moment = 2132017460;
        public static final int item_home_function_transition_name = 2132017461;
        public static final int language = 2132017463;
        public static final int levels = 2132017464;
        public static final int lifetime = 2132017474;
        public static final int limited_time_offer = 2132017475;
        public static final int link_speed = 2132017476;
        public static final int location_permission = 2132017477;
        public static final int low = 2132017478;
        public static final int lower_case = 2132017479;
        public static final int make_sure_you_have_turned_on_the_mobile_network_to_connect_to_the_hotspot = 2132017501;
        public static final int manage_and_connect_nearby_wifi_network = 2132017502;
        public static final int mbps = 2132017525;
        public static final int mobile_hotspot = 2132017553;
        public static final int move_the_cam_to_the_qr_code_to_scan_it = 2132017554;
        public static final int next = 2132017622;
        public static final int no_delay = 2132017623;
        public static final int no_limit = 2132017624;
        public static final int no_password_available_yet_n_please_save_your_wifi_password = 2132017625;
        public static final int no_payment_now_3_days_free_trial_then_s_month = 2132017626;
        public static final int no_payment_now_3_days_free_trial_then_s_year = 2132017627;
        public static final int no_thanks = 2132017628;
        public static final int no_wifi_connection = 2132017629;
        public static final int normal = 2132017630;
        public static final int notification_permission_denied = 2132017631;
        public static final int numbers = 2132017635;
        public static final int open_wifi_settings = 2132017644;
        public static final int password = 2132017645;
        public static final int password_generator = 2132017646;
        public static final int password_list = 2132017647;
        public static final int password_list_2 = 2132017648;
        public static final int passwords = 2132017650;
        public static final int permission = 2132017655;
        public static final int please_grant_access_to_be_able_to_scan_the_wifi_qr_code = 2132017663;
        public static final int please_grant_location_permission_and_try_again = 2132017664;
        public static final int please_grant_permission_and_try_again = 2132017665;
        public static final int please_grant_us_the_access_to_data_which_is_required_for_data_usage = 2132017666;
        public static final int please_make_sure_you_are_connected_to_a_wifi_network = 2132017667;
        public static final int please_move_to_an_area_with_wifi_connectivity_to_access_this_feature = 2132017668;
        public static final int please_re_enter_your_password = 2132017669;
        public static final int please_turn_on_gps_to_use_the_function = 2132017670;
        public static final int please_turn_on_the_network_to_use_this_feature = 2132017671;
        public static final int please_turn_on_wifi_and_try_again = 2132017672;
        public static final int privacy_policy = 2132017673;
        public static final int project_id = 2132017674;
        public static final int qr_connect = 2132017675;
        public static final int quality = 2132017676;
        public static final int rate_app = 2132017677;
        public static final int read_phone_state_permission_denied = 2132017678;
        public static final int regenerate = 2132017679;
        public static final int retry = 2132017680;
        public static final int s_can_scan_wifi_and_tethered_networks = 2132017688;
        public static final int s_doesn_t_have_permission_to_access_location_unable_to_get_nearby_wifi = 2132017689;
        public static final int s_lifetime = 2132017690;
        public static final int s_pro = 2132017691;
        public static final int s_wi_fi_found = 2132017692;
        public static final int s_wi_fi_networks_detected = 2132017693;
        public static final int s_will_turn_off_when_exceed = 2132017694;
        public static final int s_year = 2132017695;
        public static final int save = 2132017696;
        public static final int save_and_connect = 2132017697;
        public static final int save_your_pass = 2132017698;
        public static final int scan_completed = 2132017699;
        public static final int scanning = 2132017700;
        public static final int server_address = 2132017705;
        public static final int setting = 2132017706;
        public static final int setting_transition_name = 2132017707;
        public static final int show_password = 2132017708;
        public static final int signal = 2132017711;
        public static final int sorry_unable_to_find_wifi_networks = 2132017712;
        public static final int speed_test = 2132017713;
        public static final int speed_test_2 = 2132017714;
        public static final int start = 2132017715;
        public static final int start_free_trial = 2132017716;
        public static final int status = 2132017717;
        public static final int str_lower_case = 2132017719;
        public static final int str_numbers = 2132017720;
        public static final int str_symbols = 2132017721;
        public static final int str_upper_case = 2132017722;
        public static final int strong = 2132017723;
        public static final int subscribed_users_have_unlimited_use_and_access_to_all_premium_features_without_ads_non_subscribed_users_can_continuously_use_the_app_with_advertisements_and_have_limited_use_of_premium_features_payment_will_be_charged_to_google_play_account_at_confirmation_of_purchases_the_subscription_will_be_auto_renewed_unless_it_is_turned_off_within_24_hours_before_the_end_of_the_period_your_account_will_be_charged_according_to_your_plan_for_renewal_within_24_hours_to_the_end_of_the_current_period_you_can_manage_or_turn_off_auto_renew_at_subscription_page_of_google_play_after_purchase_any_unused_portion_of_a_free_trial_period_if_offered_will_be_forfeited_when_user_purchases_a_subscription_where_applicable = 2132017724;
        public static final int symbols = 2132017725;
        public static final int tap_to_set_up = 2132017726;
        public static final int term_of_uses = 2132017727;
        public static final int terms_and_conditions = 2132017728;
        public static final int the_battery_limit_has_been_exceeded_please_turn_off_the_hotspot_yourself = 2132017729;
        public static final int the_data_limit_has_been_exceeded_please_turn_off_the_hotspot_yourself = 2132017730;
        public static final int the_s_wi_fi_password_has_been_changed_please_save_a_new_password = 2132017731;
        public static final int the_time_limit_has_been_exceeded_please_turn_off_the_hotspot_yourself = 2132017732;
        public static final int then_s_month = 2132017733;
        public static final int then_s_year = 2132017734;
        public static final int time_limit_is_lower_than_time_used = 2132017735;
        public static final int time_used = 2132017736;
        public static final int timer = 2132017737;
        public static final int tracks_data_consumed_by_each_apps = 2132017738;
        public static final int tracks_the_data_consumed_by_each_of_your_favorite_apps = 2132017739;
        public static final int transition_home_detail = 2132017740;
        public static final int transition_home_setting = 2132017741;
        public static final int transition_name_language_activity = 2132017742;
        public static final int try_again = 2132017743;
        public static final int turn_off_hotspot = 2132017857;
        public static final int turn_on_hotspot = 2132017858;
        public static final int turn_on_mobile_data = 2132017859;
        public static final int turn_on_mobile_network_to_connect_to_hotspot = 2132017860;
        public static final int turn_on_off_hotspot_error = 2132017861;
        public static final int turning_off_hotspot = 2132017862;
        public static final int turning_on_hotspot = 2132017863;
        public static final int unlock_all_features = 2132017864;
        public static final int upload = 2132017865;
        public static final int upper_case = 2132017866;
        public static final int we_re_sorry_this_feature_has_not_supported_on_your_device_yet_we_are_actively_working_to_make_it_available_to_you_soon = 2132017868;
        public static final int wi_fi_control = 2132017870;
        public static final int wifi = 2132017871;
        public static final int wifi_hotspot = 2132017872;
        public static final int wifi_hotspot_accessing_qr_connect = 2132017873;
        public static final int wifi_info = 2132017874;
        public static final int wifi_info_2 = 2132017875;
        public static final int wifi_list = 2132017876;
        public static final int wifi_name = 2132017877;
        public static final int wifi_network_has_already_been_connected = 2132017878;
        public static final int wifi_password_generator = 2132017879;
        public static final int wifi_qr_scan = 2132017880;
        public static final int wifi_speed_test = 2132017881;
        public static final int with_access_to_your_location_you_can_see_nearby_wi_fi_networks = 2132017882;
        public static final int works_with_all_phones = 2132017883;
        public static final int yearly = 2132017884;
        public static final int yearly_subcription_for_s = 2132017885;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132082732;
        public static final int BottomNavigationTheme = 2132083006;
        public static final int BottomNavigationViewTextStyleActive = 2132083007;
        public static final int BottomNavigationViewTextStyleInactive = 2132083008;
        public static final int ImageCorner4dp = 2132083013;
        public static final int SplashTheme = 2132083161;

        private style() {
        }
    }

    public static final class xml {
        public static final int _generated_res_locale_config = 2132213760;
        public static final int activity_detail_scene = 2132213761;
        public static final int backup_rules = 2132213763;
        public static final int data_extraction_rules = 2132213765;
        public static final int network_security_config = 2132213770;
        public static final int provider_paths = 2132213771;

        private xml() {
        }
    }

    private R() {
    }
}
