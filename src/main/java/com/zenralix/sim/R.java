package com.zenralix.sim;

public final class R {
    public static final class anim {
        public static final int slide_in_from_bottom=0x7f040000;
        public static final int slide_in_from_top=0x7f040001;
        public static final int slide_out_to_bottom=0x7f040002;
        public static final int slide_out_to_top=0x7f040003;
    }
    public static final class attr {
        public static final int ptrAdapterViewBackground=0x7f010010;
        public static final int ptrAnimationStyle=0x7f01000c;
        public static final int ptrDrawable=0x7f010006;
        public static final int ptrDrawableBottom=0x7f010012;
        public static final int ptrDrawableEnd=0x7f010008;
        public static final int ptrDrawableStart=0x7f010007;
        public static final int ptrDrawableTop=0x7f010011;
        public static final int ptrHeaderBackground=0x7f010001;
        public static final int ptrHeaderSubTextColor=0x7f010003;
        public static final int ptrHeaderTextColor=0x7f010002;
        public static final int ptrMode=0x7f010004;
        public static final int ptrShowIndicator=0x7f010005;
        public static final int ptrSubHeaderTextAppearance=0x7f01000b;
        public static final int ptrHeaderTextAppearance=0x7f01000a;
        public static final int ptrOverScroll=0x7f010009;
        public static final int ptrListViewExtrasEnabled=0x7f01000e;
        public static final int ptrRefreshableViewBackground=0x7f010000;
        public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
    }
    public static final class color {
        public static final int bg=0x7f050006;
        public static final int black=0x7f050001;
        public static final int grey=0x7f050004;
        public static final int tb_munion_item_force=0x7f050007;
        public static final int titleBlack=0x7f050003;
        public static final int titleBlue=0x7f050002;
        public static final int view=0x7f050005;
        public static final int white=0x7f050000;
    }
    public static final class dimen {
        public static final int indicator_corner_radius=0x7f060001;
        public static final int indicator_internal_padding=0x7f060002;
        public static final int indicator_right_padding=0x7f060000;
        public static final int header_footer_left_right_padding=0x7f060003;
        public static final int header_footer_top_bottom_padding=0x7f060004;
    }
    public static final class drawable {
        public static final int aboutus=0x7f020000;
        public static final int aboutus_off=0x7f020001;
        public static final int address=0x7f020002;
        public static final int browser_history=0x7f020003;
        public static final int default_ptr_flip=0x7f020004;
        public static final int default_ptr_rotate=0x7f020005;
        public static final int frame_loading=0x7f020006;
        public static final int ic_deal_arrow_right=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int icon01=0x7f02000a;
        public static final int iconblue=0x7f02000b;
        public static final int indicator_arrow=0x7f02000c;
        public static final int indicator_bg_bottom=0x7f02000d;
        public static final int indicator_bg_top=0x7f02000e;
        public static final int loading_01=0x7f02000f;
        public static final int loading_02=0x7f020010;
        public static final int loading_03=0x7f020011;
        public static final int loading_04=0x7f020012;
        public static final int loading_05=0x7f020013;
        public static final int loading_06=0x7f020014;
        public static final int loading_07=0x7f020015;
        public static final int loading_08=0x7f020016;
        public static final int loading_09=0x7f020017;
        public static final int loading_10=0x7f020018;
        public static final int loading_11=0x7f020019;
        public static final int loading_12=0x7f02001a;
        public static final int material001=0x7f02001b;
        public static final int msp_demo_title=0x7f02001c;
        public static final int msp_demo_title_bg=0x7f02001d;
        public static final int my_favorite=0x7f02001e;
        public static final int my_project=0x7f02001f;
        public static final int my_support=0x7f020020;
        public static final int partner=0x7f020021;
        public static final int partner_off=0x7f020022;
        public static final int peoplehead=0x7f020023;
        public static final int progress_color_horizontal=0x7f020024;
        public static final int progressbar=0x7f020025;
        public static final int project=0x7f020026;
        public static final int project_off=0x7f020027;
        public static final int rounded_bg=0x7f020028;
        public static final int rounded_bg1=0x7f020029;
        public static final int rounded_edittext=0x7f02002a;
        public static final int search_watermark_gray=0x7f02002b;
        public static final int setting=0x7f02002c;
        public static final int tb_munion_icon=0x7f02002d;
        public static final int tb_munion_item_selector=0x7f02002e;
        public static final int umeng_common_gradient_green=0x7f02002f;
        public static final int umeng_common_gradient_orange=0x7f020030;
        public static final int umeng_common_gradient_red=0x7f020031;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020032;
        public static final int umeng_update_btn_check_off_holo_light=0x7f020033;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020034;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020035;
        public static final int umeng_update_btn_check_on_holo_light=0x7f020036;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020037;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020038;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020039;
        public static final int umeng_update_button_cancel_bg_selector=0x7f02003a;
        public static final int umeng_update_button_cancel_bg_tap=0x7f02003b;
        public static final int umeng_update_button_check_selector=0x7f02003c;
        public static final int umeng_update_button_close_bg_selector=0x7f02003d;
        public static final int umeng_update_button_ok_bg_focused=0x7f02003e;
        public static final int umeng_update_button_ok_bg_normal=0x7f02003f;
        public static final int umeng_update_button_ok_bg_selector=0x7f020040;
        public static final int umeng_update_button_ok_bg_tap=0x7f020041;
        public static final int umeng_update_close_bg_normal=0x7f020042;
        public static final int umeng_update_close_bg_tap=0x7f020043;
        public static final int umeng_update_dialog_bg=0x7f020044;
        public static final int umeng_update_title_bg=0x7f020045;
        public static final int umeng_update_wifi_disable=0x7f020046;
        public static final int webaboutus=0x7f020047;
        public static final int webaboutus_off=0x7f020048;
        public static final int webfindtoppeople=0x7f020049;
        public static final int webfindtoppeople_off=0x7f02004a;
        public static final int xlistview_arrow=0x7f02004b;
    }
    public static final class id {
        public static final int ad_image=0x7f070076;
        public static final int both=0x7f070003;
        public static final int btn_firstRelease=0x7f07002b;
        public static final int btn_my=0x7f07002c;
        public static final int btn_partner=0x7f070029;
        public static final int btn_people=0x7f07002a;
        public static final int btn_project=0x7f070028;
        public static final int btn_search=0x7f07005a;
        public static final int btn_support=0x7f070070;
        public static final int description=0x7f070020;
        public static final int disabled=0x7f070004;
        public static final int et_password=0x7f070024;
        public static final int et_search=0x7f070059;
        public static final int et_username=0x7f070023;
        public static final int fl_content=0x7f070026;
        public static final int fl_inner=0x7f070071;
        public static final int flip=0x7f07000a;
        public static final int gridview=0x7f070000;
        public static final int haschild=0x7f07006d;
        public static final int imgV_first=0x7f070054;
        public static final int imgV_head=0x7f07004e;
        public static final int imgV_initiation=0x7f070053;
        public static final int imgV_profilePhotoLink=0x7f070031;
        public static final int imgV_projectImageLink=0x7f070043;
        public static final int imgV_setting=0x7f070055;
        public static final int imgV_support=0x7f070051;
        public static final int img_icon=0x7f070021;
        public static final int img_images=0x7f07005e;
        public static final int img_people=0x7f070067;
        public static final int img_project=0x7f070063;
        public static final int img_projectImageLink=0x7f070061;
        public static final int layout=0x7f070056;
        public static final int listView1=0x7f07002d;
        public static final int ll_about=0x7f070038;
        public static final int ll_description=0x7f070069;
        public static final int ll_listview_head=0x7f07007c;
        public static final int ll_module=0x7f070027;
        public static final int ll_participants=0x7f07004c;
        public static final int ll_projectNumber=0x7f07005f;
        public static final int ll_title=0x7f070068;
        public static final int loading=0x7f07007a;
        public static final int login=0x7f070025;
        public static final int lv_category=0x7f07006b;
        public static final int lv_childcategory=0x7f07006c;
        public static final int manualOnly=0x7f070005;
        public static final int pay=0x7f070012;
        public static final int pb_persent=0x7f07001f;
        public static final int progress=0x7f07006e;
        public static final int progress_frame=0x7f070078;
        public static final int promoter_frame=0x7f070077;
        public static final int pullDownFromTop=0x7f070006;
        public static final int pullFromEnd=0x7f070007;
        public static final int pullFromStart=0x7f070008;
        public static final int pullUpFromBottom=0x7f070009;
        public static final int pull_to_refresh_image=0x7f070072;
        public static final int pull_to_refresh_progress=0x7f070073;
        public static final int pull_to_refresh_sub_text=0x7f070075;
        public static final int pull_to_refresh_text=0x7f070074;
        public static final int rl_myproject=0x7f070052;
        public static final int rl_mysupproject=0x7f070050;
        public static final int rl_search=0x7f070057;
        public static final int rl_title=0x7f070013;
        public static final int rotate=0x7f07000b;
        public static final int scrollview=0x7f070002;
        public static final int status_msg=0x7f070079;
        public static final int sv_content=0x7f070017;
        public static final int title=0x7f070022;
        public static final int title_list=0x7f07007b;
        public static final int tv_Description=0x7f07000d;
        public static final int tv_address=0x7f070010;
        public static final int tv_back=0x7f070014;
        public static final int tv_beizhu=0x7f07003d;
        public static final int tv_chuchai=0x7f070042;
        public static final int tv_classification=0x7f070058;
        public static final int tv_conhope=0x7f070035;
        public static final int tv_day=0x7f070048;
        public static final int tv_degrees=0x7f07005c;
        public static final int tv_description=0x7f070039;
        public static final int tv_email=0x7f070030;
        public static final int tv_expExperient=0x7f070032;
        public static final int tv_expGongzi=0x7f07003f;
        public static final int tv_expaddress=0x7f070040;
        public static final int tv_fundGoal=0x7f070049;
        public static final int tv_funding=0x7f070065;
        public static final int tv_fundraising=0x7f070044;
        public static final int tv_lanuge=0x7f07003c;
        public static final int tv_location=0x7f07001a;
        public static final int tv_mobile=0x7f07002f;
        public static final int tv_moneyhope=0x7f070037;
        public static final int tv_name=0x7f070018;
        public static final int tv_newNum=0x7f07001c;
        public static final int tv_nowWork=0x7f07003a;
        public static final int tv_num=0x7f07001d;
        public static final int tv_partnerTitle=0x7f07002e;
        public static final int tv_payPeole=0x7f07006f;
        public static final int tv_perPrice=0x7f07001b;
        public static final int tv_percent=0x7f07001e;
        public static final int tv_percentage=0x7f070064;
        public static final int tv_persent=0x7f070046;
        public static final int tv_personalvideo=0x7f07003e;
        public static final int tv_phone=0x7f070011;
        public static final int tv_pledgeAmount=0x7f07000e;
        public static final int tv_projectLike=0x7f07004a;
        public static final int tv_projectState=0x7f070062;
        public static final int tv_projectTitle=0x7f07000c;
        public static final int tv_projectTitle2=0x7f070045;
        public static final int tv_raisefunds=0x7f070047;
        public static final int tv_raisepeople=0x7f07004b;
        public static final int tv_rest=0x7f070060;
        public static final int tv_share=0x7f070016;
        public static final int tv_shippingDetails=0x7f07000f;
        public static final int tv_shortBlurb=0x7f070066;
        public static final int tv_sign_text=0x7f07007d;
        public static final int tv_skill=0x7f07005b;
        public static final int tv_state=0x7f07005d;
        public static final int tv_time=0x7f07006a;
        public static final int tv_timehope=0x7f070036;
        public static final int tv_title=0x7f070015;
        public static final int tv_topExperient=0x7f070034;
        public static final int tv_typeWork=0x7f070041;
        public static final int tv_username=0x7f07004f;
        public static final int tv_wantWork=0x7f07003b;
        public static final int tv_workOld=0x7f070033;
        public static final int umeng_common_icon_view=0x7f07007e;
        public static final int umeng_common_notification=0x7f070082;
        public static final int umeng_common_notification_controller=0x7f07007f;
        public static final int umeng_common_progress_bar=0x7f070085;
        public static final int umeng_common_progress_text=0x7f070084;
        public static final int umeng_common_rich_notification_cancel=0x7f070081;
        public static final int umeng_common_rich_notification_continue=0x7f070080;
        public static final int umeng_common_title=0x7f070083;
        public static final int umeng_update_content=0x7f070089;
        public static final int umeng_update_frame=0x7f070086;
        public static final int umeng_update_id_cancel=0x7f07008c;
        public static final int umeng_update_id_check=0x7f07008a;
        public static final int umeng_update_id_close=0x7f070088;
        public static final int umeng_update_id_ignore=0x7f07008d;
        public static final int umeng_update_id_ok=0x7f07008b;
        public static final int umeng_update_wifi_indicator=0x7f070087;
        public static final int view_01=0x7f07004d;
        public static final int view_02=0x7f070019;
        public static final int webview=0x7f070001;
        public static final int xlistview_footer_content=0x7f07008e;
        public static final int xlistview_footer_hint_textview=0x7f070090;
        public static final int xlistview_footer_progressbar=0x7f07008f;
        public static final int xlistview_header_arrow=0x7f070095;
        public static final int xlistview_header_content=0x7f070091;
        public static final int xlistview_header_hint_textview=0x7f070093;
        public static final int xlistview_header_progressbar=0x7f070096;
        public static final int xlistview_header_text=0x7f070092;
        public static final int xlistview_header_time=0x7f070094;
    }
    public static final class layout {
        public static final int activity_confirmation=0x7f030000;
        public static final int activity_firstrelease_detailed=0x7f030001;
        public static final int activity_login=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_myinitiation=0x7f030004;
        public static final int activity_partner_detailed=0x7f030005;
        public static final int activity_people_detailed=0x7f030006;
        public static final int activity_project=0x7f030007;
        public static final int activity_project_detailed=0x7f030008;
        public static final int fragment_firstrelease=0x7f030009;
        public static final int fragment_my=0x7f03000a;
        public static final int fragment_partner=0x7f03000b;
        public static final int fragment_people=0x7f03000c;
        public static final int fragment_project=0x7f03000d;
        public static final int listview_item_firstrelease=0x7f03000e;
        public static final int listview_item_myproject=0x7f03000f;
        public static final int listview_item_mysupproject=0x7f030010;
        public static final int listview_item_partner=0x7f030011;
        public static final int listview_item_people=0x7f030012;
        public static final int listview_item_project=0x7f030013;
        public static final int popup_category=0x7f030014;
        public static final int popup_category_item=0x7f030015;
        public static final int progress=0x7f030016;
        public static final int project_detailed_list=0x7f030017;
        public static final int pull_to_refresh_header_horizontal=0x7f030018;
        public static final int pull_to_refresh_header_vertical=0x7f030019;
        public static final int tb_munion_aditem=0x7f03001a;
        public static final int tb_munion_adview=0x7f03001b;
        public static final int title_popup=0x7f03001c;
        public static final int toast=0x7f03001d;
        public static final int umeng_common_download_notification=0x7f03001e;
        public static final int umeng_update_dialog=0x7f03001f;
        public static final int xlistview_footer=0x7f030020;
        public static final int xlistview_header=0x7f030021;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f080025;
        public static final int UMBreak_Network=0x7f08001d;
        public static final int UMDialog_InstallAPK=0x7f080029;
        public static final int UMGprsCondition=0x7f080023;
        public static final int UMIgnore=0x7f080027;
        public static final int UMNewVersion=0x7f08001f;
        public static final int UMNotNow=0x7f080026;
        public static final int UMTargetSize=0x7f080022;
        public static final int UMToast_IsUpdating=0x7f080028;
        public static final int UMUpdateCheck=0x7f08002a;
        public static final int UMUpdateContent=0x7f080020;
        public static final int UMUpdateNow=0x7f080024;
        public static final int UMUpdateSize=0x7f080021;
        public static final int UMUpdateTitle=0x7f08001e;
        public static final int app_name=0x7f080006;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080003;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f080005;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f080004;
        public static final int pull_to_refresh_pull_label=0x7f080000;
        public static final int pull_to_refresh_refreshing_label=0x7f080002;
        public static final int pull_to_refresh_release_label=0x7f080001;
        public static final int tb_munion_tip_download_prefix=0x7f08000d;
        public static final int umeng_common_action_cancel=0x7f080012;
        public static final int umeng_common_action_continue=0x7f080011;
        public static final int umeng_common_action_info_exist=0x7f08000e;
        public static final int umeng_common_action_pause=0x7f080010;
        public static final int umeng_common_download_failed=0x7f080018;
        public static final int umeng_common_download_finish=0x7f080019;
        public static final int umeng_common_download_notification_prefix=0x7f080013;
        public static final int umeng_common_icon=0x7f08001c;
        public static final int umeng_common_info_interrupt=0x7f08000f;
        public static final int umeng_common_network_break_alert=0x7f080017;
        public static final int umeng_common_patch_finish=0x7f08001a;
        public static final int umeng_common_pause_notification_prefix=0x7f080014;
        public static final int umeng_common_silent_download_finish=0x7f08001b;
        public static final int umeng_common_start_download_notification=0x7f080015;
        public static final int umeng_common_start_patch_notification=0x7f080016;
        public static final int xlistview_footer_hint_normal=0x7f08000b;
        public static final int xlistview_footer_hint_ready=0x7f08000c;
        public static final int xlistview_header_hint_loading=0x7f080009;
        public static final int xlistview_header_hint_normal=0x7f080007;
        public static final int xlistview_header_hint_ready=0x7f080008;
        public static final int xlistview_header_last_time=0x7f08000a;
    }
    public static final class styleable {
        public static final int[] PullToRefresh={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012
        };
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrAdapterViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrAdapterViewBackground=16;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrAnimationStyle}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrAnimationStyle=12;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrDrawable}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrDrawable=6;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrDrawableBottom}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrDrawableBottom=18;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrDrawableEnd}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrDrawableEnd=8;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrDrawableStart}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrDrawableStart=7;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrDrawableTop}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrDrawableTop=17;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrHeaderBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrHeaderBackground=1;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrHeaderSubTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrHeaderSubTextColor=3;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrHeaderTextAppearance=10;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrHeaderTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrHeaderTextColor=2;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrListViewExtrasEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrListViewExtrasEnabled=14;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrMode}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrMode=4;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrOverScroll}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrOverScroll=9;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrRefreshableViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrRefreshableViewBackground=0;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrRotateDrawableWhilePulling}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrScrollingWhileRefreshingEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrShowIndicator}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrShowIndicator=5;
        /**
          <p>This symbol is the offset where the {@link com.zenralix.sim.R.attr#ptrSubHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
*/
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;
    };
}
