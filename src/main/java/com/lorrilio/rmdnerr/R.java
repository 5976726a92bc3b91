package com.lorrilio.rmdnerr;

public final class R {
    private R() {}

    public static final class anim {
        public static int forwardrotate = 2130771996;
        public static int grow_from_middle = 2130771998;
        public static int shrink_to_middle = 2130772014;

        private anim() {}
    }

    public static final class animator {
        public static int flipping_fav = 2130837507;
        public static int flipping_unfav = 2130837508;

        private animator() {}
    }

    public static final class color {
        public static int cat_text_color = 2131034163;
        public static int colorAccent = 2131034164;
        public static int colorAccent2 = 2131034165;
        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int detail_text_color = 2131034217;
        public static int divider_color = 2131034222;
        public static int fav_button = 2131034225;
        public static int icon_color = 2131034230;
        public static int message_text_color = 2131034830;
        public static int white = 2131034910;
        public static int window_background = 2131034911;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int card_margin = 2131099734;
        public static int card_padding = 2131099735;
        public static int detail_backdrop_height = 2131099796;
        public static int fab_margin = 2131099799;
        public static int list_item_avatar_size = 2131099813;

        private dimen() {}
    }

    public static final class drawable {
        public static int action_bar_logo = 2131165303;
        public static int bg = 2131165309;
        public static int border_bottom = 2131165310;
        public static int btncorner_dialog = 2131165319;
        public static int cat_corner = 2131165320;
        public static int cat_corner2 = 2131165321;
        public static int cat_corner3 = 2131165322;
        public static int divider_colors = 2131165347;
        public static int header = 2131165350;
        public static int ic_action_back = 2131165351;
        public static int ic_action_brush = 2131165352;
        public static int ic_action_cats = 2131165353;
        public static int ic_action_check = 2131165354;
        public static int ic_action_check_all = 2131165355;
        public static int ic_action_clear = 2131165356;
        public static int ic_action_close = 2131165357;
        public static int ic_action_contact_us = 2131165358;
        public static int ic_action_copy = 2131165359;
        public static int ic_action_edit = 2131165360;
        public static int ic_action_facebook = 2131165361;
        public static int ic_action_fav = 2131165362;
        public static int ic_action_fav345 = 2131165363;
        public static int ic_action_fav44 = 2131165364;
        public static int ic_action_font_size = 2131165365;
        public static int ic_action_goto = 2131165366;
        public static int ic_action_invite = 2131165367;
        public static int ic_action_msg_o = 2131165368;
        public static int ic_action_msgs = 2131165369;
        public static int ic_action_new_w = 2131165370;
        public static int ic_action_search = 2131165371;
        public static int ic_action_setting_w = 2131165372;
        public static int ic_action_share = 2131165373;
        public static int ic_action_theme = 2131165374;
        public static int ic_action_whats = 2131165375;
        public static int ic_dashboard = 2131165385;
        public static int ic_discuss = 2131165386;
        public static int ic_done = 2131165387;
        public static int ic_event = 2131165388;
        public static int ic_fb_msg = 2131165389;
        public static int ic_forum = 2131165390;
        public static int ic_headset = 2131165391;
        public static int ic_launcher_background = 2131165393;
        public static int ic_loading = 2131165394;
        public static int ic_menu = 2131165398;
        public static int ic_share_sq = 2131165404;
        public static int ic_sms = 2131165405;
        public static int ic_viber = 2131165406;
        public static int ic_whatsapp = 2131165407;
        public static int icon_dark_edit = 2131165408;
        public static int icon_dark_exit = 2131165409;
        public static int icon_dark_info = 2131165410;
        public static int icon_dark_redo = 2131165411;
        public static int icon_dark_refresh = 2131165412;
        public static int icon_dark_save = 2131165413;
        public static int icon_dark_share = 2131165414;
        public static int icon_dark_undo = 2131165415;
        public static int icon_fav = 2131165416;
        public static int icon_fav1 = 2131165417;
        public static int icon_favs = 2131165418;
        public static int icon_home = 2131165419;
        public static int icon_homes = 2131165420;
        public static int icon_light_edit = 2131165421;
        public static int icon_light_exit = 2131165422;
        public static int icon_light_info = 2131165423;
        public static int icon_light_redo = 2131165424;
        public static int icon_light_refresh = 2131165425;
        public static int icon_light_save = 2131165426;
        public static int icon_light_share = 2131165427;
        public static int icon_light_undo = 2131165428;
        public static int icon_star = 2131165429;
        public static int icon_stars = 2131165430;
        public static int logo = 2131165432;
        public static int stroke_border = 2131165507;

        private drawable() {}
    }

    public static final class font {
        public static int gess = 2131230720;
        public static int hadith = 2131230721;

        private font() {}
    }

    public static final class id {
        public static int Cat_list_container = 2131296260;
        public static int Control_panel = 2131296261;
        public static int Setting_content = 2131296270;
        public static int ZakrafahLayout = 2131296273;
        public static int ZakrafahTxt = 2131296274;
        public static int Zakrafah_container = 2131296275;
        public static int action_Zakrafah = 2131296314;
        public static int action_facebook = 2131296325;
        public static int action_more = 2131296332;
        public static int action_rate = 2131296333;
        public static int action_share = 2131296334;
        public static int adView = 2131296338;
        public static int ads = 2131296342;
        public static int adsPanel = 2131296343;
        public static int app_bar = 2131296353;
        public static int avloadingIndicatorView = 2131296361;
        public static int b_panel_info = 2131296363;
        public static int bg5 = 2131296370;
        public static int btn_copy = 2131296382;
        public static int btn_edit = 2131296383;
        public static int btn_facebook_messanger = 2131296384;
        public static int btn_fav = 2131296385;
        public static int btn_share = 2131296386;
        public static int btn_sms = 2131296387;
        public static int btn_viber = 2131296388;
        public static int btn_whats = 2131296389;
        public static int btn_whatsapp = 2131296390;
        public static int cat_name = 2131296396;
        public static int categoryName_txt = 2131296397;
        public static int category_component = 2131296398;
        public static int cv = 2131296433;
        public static int drawer_layout = 2131296463;
        public static int g1 = 2131296499;
        public static int header = 2131296508;
        public static int imageView = 2131296524;
        public static int isNew = 2131296531;
        public static int line = 2131296543;
        public static int linearLayout = 2131296547;
        public static int listView = 2131296549;
        public static int loading_panel = 2131296551;
        public static int main_parent_view = 2131296553;
        public static int msg_cat = 2131296589;
        public static int msg_text = 2131296590;
        public static int pager = 2131296657;
        public static int pager_panel = 2131296658;
        public static int progress_bar = 2131296674;
        public static int recyclerview = 2131296680;
        public static int search = 2131296699;
        public static int smsCategory = 2131296723;
        public static int smsTxt = 2131296724;
        public static int sms_component = 2131296725;
        public static int sms_count = 2131296726;
        public static int sms_list_container = 2131296727;
        public static int sms_tool_layout = 2131296728;
        public static int tabs = 2131296758;
        public static int title_toolbar = 2131296792;
        public static int tool_bar = 2131296794;
        public static int toolbar = 2131296795;
        public static int tools = 2131296796;
        public static int total_imgs = 2131296799;
        public static int unseen_imgs = 2131296815;
        public static int viewpager = 2131296826;

        private id() {}
    }

    public static final class layout {
        public static int activity_category_sms_list = 2131492892;
        public static int activity_main = 2131492893;
        public static int activity_setting = 2131492894;
        public static int activity_sms__pager = 2131492895;
        public static int activity_splash__screen = 2131492896;
        public static int dialog_zakrafah = 2131492916;
        public static int fragment_category_list = 2131492917;
        public static int fragment_control_main = 2131492918;
        public static int fragment_message_pager_item = 2131492919;
        public static int fragment_sms_content = 2131492920;
        public static int fragment_sms_list = 2131492921;
        public static int fragment_zakrafa = 2131492922;
        public static int item_main_cat_row = 2131492925;
        public static int item_message_list_item = 2131492926;
        public static int share_dialog = 2131492988;
        public static int toolbar = 2131492990;

        private layout() {}
    }

    public static final class menu {
        public static int drawer_view = 2131623936;
        public static int menu_main = 2131623937;

        private menu() {}
    }

    public static final class mipmap {
        public static int button_share = 2131689472;
        public static int ic_launcher = 2131689473;
        public static int ic_launcher_foreground = 2131689474;
        public static int ic_launcher_round = 2131689475;

        private mipmap() {}
    }

    public static final class string {
        public static int Banar_Ads = 2131820544;
        public static int action_Zakrafah = 2131820572;
        public static int action_cat_control = 2131820573;
        public static int action_contact_us = 2131820574;
        public static int action_facebook = 2131820575;
        public static int action_more = 2131820576;
        public static int action_rate = 2131820577;
        public static int action_send_us_sms = 2131820578;
        public static int action_settings = 2131820579;
        public static int action_share = 2131820580;
        public static int app_ads = 2131820582;
        public static int app_name = 2131820583;
        public static int apps_count = 2131820585;
        public static int facebook_url = 2131820627;
        public static int full_Ads = 2131820631;
        public static int market_url = 2131820651;
        public static int privacy_url = 2131820755;
        public static int send_to = 2131820767;
        public static int title_activity_category_sms_list = 2131820771;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int AppTheme_AppBarOverlay = 2131886092;
        public static int AppTheme_NoActionBar = 2131886093;
        public static int AppTheme_PopupOverlay = 2131886094;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131886628;
        public static int Widget_CardContent = 2131886901;

        private style() {}
    }

    public static final class xml {
        public static int rotate = 2132017154;

        private xml() {}
    }
}
