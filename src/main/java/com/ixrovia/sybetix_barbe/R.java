package com.ixrovia.sybetix_barbe;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int fade_in=0x7f040001;
        public static final int push_bottom_in=0x7f040002;
        public static final int push_bottom_in_1=0x7f040003;
        public static final int push_bottom_out=0x7f040004;
        public static final int push_left_in=0x7f040005;
        public static final int push_left_out=0x7f040006;
        public static final int push_right_in=0x7f040007;
        public static final int push_right_out=0x7f040008;
        public static final int spinner=0x7f040009;
    }
    public static final class attr {
        public static final int mode=0x7f010000;
        public static final int viewAbove=0x7f010001;
        public static final int viewBehind=0x7f010002;
        public static final int behindOffset=0x7f010003;
        public static final int behindWidth=0x7f010004;
        public static final int behindScrollScale=0x7f010005;
        public static final int touchModeAbove=0x7f010006;
        public static final int touchModeBehind=0x7f010007;
        public static final int shadowDrawable=0x7f010008;
        public static final int shadowWidth=0x7f010009;
        public static final int fadeEnabled=0x7f01000a;
        public static final int fadeDegree=0x7f01000b;
        public static final int selectorEnabled=0x7f01000c;
        public static final int selectorDrawable=0x7f01000d;
        public static final int adjustViewBounds=0x7f01000e;
        public static final int emptyDrawable=0x7f01000f;
        public static final int fillDirection=0x7f010010;
        public static final int border_width=0x7f010011;
        public static final int border_inside_color=0x7f010014;
        public static final int border_outside_color=0x7f010015;
        public static final int border_color=0x7f010012;
        public static final int border_thickness=0x7f010013;
    }
    public static final class color {
        public static final int black=0x7f090001;
        public static final int gray=0x7f090002;
        public static final int login_text_color=0x7f090003;
        public static final int color_navigation_bar=0x7f090004;
        public static final int color_navigation_bar_title=0x7f090005;
        public static final int color_30acc8=0x7f090006;
        public static final int color_search_item=0x7f090007;
        public static final int color_toolbar_bg=0x7f090008;
        public static final int color_home_type_title=0x7f090009;
        public static final int color_home_page_line=0x7f09000a;
        public static final int color_home_activity_title=0x7f09000b;
        public static final int color_price=0x7f09000c;
        public static final int color_414141=0x7f09000d;
        public static final int color_oroder_common=0x7f09000e;
        public static final int color_oroder_price=0x7f09000f;
        public static final int color_878787=0x7f090010;
        public static final int userproflie_dividline=0x7f090011;
        public static final int userprofile_gray=0x7f090012;
        public static final int color_d70000=0x7f090013;
        public static final int color_f0f3f5=0x7f090014;
        public static final int color_175c84=0x7f090015;
        public static final int color_848484=0x7f090016;
        public static final int white=0x7f090000;
        public static final int color_333333=0x7f090017;
        public static final int color_666666=0x7f090018;
        public static final int color_5185a3=0x7f090019;
        public static final int color_b2b2b2=0x7f09001a;
        public static final int color_ff7e00=0x7f09001b;
        public static final int listview_item_normal=0x7f09001c;
        public static final int tools_box_bg=0x7f09001d;
        public static final int listview_item_pressed=0x7f09001e;
        public static final int color_515567=0x7f09001f;
        public static final int color_797b82=0x7f090020;
        public static final int color_686868=0x7f090021;
        public static final int color_0e4871=0x7f090022;
        public static final int tb_munion_item_force=0x7f090023;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0000;
        public static final int activity_vertical_margin=0x7f0a0001;
        public static final int slidingmenu_offset=0x7f0a0002;
        public static final int textsize_small=0x7f0a0003;
        public static final int textsize_normal=0x7f0a0004;
        public static final int textsize_big=0x7f0a0005;
        public static final int textsize_xbig=0x7f0a0006;
        public static final int textsize_xxbig=0x7f0a0007;
        public static final int textsize_xxxbig=0x7f0a0008;
        public static final int textsize_xxxxbig=0x7f0a0009;
        public static final int textsize_xsmall=0x7f0a000a;
        public static final int textsize_xxsmall=0x7f0a000b;
        public static final int value_20px=0x7f0a000c;
        public static final int value_10px=0x7f0a000d;
        public static final int value_12px=0x7f0a000e;
        public static final int value_18px=0x7f0a000f;
        public static final int value_24px=0x7f0a0010;
        public static final int value_27px=0x7f0a0011;
        public static final int value_30px=0x7f0a0012;
        public static final int value_36px=0x7f0a0013;
        public static final int value_40px=0x7f0a0014;
        public static final int value_42px=0x7f0a0015;
        public static final int value_45px=0x7f0a0016;
        public static final int value_50px=0x7f0a0017;
        public static final int value_54px=0x7f0a0018;
        public static final int value_57px=0x7f0a0019;
        public static final int value_60px=0x7f0a001a;
        public static final int value_70px=0x7f0a001b;
        public static final int value_75px=0x7f0a001c;
        public static final int value_80px=0x7f0a001d;
        public static final int value_84px=0x7f0a001e;
        public static final int value_9px=0x7f0a001f;
        public static final int value_88px=0x7f0a0020;
        public static final int value_90px=0x7f0a0021;
        public static final int value_99px=0x7f0a0022;
        public static final int value_100px=0x7f0a0023;
        public static final int value_114px=0x7f0a0024;
        public static final int value_150px=0x7f0a0025;
        public static final int value_160px=0x7f0a0026;
        public static final int value_170px=0x7f0a0027;
        public static final int value_180px=0x7f0a0028;
        public static final int value_190px=0x7f0a0029;
        public static final int value_120px=0x7f0a002a;
        public static final int value_125px=0x7f0a002b;
        public static final int value_135px=0x7f0a002c;
        public static final int value_130px=0x7f0a002d;
        public static final int value_210px=0x7f0a002e;
        public static final int value_240px=0x7f0a002f;
        public static final int value_306px=0x7f0a0030;
        public static final int value_330px=0x7f0a0031;
        public static final int value_351px=0x7f0a0032;
        public static final int value_370px=0x7f0a0033;
        public static final int value_400px=0x7f0a0034;
        public static final int value_465px=0x7f0a0035;
        public static final int value_480px=0x7f0a0036;
        public static final int value_540px=0x7f0a0037;
        public static final int value_570px=0x7f0a0038;
        public static final int value_590px=0x7f0a0039;
        public static final int value_1545px=0x7f0a003d;
        public static final int value_990px=0x7f0a003c;
        public static final int value_800px=0x7f0a003a;
        public static final int value_855px=0x7f0a003b;
        public static final int historyscore_tb=0x7f0a003e;
    }
    public static final class drawable {
        public static final int about_icon=0x7f020000;
        public static final int account_balence=0x7f020001;
        public static final int alert_cancel=0x7f020002;
        public static final int alert_cancel_highlight=0x7f020003;
        public static final int alert_dailog_cancel_bt_style=0x7f020004;
        public static final int alert_dailog_ok_bt_style=0x7f020005;
        public static final int alert_ok=0x7f020006;
        public static final int alert_ok_highlight=0x7f020007;
        public static final int alertdaliog_bg=0x7f020008;
        public static final int all_cash=0x7f020009;
        public static final int appointment_icon_1=0x7f02000a;
        public static final int appointment_icon_2=0x7f02000b;
        public static final int appointment_icon_3=0x7f02000c;
        public static final int appointment_icon_4=0x7f02000d;
        public static final int appointment_icon_5=0x7f02000e;
        public static final int appointment_star_1=0x7f02000f;
        public static final int appointment_star_2=0x7f020010;
        public static final int appointment_star_3=0x7f020011;
        public static final int appointment_star_4=0x7f020012;
        public static final int appointment_star_empty=0x7f020013;
        public static final int appointment_star_full=0x7f020014;
        public static final int autolistview_progress_bar=0x7f020015;
        public static final int bt_bgd=0x7f020016;
        public static final int bt_calendar_last=0x7f020017;
        public static final int bt_calendar_next=0x7f020018;
        public static final int bt_evaluate_bg=0x7f020019;
        public static final int bt_nobgd=0x7f02001a;
        public static final int busyicon_free=0x7f02001b;
        public static final int busyicon_high=0x7f02001c;
        public static final int busyicon_low=0x7f02001d;
        public static final int busyicon_mid=0x7f02001e;
        public static final int button_bg=0x7f02001f;
        public static final int button_down=0x7f020020;
        public static final int button_on=0x7f020021;
        public static final int calendar_bg_tag=0x7f020022;
        public static final int calendar_date_focused=0x7f020023;
        public static final int calendar_day_bg=0x7f020024;
        public static final int calendar_last_focused=0x7f020025;
        public static final int calendar_last_unfocused=0x7f020026;
        public static final int calendar_next_focused=0x7f020027;
        public static final int calendar_next_unfocused=0x7f020028;
        public static final int cancel=0x7f020029;
        public static final int check_wallet=0x7f02002a;
        public static final int com_bt=0x7f02002b;
        public static final int com_bt_highlight=0x7f02002c;
        public static final int com_bt_style=0x7f02002d;
        public static final int custom_icon=0x7f02002e;
        public static final int default_img=0x7f02002f;
        public static final int designer_icon=0x7f020030;
        public static final int discovery=0x7f020031;
        public static final int divideline=0x7f020032;
        public static final int editprofile_2=0x7f020033;
        public static final int editprofile_bg_1=0x7f020034;
        public static final int employee_select=0x7f020035;
        public static final int employee_selected=0x7f020036;
        public static final int empty_view=0x7f020037;
        public static final int gallery_take=0x7f020038;
        public static final int girl=0x7f020039;
        public static final int group_order_bg_active=0x7f02003a;
        public static final int group_order_bg_normal=0x7f02003b;
        public static final int group_order_button_style=0x7f02003c;
        public static final int group_perodrer=0x7f02003d;
        public static final int home_carnumber_bg=0x7f02003e;
        public static final int home_point_normal=0x7f02003f;
        public static final int home_point_select=0x7f020040;
        public static final int ic_delete=0x7f020041;
        public static final int ic_launcher=0x7f020042;
        public static final int icon_gcoding=0x7f020043;
        public static final int icon_search=0x7f020044;
        public static final int icon_transparent=0x7f020045;
        public static final int ignore=0x7f020046;
        public static final int lancher=0x7f020047;
        public static final int left_menu_bg=0x7f020048;
        public static final int leftmeau_1=0x7f020049;
        public static final int leftmeau_2=0x7f02004a;
        public static final int leftmeau_3=0x7f02004b;
        public static final int leftmeau_4=0x7f02004c;
        public static final int leftmeau_5=0x7f02004d;
        public static final int leftmeau_6=0x7f02004e;
        public static final int line=0x7f02004f;
        public static final int listitem_selector=0x7f020050;
        public static final int loading_0=0x7f020051;
        public static final int loading_1=0x7f020052;
        public static final int loading_2=0x7f020053;
        public static final int loading_3=0x7f020054;
        public static final int loading_4=0x7f020055;
        public static final int loading_5=0x7f020056;
        public static final int loading_6=0x7f020057;
        public static final int loading_7=0x7f020058;
        public static final int location_icon=0x7f020059;
        public static final int login_ed_bg=0x7f02005a;
        public static final int month_performence=0x7f02005b;
        public static final int my=0x7f02005c;
        public static final int myorder_item=0x7f02005d;
        public static final int nav_bar_return=0x7f02005e;
        public static final int navigation_icon=0x7f02005f;
        public static final int ok=0x7f020060;
        public static final int oneincome=0x7f020061;
        public static final int order_group=0x7f020062;
        public static final int order_single=0x7f020063;
        public static final int order_tab_bg_active=0x7f020064;
        public static final int order_tab_normal=0x7f020065;
        public static final int ordercf_ed_bg_1=0x7f020066;
        public static final int ordercf_ed_bg_2=0x7f020067;
        public static final int performence=0x7f020068;
        public static final int performence_boss=0x7f020069;
        public static final int picture_take=0x7f02006a;
        public static final int popwindow=0x7f02006b;
        public static final int postorder_bg=0x7f02006c;
        public static final int progress_custom_bg=0x7f02006d;
        public static final int progress_waitingbar_bg=0x7f02006e;
        public static final int pull_to_refresh_arrow=0x7f02006f;
        public static final int qr_code_bg=0x7f020070;
        public static final int register_bt_active=0x7f020071;
        public static final int register_bt_normal=0x7f020072;
        public static final int register_et_long=0x7f020073;
        public static final int register_et_short=0x7f020074;
        public static final int s=0x7f020075;
        public static final int scan_icon=0x7f020076;
        public static final int scan_line=0x7f020077;
        public static final int search_bar_bg=0x7f020078;
        public static final int search_bar_me=0x7f020079;
        public static final int search_bar_other=0x7f02007a;
        public static final int search_bg=0x7f02007b;
        public static final int search_icon=0x7f02007c;
        public static final int search_puin=0x7f02007d;
        public static final int settings_arrow=0x7f02007e;
        public static final int shadow=0x7f02007f;
        public static final int share=0x7f020080;
        public static final int sigal_order=0x7f020081;
        public static final int singal_order_active_bg=0x7f020082;
        public static final int singal_order_normal_bg=0x7f020083;
        public static final int spinner_0=0x7f020084;
        public static final int spinner_1=0x7f020085;
        public static final int spinner_10=0x7f020086;
        public static final int spinner_11=0x7f020087;
        public static final int spinner_2=0x7f020088;
        public static final int spinner_3=0x7f020089;
        public static final int spinner_4=0x7f02008a;
        public static final int spinner_5=0x7f02008b;
        public static final int spinner_6=0x7f02008c;
        public static final int spinner_7=0x7f02008d;
        public static final int spinner_8=0x7f02008e;
        public static final int spinner_9=0x7f02008f;
        public static final int star_empty=0x7f020090;
        public static final int star_full=0x7f020091;
        public static final int take_money_highlight=0x7f020092;
        public static final int take_monkey=0x7f020093;
        public static final int take_order=0x7f020094;
        public static final int tb_munion_icon=0x7f020095;
        public static final int tb_munion_item_selector=0x7f020096;
        public static final int tem_unit_dialog=0x7f020097;
        public static final int today_income=0x7f020098;
        public static final int today_perfromence=0x7f020099;
        public static final int tool_activity_button=0x7f02009a;
        public static final int tool_activity_button_highlight=0x7f02009b;
        public static final int tool_activity_button_red=0x7f02009c;
        public static final int tool_activity_button_style=0x7f02009d;
        public static final int tool_box_fragment_bg_normal=0x7f02009e;
        public static final int tool_box_fragment_bg_pressed=0x7f02009f;
        public static final int tool_box_fragment_bg_selected=0x7f0200a0;
        public static final int tool_box_fragment_bg_selected2=0x7f0200a1;
        public static final int tool_box_fragment_bg_selector=0x7f0200a2;
        public static final int tool_box_fragment_settings_icon=0x7f0200a3;
        public static final int tool_box_fragment_yixin_icon=0x7f0200a4;
        public static final int tool_box_friend_icon=0x7f0200a5;
        public static final int tool_car_button=0x7f0200a6;
        public static final int tool_car_button_highlight=0x7f0200a7;
        public static final int tool_car_button_red=0x7f0200a8;
        public static final int tool_car_button_style=0x7f0200a9;
        public static final int tool_cate_button=0x7f0200aa;
        public static final int tool_cate_button_highlight=0x7f0200ab;
        public static final int tool_cate_button_highlight_red=0x7f0200ac;
        public static final int tool_cate_button_style=0x7f0200ad;
        public static final int tool_home_button=0x7f0200ae;
        public static final int tool_home_button_highlight=0x7f0200af;
        public static final int tool_home_button_style=0x7f0200b0;
        public static final int tool_user_button=0x7f0200b1;
        public static final int tools_bar_bg=0x7f0200b2;
        public static final int tools_box_invite_btn=0x7f0200b3;
        public static final int tools_box_invite_btn_hover=0x7f0200b4;
        public static final int top_baner=0x7f0200b5;
        public static final int top_baner_1=0x7f0200b6;
        public static final int top_baner_2=0x7f0200b7;
        public static final int transfrommonry=0x7f0200b8;
        public static final int umeng_common_gradient_green=0x7f0200b9;
        public static final int umeng_common_gradient_orange=0x7f0200ba;
        public static final int umeng_common_gradient_red=0x7f0200bb;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0200bc;
        public static final int umeng_update_btn_check_off_holo_light=0x7f0200bd;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0200be;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0200bf;
        public static final int umeng_update_btn_check_on_holo_light=0x7f0200c0;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0200c1;
        public static final int umeng_update_button_cancel_bg_focused=0x7f0200c2;
        public static final int umeng_update_button_cancel_bg_normal=0x7f0200c3;
        public static final int umeng_update_button_cancel_bg_selector=0x7f0200c4;
        public static final int umeng_update_button_cancel_bg_tap=0x7f0200c5;
        public static final int umeng_update_button_check_selector=0x7f0200c6;
        public static final int umeng_update_button_close_bg_selector=0x7f0200c7;
        public static final int umeng_update_button_ok_bg_focused=0x7f0200c8;
        public static final int umeng_update_button_ok_bg_normal=0x7f0200c9;
        public static final int umeng_update_button_ok_bg_selector=0x7f0200ca;
        public static final int umeng_update_button_ok_bg_tap=0x7f0200cb;
        public static final int umeng_update_close_bg_normal=0x7f0200cc;
        public static final int umeng_update_close_bg_tap=0x7f0200cd;
        public static final int umeng_update_dialog_bg=0x7f0200ce;
        public static final int umeng_update_title_bg=0x7f0200cf;
        public static final int umeng_update_wifi_disable=0x7f0200d0;
        public static final int wheel_bg=0x7f0200d1;
        public static final int wheel_val=0x7f0200d2;
        public static final int withdraw=0x7f0200d3;
    }
    public static final class id {
        public static final int ad_image=0x7f0800a2;
        public static final int bath_cancelBt=0x7f0800a8;
        public static final int bath_okBt=0x7f0800a9;
        public static final int bmapView=0x7f08006e;
        public static final int bt_alert_cencel=0x7f080016;
        public static final int bt_alert_ok=0x7f080015;
        public static final int bt_change_password_submit=0x7f080023;
        public static final int bt_group_submit=0x7f08004b;
        public static final int bt_ignore=0x7f08009e;
        public static final int bt_jion=0x7f08009d;
        public static final int bt_join=0x7f080042;
        public static final int bt_login=0x7f080054;
        public static final int bt_password_submit=0x7f080035;
        public static final int bt_profile_submit=0x7f080040;
        public static final int bt_reg_submit=0x7f080090;
        public static final int bt_submit=0x7f080017;
        public static final int bt_wait_progress_group=0x7f08007f;
        public static final int bt_wait_progress_single=0x7f08007e;
        public static final int btn_Left=0x7f080073;
        public static final int btn_right=0x7f080079;
        public static final int btn_search=0x7f080094;
        public static final int button_search=0x7f080031;
        public static final int check_in_list=0x7f080098;
        public static final int check_in_map=0x7f080097;
        public static final int cityName=0x7f08002e;
        public static final int content_frame=0x7f080013;
        public static final int contianor=0x7f080099;
        public static final int country=0x7f0800aa;
        public static final int decode=0x7f080001;
        public static final int decode_failed=0x7f080002;
        public static final int decode_succeeded=0x7f080003;
        public static final int ed_code=0x7f08008e;
        public static final int ed_company_code=0x7f08003f;
        public static final int ed_date=0x7f080044;
        public static final int ed_new_password=0x7f080021;
        public static final int ed_new_password_eg=0x7f080022;
        public static final int ed_old_password=0x7f080020;
        public static final int ed_password=0x7f080033;
        public static final int ed_password_eg=0x7f080034;
        public static final int ed_phonenumber=0x7f080052;
        public static final int ed_relator=0x7f080048;
        public static final int ed_time=0x7f080046;
        public static final int ed_username=0x7f080038;
        public static final int empty=0x7f080088;
        public static final int exitBtnLayout=0x7f08005c;
        public static final int fl_parent=0x7f080091;
        public static final int frame_main=0x7f080056;
        public static final int fullscreen=0x7f080009;
        public static final int goto_transform=0x7f08006f;
        public static final int group_code=0x7f08004a;
        public static final int homeBtnLayout=0x7f080059;
        public static final int home_banner=0x7f08004c;
        public static final int homefragment_viewpager=0x7f0800a0;
        public static final int horizontal=0x7f08000b;
        public static final int img_content=0x7f080093;
        public static final int img_left=0x7f080074;
        public static final int img_right=0x7f08007a;
        public static final int infoRowContainer=0x7f08002d;
        public static final int input_search_query=0x7f080030;
        public static final int iv_barber=0x7f08001d;
        public static final int iv_employee=0x7f08005f;
        public static final int iv_is_busy=0x7f080026;
        public static final int iv_left=0x7f080071;
        public static final int iv_logo=0x7f08000f;
        public static final int iv_my_photo=0x7f080062;
        public static final int iv_qr_code=0x7f08008d;
        public static final int iv_right_second=0x7f08007c;
        public static final int iv_shop_banner=0x7f080019;
        public static final int iv_typeicon=0x7f08008a;
        public static final int left=0x7f080007;
        public static final int listView=0x7f080061;
        public static final int listview=0x7f080032;
        public static final int llRoot=0x7f080057;
        public static final int ll_bt1=0x7f08009c;
        public static final int ll_company_code=0x7f08003e;
        public static final int ll_group_order=0x7f0800bd;
        public static final int ll_name=0x7f080037;
        public static final int ll_parent_view=0x7f080043;
        public static final int ll_point_group=0x7f0800a1;
        public static final int ll_popup=0x7f080081;
        public static final int ll_search=0x7f08007d;
        public static final int ll_single_order=0x7f080089;
        public static final int loadFull=0x7f0800c8;
        public static final int loading=0x7f0800a6;
        public static final int lv_postorder=0x7f080087;
        public static final int lv_shop_staff=0x7f080018;
        public static final int lv_single_order=0x7f080028;
        public static final int main_left_fragment=0x7f08005d;
        public static final int margin=0x7f08000a;
        public static final int message=0x7f0800c0;
        public static final int myBtnLayout=0x7f08005a;
        public static final int nav_bar=0x7f08000e;
        public static final int none=0x7f08000c;
        public static final int notification_indicator=0x7f0800ac;
        public static final int photo_wall_pop_choose=0x7f080029;
        public static final int pick_phone=0x7f08002b;
        public static final int popupwindow_calendar=0x7f080085;
        public static final int popupwindow_calendar_bt_enter=0x7f080086;
        public static final int popupwindow_calendar_last_month=0x7f080082;
        public static final int popupwindow_calendar_month=0x7f080083;
        public static final int popupwindow_calendar_next_month=0x7f080084;
        public static final int progress_frame=0x7f0800a4;
        public static final int promoter_frame=0x7f0800a3;
        public static final int quit=0x7f080004;
        public static final int radioFemale=0x7f08003d;
        public static final int radioGroup=0x7f08003b;
        public static final int radioMale=0x7f08003c;
        public static final int restart_preview=0x7f080005;
        public static final int result=0x7f08006c;
        public static final int return_scan_result=0x7f080006;
        public static final int right=0x7f080008;
        public static final int rl=0x7f08005e;
        public static final int rl_gander=0x7f080039;
        public static final int rl_my_detail=0x7f080065;
        public static final int rl_parent=0x7f080070;
        public static final int rl_single_order=0x7f08009a;
        public static final int roundImage_two_border=0x7f080036;
        public static final int searchBarContainer=0x7f08002f;
        public static final int search_bar=0x7f080077;
        public static final int sectionTextView=0x7f08002c;
        public static final int selected_view=0x7f080000;
        public static final int settingBtnLayout=0x7f08005b;
        public static final int shop_number=0x7f08004d;
        public static final int slidingmenumain=0x7f08009f;
        public static final int spinnerImageView=0x7f0800bf;
        public static final int start=0x7f08006d;
        public static final int status_msg=0x7f0800a5;
        public static final int take_picture=0x7f08002a;
        public static final int tempValue=0x7f0800a7;
        public static final int tool_bar=0x7f080055;
        public static final int toolbox_title=0x7f0800ab;
        public static final int tv1=0x7f0800c6;
        public static final int tv_1=0x7f08001f;
        public static final int tv_2=0x7f080047;
        public static final int tv_3=0x7f080049;
        public static final int tv_5=0x7f080045;
        public static final int tv_about_sybetix=0x7f080096;
        public static final int tv_account_balence=0x7f0800c2;
        public static final int tv_alertdailog_title=0x7f080014;
        public static final int tv_change_password=0x7f08006a;
        public static final int tv_change_phone=0x7f08006b;
        public static final int tv_contect_for_help=0x7f080095;
        public static final int tv_content=0x7f080011;
        public static final int tv_contract=0x7f080012;
        public static final int tv_detail=0x7f08001e;
        public static final int tv_discovrty=0x7f080050;
        public static final int tv_distance=0x7f080027;
        public static final int tv_forget=0x7f080053;
        public static final int tv_gander=0x7f08003a;
        public static final int tv_get_code=0x7f08008f;
        public static final int tv_group_order=0x7f080041;
        public static final int tv_left=0x7f080072;
        public static final int tv_left_title=0x7f080075;
        public static final int tv_month_perfromence=0x7f080063;
        public static final int tv_my_count=0x7f080068;
        public static final int tv_my_detail=0x7f080066;
        public static final int tv_my_employee=0x7f080067;
        public static final int tv_my_qrcode=0x7f080069;
        public static final int tv_name=0x7f080060;
        public static final int tv_order=0x7f08004e;
        public static final int tv_order_detail=0x7f08008b;
        public static final int tv_order_detail_group=0x7f0800be;
        public static final int tv_order_detail_progressed=0x7f08008c;
        public static final int tv_order_detail_single=0x7f08009b;
        public static final int tv_performence=0x7f08004f;
        public static final int tv_postmonth_performence=0x7f080064;
        public static final int tv_progressed=0x7f080080;
        public static final int tv_right=0x7f08007b;
        public static final int tv_right_title=0x7f080078;
        public static final int tv_share=0x7f080051;
        public static final int tv_shop_introduce=0x7f08001a;
        public static final int tv_shop_lacation=0x7f08001b;
        public static final int tv_shop_location=0x7f080025;
        public static final int tv_shop_name=0x7f080024;
        public static final int tv_shop_phone=0x7f08001c;
        public static final int tv_title=0x7f080076;
        public static final int tv_today_income=0x7f0800c1;
        public static final int tv_version=0x7f080010;
        public static final int txt_content=0x7f080092;
        public static final int umeng_common_icon_view=0x7f0800ad;
        public static final int umeng_common_notification=0x7f0800b1;
        public static final int umeng_common_notification_controller=0x7f0800ae;
        public static final int umeng_common_progress_bar=0x7f0800b4;
        public static final int umeng_common_progress_text=0x7f0800b3;
        public static final int umeng_common_rich_notification_cancel=0x7f0800b0;
        public static final int umeng_common_rich_notification_continue=0x7f0800af;
        public static final int umeng_common_title=0x7f0800b2;
        public static final int umeng_update_content=0x7f0800b8;
        public static final int umeng_update_frame=0x7f0800b5;
        public static final int umeng_update_id_cancel=0x7f0800bb;
        public static final int umeng_update_id_check=0x7f0800b9;
        public static final int umeng_update_id_close=0x7f0800b7;
        public static final int umeng_update_id_ignore=0x7f0800bc;
        public static final int umeng_update_id_ok=0x7f0800ba;
        public static final int umeng_update_wifi_indicator=0x7f0800b6;
        public static final int vertical=0x7f08000d;
        public static final int xlistview_footer_content=0x7f0800c3;
        public static final int xlistview_footer_loading=0x7f0800c5;
        public static final int xlistview_footer_progressbar=0x7f0800c7;
        public static final int xlistview_footer_textview=0x7f0800c4;
        public static final int xlistview_header_arrow=0x7f0800cd;
        public static final int xlistview_header_content=0x7f0800c9;
        public static final int xlistview_header_hint_textview=0x7f0800cb;
        public static final int xlistview_header_progressbar=0x7f0800ce;
        public static final int xlistview_header_text=0x7f0800ca;
        public static final int xlistview_header_time=0x7f0800cc;
        public static final int yixinCodeTextView=0x7f080058;
        public static final int iv_custom_icon=0x7f0800cf;
        public static final int iv_divide_icon=0x7f0800d0;
        public static final int iv_design_icon=0x7f0800d1;
        public static final int ll_login_zone=0x7f0800d2;
        public static final int bt_post_login=0x7f0800d3;
    }
    public static final class layout {
        public static final int about_activity=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int alertdailog=0x7f030002;
        public static final int appointment_activity=0x7f030003;
        public static final int appointment_list_item2=0x7f030004;
        public static final int appointmet_list_item=0x7f030005;
        public static final int changpassword_activity=0x7f030006;
        public static final int check_in_list_item=0x7f030007;
        public static final int checkinlist_fragment=0x7f030008;
        public static final int choice_picture_type_dialog=0x7f030009;
        public static final int city_item=0x7f03000a;
        public static final int citylist_activity=0x7f03000b;
        public static final int editpassword_activity=0x7f03000c;
        public static final int editprofile_activity=0x7f03000d;
        public static final int group_order_list_item=0x7f03000e;
        public static final int group_orderconfirm_activity=0x7f03000f;
        public static final int gruop_order_activity=0x7f030010;
        public static final int home_fragment=0x7f030011;
        public static final int lancheractivity=0x7f030012;
        public static final int listview_empty_view=0x7f030013;
        public static final int login_activity=0x7f030014;
        public static final int main_activity=0x7f030015;
        public static final int main_left_fragment=0x7f030016;
        public static final int main_left_layout=0x7f030017;
        public static final int my_employees_item=0x7f030018;
        public static final int my_employess_activity=0x7f030019;
        public static final int my_message_activity=0x7f03001a;
        public static final int my_performance_activity=0x7f03001b;
        public static final int myfragment=0x7f03001c;
        public static final int myorder_fragment=0x7f03001d;
        public static final int mywallet_frament=0x7f03001e;
        public static final int navigation_bar=0x7f03001f;
        public static final int order_bt_style=0x7f030020;
        public static final int order_fragment=0x7f030021;
        public static final int popupwindow_calendar=0x7f030022;
        public static final int post_order_activity=0x7f030023;
        public static final int post_order_activity_item=0x7f030024;
        public static final int progressed_fragment=0x7f030025;
        public static final int progressed_fragment_item=0x7f030026;
        public static final int qr_code_dailog=0x7f030027;
        public static final int register_activity=0x7f030028;
        public static final int search_bar=0x7f030029;
        public static final int settings_fragment=0x7f03002a;
        public static final int shop_staff_item=0x7f03002b;
        public static final int single_order_activity=0x7f03002c;
        public static final int single_order_fragment_item=0x7f03002d;
        public static final int slidingmenumain=0x7f03002e;
        public static final int slipviewpage=0x7f03002f;
        public static final int tb_munion_aditem=0x7f030030;
        public static final int tb_munion_adview=0x7f030031;
        public static final int timepicker_item=0x7f030032;
        public static final int timepicker_layout=0x7f030033;
        public static final int toolbox_item_about=0x7f030034;
        public static final int toolbox_item_exit=0x7f030035;
        public static final int toolbox_item_home=0x7f030036;
        public static final int toolbox_item_my=0x7f030037;
        public static final int toolbox_item_order=0x7f030038;
        public static final int toolbox_item_setting=0x7f030039;
        public static final int umeng_common_download_notification=0x7f03003a;
        public static final int umeng_update_dialog=0x7f03003b;
        public static final int wait_progress_fragment=0x7f03003c;
        public static final int waitting_progress_bar=0x7f03003d;
        public static final int waitto_progress_fragment_item=0x7f03003e;
        public static final int waitto_progresse_fragment=0x7f03003f;
        public static final int wallet_activity=0x7f030040;
        public static final int xlistview_footer=0x7f030041;
        public static final int xlistview_header=0x7f030042;
        public static final int post_login_activity=0x7f030043;
    }
    public static final class raw {
        public static final int beep=0x7f050000;
        public static final int realm_properties=0x7f050001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int app_name_type2=0x7f060001;
        public static final int all=0x7f060002;
        public static final int alarm=0x7f060003;
        public static final int login_error_remind=0x7f060004;
        public static final int comfirm=0x7f060005;
        public static final int returns=0x7f060006;
        public static final int scan=0x7f060007;
        public static final int message=0x7f060008;
        public static final int login_page_title=0x7f060009;
        public static final int get_verify_code=0x7f06000a;
        public static final int resend_verify_code=0x7f06000b;
        public static final int preferential=0x7f06000c;
        public static final int wallet=0x7f06000d;
        public static final int new_arriving=0x7f06000e;
        public static final int home_page=0x7f06000f;
        public static final int discovery=0x7f060010;
        public static final int single_order=0x7f060011;
        public static final int group_order=0x7f060012;
        public static final int share=0x7f060013;
        public static final int check_in_map=0x7f060014;
        public static final int check_in_list=0x7f060015;
        public static final int distance_to_shop=0x7f060016;
        public static final int appointment=0x7f060017;
        public static final int appointment_time=0x7f060018;
        public static final int appointment_date=0x7f060019;
        public static final int Contact_person=0x7f06001a;
        public static final int Contact_phone=0x7f06001b;
        public static final int input_appointment_date=0x7f06001c;
        public static final int input_appointment_time=0x7f06001d;
        public static final int input_Contact_person=0x7f06001e;
        public static final int input_Contact_phone=0x7f06001f;
        public static final int input_group_code=0x7f060020;
        public static final int map=0x7f060021;
        public static final int input_phone=0x7f060022;
        public static final int login=0x7f060023;
        public static final int register=0x7f060024;
        public static final int input_password=0x7f060025;
        public static final int input_new_password=0x7f060026;
        public static final int input_old_password=0x7f060027;
        public static final int password=0x7f060028;
        public static final int change_password=0x7f060029;
        public static final int input_password_eg=0x7f06002a;
        public static final int input_code=0x7f06002b;
        public static final int reset_order=0x7f06002c;
        public static final int cancel_order=0x7f06002d;
        public static final int submit=0x7f06002e;
        public static final int submit_appoint=0x7f06002f;
        public static final int home=0x7f060030;
        public static final int order=0x7f060031;
        public static final int my=0x7f060032;
        public static final int post_order=0x7f060033;
        public static final int create_order=0x7f060034;
        public static final int setting=0x7f060035;
        public static final int about_sybetix=0x7f060036;
        public static final int exit=0x7f060037;
        public static final int friend_reconmend=0x7f060038;
        public static final int version=0x7f060039;
        public static final int contect_for_help=0x7f06003a;
        public static final int city_list=0x7f06003b;
        public static final int group_code=0x7f06003c;
        public static final int done=0x7f06003d;
        public static final int join=0x7f06003e;
        public static final int bill=0x7f06003f;
        public static final int myperformence=0x7f060040;
        public static final int performence=0x7f060041;
        public static final int postperformence=0x7f060042;
        public static final int wait_progress_single=0x7f060043;
        public static final int wait_progress_group=0x7f060044;
        public static final int password_not_comparable=0x7f060045;
        public static final int progressed=0x7f060046;
        public static final int take_photo=0x7f060047;
        public static final int pick_photo=0x7f060048;
        public static final int my_employees=0x7f060049;
        public static final int xlistview_header_hint_normal=0x7f06004a;
        public static final int xlistview_header_hint_ready=0x7f06004b;
        public static final int xlistview_header_hint_loading=0x7f06004c;
        public static final int xlistview_header_last_time=0x7f06004d;
        public static final int xlistview_footer_hint_normal=0x7f06004e;
        public static final int xlistview_footer_hint_ready=0x7f06004f;
        public static final int password_cannot_empty=0x7f060050;
        public static final int exit_confirm=0x7f060051;
        public static final int tb_munion_tip_download_prefix=0x7f060052;
        public static final int umeng_common_action_info_exist=0x7f060053;
        public static final int umeng_common_info_interrupt=0x7f060054;
        public static final int umeng_common_action_pause=0x7f060055;
        public static final int umeng_common_action_continue=0x7f060056;
        public static final int umeng_common_action_cancel=0x7f060057;
        public static final int umeng_common_download_notification_prefix=0x7f060058;
        public static final int umeng_common_pause_notification_prefix=0x7f060059;
        public static final int umeng_common_start_download_notification=0x7f06005a;
        public static final int umeng_common_start_patch_notification=0x7f06005b;
        public static final int umeng_common_network_break_alert=0x7f06005c;
        public static final int umeng_common_download_failed=0x7f06005d;
        public static final int umeng_common_download_finish=0x7f06005e;
        public static final int umeng_common_patch_finish=0x7f06005f;
        public static final int umeng_common_silent_download_finish=0x7f060060;
        public static final int umeng_common_icon=0x7f060061;
        public static final int UMBreak_Network=0x7f060062;
        public static final int UMUpdateTitle=0x7f060063;
        public static final int UMNewVersion=0x7f060064;
        public static final int UMUpdateContent=0x7f060065;
        public static final int UMUpdateSize=0x7f060066;
        public static final int UMTargetSize=0x7f060067;
        public static final int UMGprsCondition=0x7f060068;
        public static final int UMUpdateNow=0x7f060069;
        public static final int UMAppUpdate=0x7f06006a;
        public static final int UMNotNow=0x7f06006b;
        public static final int UMIgnore=0x7f06006c;
        public static final int UMToast_IsUpdating=0x7f06006d;
        public static final int UMDialog_InstallAPK=0x7f06006e;
        public static final int UMUpdateCheck=0x7f06006f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int Custom_Dialog=0x7f070002;
        public static final int Alert_Dialog=0x7f070003;
        public static final int autolistview_progress_bar=0x7f070004;
        public static final int AnimBottom=0x7f070005;
    }
    public static final class styleable {
        /** Attributes that can be used with a CircleImageView.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #CircleImageView_border_color com.ixrovia.sybetix_barbe:border_color}</code></td><td></td></tr>
            <tr><td><code>{@link #CircleImageView_border_width com.ixrovia.sybetix_barbe:border_width}</code></td><td></td></tr>
            </table>
            @see #CircleImageView_border_color
            @see #CircleImageView_border_width
         */
        public static final int[] CircleImageView = {
            0x7f010011, 0x7f010012
        };
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#border_color}
          attribute's value can be found in the {@link #CircleImageView} array.
          <p>This corresponds to the global attribute
          resource symbol {@link com.ixrovia.sybetix_barbe.R.attr#border_color}.
          @attr name com.ixrovia.sybetix_barbe:border_color
        */
        public static final int CircleImageView_border_color = 1;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#border_width}
          attribute's value can be found in the {@link #CircleImageView} array.
          <p>This corresponds to the global attribute
          resource symbol {@link com.ixrovia.sybetix_barbe.R.attr#border_width}.
          @attr name com.ixrovia.sybetix_barbe:border_width
        */
        public static final int CircleImageView_border_width = 0;
        /** Attributes that can be used with a ImageViewEx.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #ImageViewEx_adjustViewBounds com.ixrovia.sybetix_barbe:adjustViewBounds}</code></td><td></td></tr>
            <tr><td><code>{@link #ImageViewEx_emptyDrawable com.ixrovia.sybetix_barbe:emptyDrawable}</code></td><td></td></tr>
            <tr><td><code>{@link #ImageViewEx_fillDirection com.ixrovia.sybetix_barbe:fillDirection}</code></td><td></td></tr>
            </table>
            @see #ImageViewEx_adjustViewBounds
            @see #ImageViewEx_emptyDrawable
            @see #ImageViewEx_fillDirection
         */
        public static final int[] ImageViewEx = {
            0x7f01000e, 0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#adjustViewBounds}
          attribute's value can be found in the {@link #ImageViewEx} array.
          <p>This corresponds to the global attribute
          resource symbol {@link com.ixrovia.sybetix_barbe.R.attr#adjustViewBounds}.
          @attr name com.ixrovia.sybetix_barbe:adjustViewBounds
        */
        public static final int ImageViewEx_adjustViewBounds = 0;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#emptyDrawable}
          attribute's value can be found in the {@link #ImageViewEx} array.
          <p>This corresponds to the global attribute
          resource symbol {@link com.ixrovia.sybetix_barbe.R.attr#emptyDrawable}.
          @attr name com.ixrovia.sybetix_barbe:emptyDrawable
        */
        public static final int ImageViewEx_emptyDrawable = 1;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#fillDirection}
          attribute's value can be found in the {@link #ImageViewEx} array.
          <p>This corresponds to the global attribute
          resource symbol {@link com.ixrovia.sybetix_barbe.R.attr#fillDirection}.
          @attr name com.ixrovia.sybetix_barbe:fillDirection
        */
        public static final int ImageViewEx_fillDirection = 2;
        /** Attributes that can be used with a SlidingMenu.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #SlidingMenu_behindOffset com.ixrovia.sybetix_barbe:behindOffset}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_behindScrollScale com.ixrovia.sybetix_barbe:behindScrollScale}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_behindWidth com.ixrovia.sybetix_barbe:behindWidth}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_fadeDegree com.ixrovia.sybetix_barbe:fadeDegree}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_fadeEnabled com.ixrovia.sybetix_barbe:fadeEnabled}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_mode com.ixrovia.sybetix_barbe:mode}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_selectorDrawable com.ixrovia.sybetix_barbe:selectorDrawable}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_selectorEnabled com.ixrovia.sybetix_barbe:selectorEnabled}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_shadowDrawable com.ixrovia.sybetix_barbe:shadowDrawable}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_shadowWidth com.ixrovia.sybetix_barbe:shadowWidth}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_touchModeAbove com.ixrovia.sybetix_barbe:touchModeAbove}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_touchModeBehind com.ixrovia.sybetix_barbe:touchModeBehind}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_viewAbove com.ixrovia.sybetix_barbe:viewAbove}</code></td><td></td></tr>
            <tr><td><code>{@link #SlidingMenu_viewBehind com.ixrovia.sybetix_barbe:viewBehind}</code></td><td></td></tr>
            </table>
            @see #SlidingMenu_behindOffset
            @see #SlidingMenu_behindScrollScale
            @see #SlidingMenu_behindWidth
            @see #SlidingMenu_fadeDegree
            @see #SlidingMenu_fadeEnabled
            @see #SlidingMenu_mode
            @see #SlidingMenu_selectorDrawable
            @see #SlidingMenu_selectorEnabled
            @see #SlidingMenu_shadowDrawable
            @see #SlidingMenu_shadowWidth
            @see #SlidingMenu_touchModeAbove
            @see #SlidingMenu_touchModeBehind
            @see #SlidingMenu_viewAbove
            @see #SlidingMenu_viewBehind
         */
        public static final int[] SlidingMenu = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#behindOffset}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:behindOffset
        */
        public static final int SlidingMenu_behindOffset = 3;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#behindScrollScale}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:behindScrollScale
        */
        public static final int SlidingMenu_behindScrollScale = 5;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#behindWidth}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:behindWidth
        */
        public static final int SlidingMenu_behindWidth = 4;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#fadeDegree}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:fadeDegree
        */
        public static final int SlidingMenu_fadeDegree = 11;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#fadeEnabled}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:fadeEnabled
        */
        public static final int SlidingMenu_fadeEnabled = 10;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#mode}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:mode
        */
        public static final int SlidingMenu_mode = 0;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#selectorDrawable}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:selectorDrawable
        */
        public static final int SlidingMenu_selectorDrawable = 13;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#selectorEnabled}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:selectorEnabled
        */
        public static final int SlidingMenu_selectorEnabled = 12;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#shadowDrawable}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:shadowDrawable
        */
        public static final int SlidingMenu_shadowDrawable = 8;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#shadowWidth}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:shadowWidth
        */
        public static final int SlidingMenu_shadowWidth = 9;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#touchModeAbove}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:touchModeAbove
        */
        public static final int SlidingMenu_touchModeAbove = 6;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#touchModeBehind}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:touchModeBehind
        */
        public static final int SlidingMenu_touchModeBehind = 7;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#viewAbove}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:viewAbove
        */
        public static final int SlidingMenu_viewAbove = 1;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#viewBehind}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.ixrovia.sybetix_barbe:viewBehind
        */
        public static final int SlidingMenu_viewBehind = 2;
        /** Attributes that can be used with a roundedimageview.
            <p>Includes the following attributes:</p>
            <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Attribute</th><th>Description</th></tr>
            <tr><td><code>{@link #roundedimageview_border_inside_color com.ixrovia.sybetix_barbe:border_inside_color}</code></td><td></td></tr>
            <tr><td><code>{@link #roundedimageview_border_outside_color com.ixrovia.sybetix_barbe:border_outside_color}</code></td><td></td></tr>
            <tr><td><code>{@link #roundedimageview_border_thickness com.ixrovia.sybetix_barbe:border_thickness}</code></td><td></td></tr>
            </table>
            @see #roundedimageview_border_inside_color
            @see #roundedimageview_border_outside_color
            @see #roundedimageview_border_thickness
         */
        public static final int[] roundedimageview = {
            0x7f010013, 0x7f010014, 0x7f010015
        };
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#border_inside_color}
          attribute's value can be found in the {@link #roundedimageview} array.
          <p>This corresponds to the global attribute
          resource symbol {@link com.ixrovia.sybetix_barbe.R.attr#border_inside_color}.
          @attr name com.ixrovia.sybetix_barbe:border_inside_color
        */
        public static final int roundedimageview_border_inside_color = 1;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#border_outside_color}
          attribute's value can be found in the {@link #roundedimageview} array.
          <p>This corresponds to the global attribute
          resource symbol {@link com.ixrovia.sybetix_barbe.R.attr#border_outside_color}.
          @attr name com.ixrovia.sybetix_barbe:border_outside_color
        */
        public static final int roundedimageview_border_outside_color = 2;
        /**
          <p>This symbol is the offset where the {@link com.ixrovia.sybetix_barbe.R.attr#border_thickness}
          attribute's value can be found in the {@link #roundedimageview} array.
          <p>This corresponds to the global attribute
          resource symbol {@link com.ixrovia.sybetix_barbe.R.attr#border_thickness}.
          @attr name com.ixrovia.sybetix_barbe:border_thickness
        */
        public static final int roundedimageview_border_thickness = 0;
    };
}
