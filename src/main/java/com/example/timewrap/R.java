package com.example.timewrap;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int item_animation_fall_down = 2130771997;
        public static final int layout_animation_fall_down = 2130771998;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903042;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static final int preloaded_fonts = 2130903045;

        private array() {
        }
    }

    public static final class color {
        public static final int bg_color = 2131099713;
        public static final int black = 2131099714;
        public static final int black_80 = 2131099715;
        public static final int blue = 2131099716;
        public static final int camera_text_color = 2131099729;
        public static final int golden = 2131099792;
        public static final int grey = 2131099793;
        public static final int light_grey = 2131099796;
        public static final int opposite_color = 2131100272;
        public static final int orange = 2131100273;
        public static final int primary_color = 2131100278;
        public static final int purple_200 = 2131100287;
        public static final int purple_500 = 2131100288;
        public static final int purple_700 = 2131100289;
        public static final int teal_200 = 2131100303;
        public static final int teal_700 = 2131100304;
        public static final int text_color = 2131100308;
        public static final int txt_color_black = 2131100365;
        public static final int white = 2131100366;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_icon = 2131230888;
        public static final int app_nam = 2131230889;
        public static final int arrow_forward = 2131230979;
        public static final int bg_popup = 2131230982;
        public static final int border_btn_m_colored = 2131230983;
        public static final int btn_result_delete = 2131230992;
        public static final int btn_result_save = 2131230993;
        public static final int camera_bg = 2131230994;
        public static final int cancel_icon = 2131230995;
        public static final int circule_shape_permission = 2131230996;
        public static final int curved_bg_black = 2131231016;
        public static final int enjoy_free = 2131231022;
        public static final int ic_arrow_back = 2131231025;
        public static final int ic_arrow_back_white = 2131231026;
        public static final int ic_arrow_down = 2131231027;
        public static final int ic_baseline_language_24 = 2131231028;
        public static final int ic_brightness = 2131231029;
        public static final int ic_cameraswitch = 2131231030;
        public static final int ic_capture = 2131231031;
        public static final int ic_delete_forever = 2131231033;
        public static final int ic_delete_menu = 2131231034;
        public static final int ic_drawer_icon = 2131231035;
        public static final int ic_gallery_drawer = 2131231036;
        public static final int ic_gallery_main = 2131231037;
        public static final int ic_ic_permission_bg = 2131231038;
        public static final int ic_launcher_background = 2131231040;
        public static final int ic_launcher_foreground = 2131231041;
        public static final int ic_line_direction = 2131231042;
        public static final int ic_line_speed = 2131231043;
        public static final int ic_live_camera = 2131231044;
        public static final int ic_more = 2131231048;
        public static final int ic_next_permission = 2131231053;
        public static final int ic_permission_btn = 2131231054;
        public static final int ic_photo_camera_drawer = 2131231055;
        public static final int ic_policy = 2131231056;
        public static final int ic_rate_us = 2131231057;
        public static final int ic_rate_us_home = 2131231058;
        public static final int ic_save = 2131231059;
        public static final int ic_setting_main = 2131231060;
        public static final int ic_settings_drawer = 2131231061;
        public static final int ic_share = 2131231062;
        public static final int ic_share_setting = 2131231063;
        public static final int ic_timer = 2131231064;
        public static final int ic_timer_10 = 2131231065;
        public static final int ic_timer_3 = 2131231066;
        public static final int ic_timer_5 = 2131231067;
        public static final int ic_torchlight = 2131231068;
        public static final int illus_main = 2131231069;
        public static final int no_ads = 2131231101;
        public static final int play_thumb = 2131231120;
        public static final int premium = 2131231121;
        public static final int primary_color_btn = 2131231122;
        public static final int progress_thumb = 2131231123;
        public static final int round_corners_colored = 2131231124;
        public static final int seekbar_progress = 2131231125;
        public static final int selected_tab_bg = 2131231126;
        public static final int subs_bg = 2131231127;
        public static final int tab_selecter_bg = 2131231128;
        public static final int tab_selecter_bg_black = 2131231129;
        public static final int top_curved = 2131231134;
        public static final int unselected_tab_bg = 2131231314;
        public static final int unselected_tab_bg_black = 2131231315;

        private drawable() {
        }
    }

    public static final class font {
        public static final int fuzzybubbles_bold = 2131296256;
        public static final int fuzzybubbles_regular = 2131296257;
        public static final int lemon_milk_medium = 2131296258;
        public static final int public_sans = 2131296259;
        public static final int public_sans_semibold = 2131296260;
        public static final int puritan_bold = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static final int CancelBtn = 2131361798;
        public static final int adFrame = 2131361866;
        public static final int adLabel = 2131361867;
        public static final int ad_advertiser = 2131361868;
        public static final int ad_app_icon = 2131361869;
        public static final int ad_call_to_action = 2131361870;
        public static final int ad_headline = 2131361873;
        public static final int ad_layout = 2131361874;
        public static final int ad_media = 2131361875;
        public static final int ad_stars = 2131361877;
        public static final int back_button = 2131361962;
        public static final int bannerAD = 2131361963;
        public static final int bottom_sheet_main = 2131361975;
        public static final int brightnessSeekbar = 2131361981;
        public static final int btnBackCamera = 2131361987;
        public static final int btnDelete = 2131361988;
        public static final int btnNo = 2131361989;
        public static final int btnNoDeleteDialog = 2131361990;
        public static final int btnSaved = 2131361991;
        public static final int btnStartedSplash = 2131361992;
        public static final int btnYes = 2131361993;
        public static final int btnYesDeleteDialog = 2131361994;
        public static final int cc1 = 2131362000;
        public static final int cc2 = 2131362001;
        public static final int ccAdapter = 2131362002;
        public static final int ccSettingPrivacyPolicy = 2131362003;
        public static final int ccSettingRateApp = 2131362004;
        public static final int ccSettingShare = 2131362005;
        public static final int ccSettinglan = 2131362006;
        public static final int cdLan = 2131362007;
        public static final int cdPrice = 2131362008;
        public static final int clCapture = 2131362026;
        public static final int constraintLayout3 = 2131362038;
        public static final int constraintLayout5 = 2131362039;
        public static final int delete_menu = 2131362060;
        public static final int dialog_txt = 2131362070;
        public static final int drawerLayout = 2131362087;
        public static final int drawerNavigationView = 2131362088;
        public static final int editTextRate = 2131362096;
        public static final int exitBtn = 2131362106;
        public static final int flow = 2131362136;
        public static final int free = 2131362139;
        public static final int guideline11 = 2131362156;
        public static final int guideline2 = 2131362157;
        public static final int guideline25 = 2131362158;
        public static final int guideline3 = 2131362159;
        public static final int guideline4 = 2131362160;
        public static final int guideline5 = 2131362161;
        public static final int guideline6 = 2131362162;
        public static final int imageView = 2131362176;
        public static final int imageView2 = 2131362177;
        public static final int imageView3 = 2131362178;
        public static final int img = 2131362180;
        public static final int includeToolbar = 2131362182;
        public static final int includedToolbar = 2131362184;
        public static final int innerCC = 2131362186;
        public static final int iv = 2131362197;
        public static final int ivAdapter = 2131362198;
        public static final int ivCapture = 2131362199;
        public static final int ivDirection = 2131362200;
        public static final int ivFlashOn = 2131362201;
        public static final int ivImageView = 2131362202;
        public static final int ivMoreAdapterItem = 2131362203;
        public static final int ivRequestPermission = 2131362204;
        public static final int ivToolbarBack = 2131362205;
        public static final int ivVideoThumb = 2131362206;
        public static final int layout = 2131362210;
        public static final int lineSeekbar = 2131362219;
        public static final int linearLayout2 = 2131362221;
        public static final int linearLayout5 = 2131362222;
        public static final int linearLayout6 = 2131362223;
        public static final int linearLayout7 = 2131362224;
        public static final int linearLayout8 = 2131362225;
        public static final int llFlashSelection = 2131362229;
        public static final int llSeekbarBrightness = 2131362230;
        public static final int llSeekbarLineSpeed = 2131362231;
        public static final int llTimerSelection = 2131362232;
        public static final int lvLiveCamera = 2131362233;
        public static final int lvMoreSetting = 2131362234;
        public static final int lvSavedImages = 2131362235;
        public static final int monthTV = 2131362265;
        public static final int name = 2131362300;
        public static final int nativeAdLayoutMedium = 2131362301;
        public static final int native_adContainerView = 2131362302;
        public static final int no_ads = 2131362320;
        public static final int pbLoading = 2131362345;
        public static final int pp = 2131362359;
        public static final int premiumIV = 2131362360;
        public static final int previewView = 2131362361;
        public static final int previewView_ImageView = 2131362362;
        public static final int privacyTV = 2131362363;
        public static final int progress_circular = 2131362366;
        public static final int ratingBar = 2131362370;
        public static final int renew = 2131362373;
        public static final int restoreTV = 2131362376;
        public static final int result_imageView = 2131362377;
        public static final int rlSubs = 2131362389;
        public static final int root_layout = 2131362390;
        public static final int rvSavedImages = 2131362393;
        public static final int scrollView2 = 2131362403;
        public static final int shapeableImageView = 2131362419;
        public static final int shapeableImageView2 = 2131362420;
        public static final int shapeableImageView4 = 2131362421;
        public static final int shapeableImageView42 = 2131362422;
        public static final int share_menu = 2131362423;
        public static final int spinner = 2131362444;
        public static final int splash_shimmer = 2131362445;
        public static final int subs = 2131362467;
        public static final int switchCamera_ImageView = 2131362470;
        public static final int tablayoutSavedImages = 2131362472;
        public static final int tablayoutSelect = 2131362473;
        public static final int textView = 2131362498;
        public static final int textView2 = 2131362499;
        public static final int textView3 = 2131362500;
        public static final int textView4 = 2131362501;
        public static final int theLayout = 2131362512;
        public static final int timer1 = 2131362514;
        public static final int timer2 = 2131362515;
        public static final int timer3 = 2131362516;
        public static final int timerDumy = 2131362517;
        public static final int tvAdapterItem = 2131362832;
        public static final int tvBlank = 2131362833;
        public static final int tvBrightness = 2131362834;
        public static final int tvCounter = 2131362835;
        public static final int tvFlash = 2131362836;
        public static final int tvFlashOff = 2131362837;
        public static final int tvFlashOn = 2131362838;
        public static final int tvLineSpeed = 2131362839;
        public static final int tvQuestion = 2131362840;
        public static final int tvRateExp = 2131362841;
        public static final int tvRequestPermission = 2131362842;
        public static final int tvSec = 2131362843;
        public static final int tvTellUs = 2131362844;
        public static final int tvTimer = 2131362845;
        public static final int tvTitleDeleteDialog = 2131362846;
        public static final int tvTitleDrawer = 2131362847;
        public static final int tvToolbarTitle = 2131362848;
        public static final int txt_exit = 2131362849;
        public static final int videoView = 2131362857;
        public static final int view = 2131362859;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_camera = 2131558428;
        public static final int activity_camera_result = 2131558429;
        public static final int activity_image_view = 2131558430;
        public static final int activity_main = 2131558431;
        public static final int activity_permission = 2131558432;
        public static final int activity_saved_images = 2131558433;
        public static final int activity_setting = 2131558434;
        public static final int activity_splash_screen = 2131558435;
        public static final int activity_subscription = 2131558436;
        public static final int adapter_item = 2131558437;
        public static final int delete_dialog_content = 2131558460;
        public static final int dialog_exit_bottom_sheat = 2131558476;
        public static final int dialog_interstitial = 2131558477;
        public static final int dialoge_rate_us = 2131558478;
        public static final int drawer_layout = 2131558480;
        public static final int include_native_ad_layout = 2131558481;
        public static final int include_no_media_native_ad_layout = 2131558482;
        public static final int include_small_native_ad_layout = 2131558483;
        public static final int large_native_ad = 2131558484;
        public static final int layout_app_open_loading = 2131558485;
        public static final int layout_spinner_items = 2131558486;
        public static final int native_large_placeholder = 2131558553;
        public static final int no_media_native_ad_ = 2131558554;
        public static final int no_media_native_ad_placeholder = 2131558555;
        public static final int small_native_ad = 2131558568;
        public static final int small_native_ad_placeholder = 2131558569;
        public static final int stop_dialog_content = 2131558572;
        public static final int toolbar_view = 2131558590;

        private layout() {
        }
    }

    public static final class menu {
        public static final int save_images_menu = 2131623940;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int locale = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int _10_sec = 2131886080;
        public static final int _2_sec = 2131886081;
        public static final int _5_sec = 2131886082;
        public static final int ad = 2131886110;
        public static final int admob_app_id = 2131886111;
        public static final int admob_app_open_id = 2131886112;
        public static final int admob_banner_id = 2131886113;
        public static final int admob_interistitial = 2131886114;
        public static final int allow_access_to_camera = 2131886169;
        public static final int allow_to_access_to_camera_to_wrap_image = 2131886170;
        public static final int app_lovin_app_id = 2131886172;
        public static final int app_lovin_interstitial = 2131886173;
        public static final int app_name = 2131886174;
        public static final int automatically_renew_every_month = 2131886206;
        public static final int brightness = 2131886209;
        public static final int camera_native_ad = 2131886210;
        public static final int camera_nomedia_native_ad = 2131886211;
        public static final int cancel = 2131886212;
        public static final int change_setting_of_app = 2131886213;
        public static final int com_crashlytics_android_build_id = 2131886219;
        public static final int contine = 2131886238;
        public static final int continue_msg = 2131886239;
        public static final int default_web_client_id = 2131886241;
        public static final int delete = 2131886242;
        public static final int do_you_want_to_discard = 2131886243;
        public static final int do_you_want_to_exit = 2131886244;
        public static final int exit = 2131886246;
        public static final int flash = 2131886254;
        public static final int flash_not_available_msg = 2131886255;
        public static final int gcm_defaultSenderId = 2131886256;
        public static final int google_api_key = 2131886257;
        public static final int google_app_id = 2131886258;
        public static final int google_crash_reporting_api_key = 2131886259;
        public static final int google_storage_bucket = 2131886260;
        public static final int horizontal = 2131886262;
        public static final int image = 2131886264;
        public static final int image_deleted = 2131886265;
        public static final int index_native_ad = 2131886266;
        public static final int languages = 2131886269;
        public static final int later = 2131886270;
        public static final int let_s_started = 2131886271;
        public static final int line_speed = 2131886272;
        public static final int live_camera = 2131886273;
        public static final int no = 2131886348;
        public static final int no_file_found = 2131886349;
        public static final int off = 2131886350;
        public static final int ok = 2131886358;
        public static final int on = 2131886359;
        public static final int permission_denied_msg = 2131886365;
        public static final int permission_request_explain_msg = 2131886366;
        public static final int permission_setting_msg = 2131886367;
        public static final int please_leave_feedback_to_help_us_improve_product = 2131886373;
        public static final int premium = 2131886374;
        public static final int privacy_policy = 2131886375;
        public static final int project_id = 2131886376;
        public static final int rate_us = 2131886377;
        public static final int rate_your_experience = 2131886378;
        public static final int remote_config = 2131886379;
        public static final int restore_purchases = 2131886380;
        public static final int save = 2131886388;
        public static final int save_photo = 2131886389;
        public static final int save_successfully = 2131886390;
        public static final int save_video = 2131886391;
        public static final int saved_files = 2131886392;
        public static final int saved_images = 2131886393;
        public static final int saved_images_native_ad = 2131886394;
        public static final int setting_native_ad = 2131886396;
        public static final int settings = 2131886397;
        public static final int share = 2131886398;
        public static final int share_app = 2131886399;
        public static final int splash_native_ad = 2131886400;
        public static final int subscribe_now = 2131886402;
        public static final int subscribe_to_enjoy_premium_version = 2131886403;
        public static final int sure_you_want_to_delete = 2131886404;
        public static final int switch_camera = 2131886405;
        public static final int timer = 2131886406;
        public static final int use_live_camera_for_wrap = 2131886556;
        public static final int vertical = 2131886557;
        public static final int video = 2131886558;
        public static final int view_save_images_after_wrap = 2131886559;
        public static final int yes = 2131886561;
        public static final int you_can_limited_use_without_subscription = 2131886562;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetStyle = 2131951918;
        public static final int BottomSheetTheme = 2131951919;
        public static final int MyCustomTabLayoutSelect = 2131951944;
        public static final int MyCustomTabLayoutSelect2 = 2131951945;
        public static final int RatingBar = 2131951961;
        public static final int ShapeAppearanceOverlay_App_CornerSize50Percent = 2131952009;
        public static final int TabText = 2131952031;
        public static final int TabText2 = 2131952032;
        public static final int Theme_TimeWrap = 2131952266;
        public static final int clickAble = 2131952719;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int paths = 2132082691;

        private xml() {
        }
    }

}
