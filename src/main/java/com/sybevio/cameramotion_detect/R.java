package com.sybevio.cameramotion_detect;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int animation = 2130771980;

        private anim() {
        }
    }

    public static final class color {
        public static final int customThemeColor = 2131099715;
        public static final int primaryColor = 2131100432;
        public static final int primaryDarkColor = 2131100433;
        public static final int primaryLightColor = 2131100434;
        public static final int primaryTextColor = 2131100435;
        public static final int whiteColor = 2131100467;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_button_0_5x = 2131230887;
        public static final int ic_buttonclick = 2131230888;
        public static final int ic_combined_shape = 2131230897;
        public static final int ic_combined_shape2 = 2131230898;
        public static final int ic_icon = 2131230899;
        public static final int ic_icon_alarm = 2131230900;
        public static final int ic_icon_alarm_intro = 2131230901;
        public static final int ic_icon_intro = 2131230902;
        public static final int ic_launcher_background = 2131230904;
        public static final int ic_launcher_foreground = 2131230905;
        public static final int ic_oval = 2131230914;
        public static final int ic_oval_2 = 2131230915;
        public static final int ic_oval_3 = 2131230916;
        public static final int ic_rectangle_0_5x = 2131230917;
        public static final int ic_security_camera_svgrepo_com = 2131230919;
        public static final int ic_security_camera_svgrepo_com_intro = 2131230920;
        public static final int ic_tag_0_5x = 2131230922;
        public static final int icon = 2131230923;
        public static final int icon2 = 2131230924;
        public static final int icon3 = 2131230925;
        public static final int red_oval = 2131231002;
        public static final int round = 2131231003;
        public static final int round2 = 2131231004;
        public static final int round3 = 2131231005;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adView = 2131361863;
        public static final int change_camera = 2131361913;
        public static final int detectButton = 2131361962;
        public static final int detectTag = 2131361963;
        public static final int frameLayout = 2131362020;
        public static final int layoutParent = 2131362060;
        public static final int previewView = 2131362195;
        public static final int previewViewHolder = 2131362196;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int wait_custom_layout = 2131558525;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int alarm1 = 2131820544;
        public static final int alarm2 = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886109;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886128;
        public static final int default_web_client_id = 2131886149;
        public static final int firebase_database_url = 2131886162;
        public static final int gcm_defaultSenderId = 2131886163;
        public static final int google_api_key = 2131886164;
        public static final int google_app_id = 2131886165;
        public static final int google_crash_reporting_api_key = 2131886166;
        public static final int google_storage_bucket = 2131886167;
        public static final int privacy_text = 2131886299;
        public static final int project_id = 2131886300;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951627;
        public static final int Theme_CameraMotion_detect = 2131952167;

        private style() {
        }
    }
}
