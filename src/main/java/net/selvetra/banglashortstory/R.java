package net.selvetra.banglashortstory;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int imageAspectRatio=0x7f010004;
        public static final int circleCrop=0x7f010005;
    }
    public static final class color {
        public static final int actionbarbackground=0x7f070000;
        public static final int background=0x7f070001;
        public static final int background_color=0x7f070002;
        public static final int blue_light=0x7f070003;
        public static final int bottomtoolbarbackground=0x7f070004;
        public static final int button_selected_color=0x7f070005;
        public static final int button_selected_text_color=0x7f070006;
        public static final int button_unselected_color=0x7f070007;
        public static final int button_unselected_text_color=0x7f070008;
        public static final int colorHighlight=0x7f070009;
        public static final int color_selected=0x7f07000a;
        public static final int color_unselected=0x7f07000b;
        public static final int green_light=0x7f07000c;
        public static final int list_separator=0x7f07000d;
        public static final int menucontainer_color=0x7f07000e;
        public static final int orange_light=0x7f07000f;
        public static final int red_light=0x7f070010;
        public static final int stroke_color=0x7f070011;
        public static final int tab_icon_selected_color=0x7f070012;
        public static final int tab_icon_unselected_color=0x7f070013;
        public static final int tabhostselectedtab=0x7f070014;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int height_icon_app=0x7f060002;
        public static final int height_icon_profile=0x7f060003;
        public static final int height_imageview_video_icon=0x7f060004;
        public static final int height_video_play_icon=0x7f060005;
        public static final int margin_top_facts=0x7f060006;
        public static final int margin_top_name=0x7f060007;
        public static final int margin_video_image=0x7f060008;
        public static final int text_size_fact_text=0x7f060009;
        public static final int text_size_name=0x7f06000a;
        public static final int text_size_name_detail=0x7f06000b;
        public static final int text_size_video_name=0x7f06000c;
        public static final int width_profile_text=0x7f06000d;
    }
    public static final class drawable {
        public static final int btn1=0x7f020000;
        public static final int btn2=0x7f020001;
        public static final int btn3=0x7f020002;
        public static final int btn4=0x7f020003;
        public static final int btn5=0x7f020004;
        public static final int btn6=0x7f020005;
        public static final int custom_bg=0x7f020006;
        public static final int ic_kobitarkhata=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int ic_mejhdidi=0x7f020009;
        public static final int ic_menu_moreoverflow_mtrl_alpha=0x7f02000a;
        public static final int ic_ruposibangla=0x7f02000b;
        public static final int ic_shrikanto=0x7f02000c;
        public static final int ic_thakurmarjhuli=0x7f02000d;
        public static final int ic_titasnodi=0x7f02000e;
        public static final int ic_travel=0x7f02000f;
        public static final int short_story_icon=0x7f020010;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0029;
        public static final int adView=0x7f0a0006;
        public static final int adjust_height=0x7f0a0000;
        public static final int adjust_width=0x7f0a0001;
        public static final int btn1=0x7f0a0022;
        public static final int btn2=0x7f0a0023;
        public static final int btn3=0x7f0a0024;
        public static final int btn4=0x7f0a0025;
        public static final int btn5=0x7f0a0026;
        public static final int detail=0x7f0a000b;
        public static final int detail2=0x7f0a000d;
        public static final int detail3=0x7f0a000f;
        public static final int layout_dua_4_kid=0x7f0a0014;
        public static final int layout_hafezi_quran=0x7f0a001c;
        public static final int layout_listen_quran_audio=0x7f0a0018;
        public static final int layout_name_of_creator=0x7f0a001e;
        public static final int layout_pakistan_salat_time=0x7f0a0012;
        public static final int layout_salat_time_universal=0x7f0a001a;
        public static final int layout_supplication=0x7f0a0020;
        public static final int layout_tasbih=0x7f0a0016;
        public static final int layout_urdu_arabic=0x7f0a0010;
        public static final int listview=0x7f0a0005;
        public static final int menu_button=0x7f0a0004;
        public static final int none=0x7f0a0002;
        public static final int poem=0x7f0a0008;
        public static final int rate_app=0x7f0a002a;
        public static final int scrollview=0x7f0a0007;
        public static final int share_app=0x7f0a002b;
        public static final int story_name=0x7f0a0027;
        public static final int title=0x7f0a000a;
        public static final int title2=0x7f0a000c;
        public static final int title3=0x7f0a000e;
        public static final int title_bar=0x7f0a0003;
        public static final int txt_dua_4_kid=0x7f0a0015;
        public static final int txt_dua_bangla=0x7f0a0021;
        public static final int txt_hafezi_quran=0x7f0a001d;
        public static final int txt_name_of_creator=0x7f0a001f;
        public static final int txt_pakistan_salat_time=0x7f0a0013;
        public static final int txt_quran_audio=0x7f0a0019;
        public static final int txt_salat_time_universal=0x7f0a001b;
        public static final int txt_tasbih=0x7f0a0017;
        public static final int txt_urdu_arabic=0x7f0a0011;
        public static final int video_list=0x7f0a0009;
        public static final int writer_name=0x7f0a0028;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_poem=0x7f030001;
        public static final int activity_video=0x7f030002;
        public static final int detail=0x7f030003;
        public static final int dialog_custom_row=0x7f030004;
        public static final int main2=0x7f030005;
        public static final int story_item=0x7f030006;
    }
    public static final class menu {
        public static final int main=0x7f090000;
        public static final int poem=0x7f090001;
    }
    public static final class string {
        public static final int accept=0x7f040001;
        public static final int action_settings=0x7f040002;
        public static final int app_name=0x7f040003;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f040004;
        public static final int auth_google_play_services_client_google_display_name=0x7f040005;
        public static final int common_google_play_services_unknown_issue=0x7f040000;
        public static final int create_calendar_message=0x7f040006;
        public static final int create_calendar_title=0x7f040007;
        public static final int decline=0x7f040008;
        public static final int hello_world=0x7f040009;
        public static final int no=0x7f04000a;
        public static final int ok=0x7f04000b;
        public static final int publisher_id=0x7f04000c;
        public static final int store_picture_message=0x7f04000d;
        public static final int store_picture_title=0x7f04000e;
        public static final int title_activity_poem=0x7f04000f;
        public static final int yes=0x7f040010;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
        public static final int Theme_IAPTheme=0x7f050002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
