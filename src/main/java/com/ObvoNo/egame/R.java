package com.ObvoNo.egame;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int gc_white=0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int ad_logo_img=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int bannerback=0x7f020002;
        public static final int bg_detail_btn=0x7f020003;
        public static final int bg_install_btn=0x7f020004;
        public static final int close=0x7f020005;
        public static final int close_12x12=0x7f020006;
        public static final int close_24x24=0x7f020007;
        public static final int game_arrow_big=0x7f020008;
        public static final int game_arrow_little=0x7f020009;
        public static final int game_arrow_text=0x7f02000a;
        public static final int game_businesscard_blue=0x7f02000b;
        public static final int game_check_blue=0x7f02000c;
        public static final int game_checkbox_mark_blue=0x7f02000d;
        public static final int game_contacts=0x7f02000e;
        public static final int game_grey_logo=0x7f02000f;
        public static final int game_loading_blue=0x7f020010;
        public static final int game_network_blue=0x7f020011;
        public static final int game_people_blue=0x7f020012;
        public static final int game_piccode_refresh_touched=0x7f020013;
        public static final int game_save_blue=0x7f020014;
        public static final int game_show_pwd=0x7f020015;
        public static final int game_start_logo=0x7f020016;
        public static final int gray=0x7f020017;
        public static final int icon_annoucement_close=0x7f020018;
        public static final int icon_back=0x7f020019;
        public static final int icon_businesscard=0x7f02001a;
        public static final int icon_checkbox=0x7f02001b;
        public static final int icon_close=0x7f02001c;
        public static final int icon_compact_close=0x7f02001d;
        public static final int icon_edit_del=0x7f02001e;
        public static final int icon_hide_pwd=0x7f02001f;
        public static final int icon_people=0x7f020020;
        public static final int icon_piccode=0x7f020021;
        public static final int icon_service_tel=0x7f020022;
        public static final int native_close=0x7f020023;
        public static final int netive_close=0x7f020024;
        public static final int press_close=0x7f020025;
        public static final int xxl_about=0x7f020026;
        public static final int xxl_arraw_left=0x7f020027;
        public static final int xxl_billing_failure=0x7f020028;
        public static final int xxl_billing_success=0x7f020029;
        public static final int xxl_close=0x7f02002a;
        public static final int xxl_logo=0x7f02002b;
        public static final int xxl_pic_refresh=0x7f02002c;
        public static final int xxl_sale=0x7f02002d;
        public static final int xxl_slider_target=0x7f02002e;
        public static final int xxl_slider_thumb_nor=0x7f02002f;
        public static final int xxl_slider_thumb_prs=0x7f020030;
        public static final int xxl_slider_thumb_suc=0x7f020031;
    }
    public static final class id {
        public static final int action_settings=0x7f0b0039;
        public static final int app_ad_close=0x7f0b000b;
        public static final int app_ad_closeb=0x7f0b0018;
        public static final int app_ad_logo=0x7f0b000a;
        public static final int app_ad_logob=0x7f0b0017;
        public static final int app_bg=0x7f0b0005;
        public static final int app_bgb=0x7f0b0012;
        public static final int app_desc_view=0x7f0b0009;
        public static final int app_desc_viewb=0x7f0b0016;
        public static final int app_icon_view=0x7f0b0006;
        public static final int app_icon_viewb=0x7f0b0013;
        public static final int app_layout=0x7f0b0004;
        public static final int app_layoutb=0x7f0b0011;
        public static final int app_title_view=0x7f0b0008;
        public static final int app_title_viewb=0x7f0b0015;
        public static final int button=0x7f0b0038;
        public static final int front_ali_pay_btn=0x7f0b0002;
        public static final int front_weixin_pay_btn=0x7f0b0001;
        public static final int guvivo_insert_click=0x7f0b001e;
        public static final int guvivo_insert_click_label=0x7f0b0023;
        public static final int guvivo_insert_close=0x7f0b0025;
        public static final int guvivo_insert_desc=0x7f0b0022;
        public static final int guvivo_insert_icon=0x7f0b0020;
        public static final int guvivo_insert_inner_click=0x7f0b001f;
        public static final int guvivo_insert_poster=0x7f0b0024;
        public static final int guvivo_insert_root=0x7f0b001d;
        public static final int guvivo_insert_title=0x7f0b0021;
        public static final int ie_banner_click=0x7f0b002c;
        public static final int ie_banner_click_label=0x7f0b002b;
        public static final int ie_banner_close=0x7f0b002d;
        public static final int ie_banner_desc=0x7f0b002a;
        public static final int ie_banner_icon=0x7f0b0028;
        public static final int ie_banner_poster=0x7f0b0027;
        public static final int ie_banner_root=0x7f0b0026;
        public static final int ie_banner_title=0x7f0b0029;
        public static final int ie_insert_click=0x7f0b002f;
        public static final int ie_insert_click_label=0x7f0b0035;
        public static final int ie_insert_close=0x7f0b0036;
        public static final int ie_insert_desc=0x7f0b0034;
        public static final int ie_insert_icon=0x7f0b0032;
        public static final int ie_insert_inner_click=0x7f0b0030;
        public static final int ie_insert_poster=0x7f0b0031;
        public static final int ie_insert_root=0x7f0b002e;
        public static final int ie_insert_title=0x7f0b0033;
        public static final int img_poster=0x7f0b000d;
        public static final int img_posterb=0x7f0b001a;
        public static final int install_btn=0x7f0b0007;
        public static final int install_btnb=0x7f0b0014;
        public static final int native_ad=0x7f0b0003;
        public static final int native_adb=0x7f0b0010;
        public static final int textView=0x7f0b0037;
        public static final int vivo_pay_btn=0x7f0b0000;
        public static final int website_ad_close=0x7f0b000f;
        public static final int website_ad_closeb=0x7f0b001c;
        public static final int website_ad_layout=0x7f0b000c;
        public static final int website_ad_layoutb=0x7f0b0019;
        public static final int website_ad_logo=0x7f0b000e;
        public static final int website_ad_logob=0x7f0b001b;
    }
    public static final class layout {
        public static final int activity_main=0x7f040000;
        public static final int activity_native_ad=0x7f040001;
        public static final int guvivo_ad_banner=0x7f040002;
        public static final int guvivo_ad_insert=0x7f040003;
        public static final int ie_b=0x7f040004;
        public static final int ie_i=0x7f040005;
        public static final int main=0x7f040006;
        public static final int main_menu_item=0x7f040007;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class mipmap {
        public static final int ad_logo_img=0x7f030000;
        public static final int ic_launcher=0x7f030001;
        public static final int ic_launcher_round=0x7f030002;
        public static final int install_bn_normal_bg_img=0x7f030003;
        public static final int install_bn_pressed_bg_img=0x7f030004;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_normal=0x7f030005;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_pressed=0x7f030006;
    }
    public static final class string {
        public static final int action_settings=0x7f080000;
        public static final int app_name=0x7f080001;
        public static final int g_class_name=0x7f080002;
        public static final int hello_world=0x7f080003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int Theme_game_Start=0x7f090002;
        public static final int confirmDialog=0x7f090003;
    }
    public static final class xml {
        public static final int bd_file_paths=0x7f050000;
        public static final int gdt_file_path=0x7f050001;
    }
}
