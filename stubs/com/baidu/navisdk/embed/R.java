// Stand-in for the navigation SDK's resource class (com.baidu.navisdk.embed.R): the SDK's resource
// names point at the app's resources of the same purpose (values in res/values/navisdk_*.xml,
// layouts and drawables prefixed nsdk_).
package com.baidu.navisdk.embed;

public final class R {
    public static final class id {
        public static final int bnav_icar_lane_container = com.car.portal.R.id.bnav_icar_lane_container;
        public static final int line_imageview = com.car.portal.R.id.line_imageview;
        public static final int line_coverview = com.car.portal.R.id.line_coverview;
        public static final int bnav_rg_3d_lane_line_root_view = com.car.portal.R.id.bnav_rg_3d_lane_line_root_view;
        public static final int bn_rg_main_guide_car_container = com.car.portal.R.id.bn_rg_main_guide_car_container;
        public static final int nsdk_rg_right_bucket = com.car.portal.R.id.nsdk_rg_right_bucket;
        public static final int nsdk_rg_left_bucket = com.car.portal.R.id.nsdk_rg_left_bucket;
        public static final int bn_rg_main_guide_stopwatch_container = com.car.portal.R.id.bn_rg_main_guide_stopwatch_container;
        public static final int webp_icon = com.car.portal.R.id.webp_icon;
        public static final int textView = com.car.portal.R.id.textView;
        public static final int speed_unit = com.car.portal.R.id.speed_unit;
        public static final int speed_num = com.car.portal.R.id.speed_num;
        public static final int nsdk_rg_land_guide_below_bucket = com.car.portal.R.id.nsdk_rg_land_guide_below_bucket;
        public static final int iv_close = com.car.portal.R.id.iv_close;
        public static final int fl_close = com.car.portal.R.id.fl_close;
        public static final int fl_button3 = com.car.portal.R.id.fl_button3;
        public static final int fl_button2 = com.car.portal.R.id.fl_button2;
        public static final int fl_button1 = com.car.portal.R.id.fl_button1;
        public static final int digital_human_btn_layout = com.car.portal.R.id.digital_human_btn_layout;
        public static final int circle_bg = com.car.portal.R.id.circle_bg;
        public static final int button3 = com.car.portal.R.id.button3;
        public static final int button2 = com.car.portal.R.id.button2;
        public static final int button1 = com.car.portal.R.id.button1;
        public static final int bnav_rg_speed_out_circle_bg_layout = com.car.portal.R.id.bnav_rg_speed_out_circle_bg_layout;
        public static final int bnav_rg_speed_layout = com.car.portal.R.id.bnav_rg_speed_layout;
        public static final int bnav_rg_speed_inner_circle_front_layout = com.car.portal.R.id.bnav_rg_speed_inner_circle_front_layout;
        public static final int bnav_rg_speed_inner_circle_extra_front_layout = com.car.portal.R.id.bnav_rg_speed_inner_circle_extra_front_layout;
        public static final int bnav_rg_speed_inner_circle_bg_layout = com.car.portal.R.id.bnav_rg_speed_inner_circle_bg_layout;
        public static final int bnav_rg_scale_title = com.car.portal.R.id.bnav_rg_scale_title;
        public static final int bnav_rg_scale_indicator = com.car.portal.R.id.bnav_rg_scale_indicator;
        public static final int bnav_rg_notification_panel_j = com.car.portal.R.id.bnav_rg_notification_panel_j;
        public static final int bnav_rg_notification_panel = com.car.portal.R.id.bnav_rg_notification_panel;
        public static final int bnav_rg_notification_container_j = com.car.portal.R.id.bnav_rg_notification_container_j;
        public static final int bnav_rg_notification_container = com.car.portal.R.id.bnav_rg_notification_container;
        public static final int bnav_rg_map_scale_layout = com.car.portal.R.id.bnav_rg_map_scale_layout;
        public static final int bnav_rg_cp_cur_car_speed_unit = com.car.portal.R.id.bnav_rg_cp_cur_car_speed_unit;
        public static final int bnav_rg_cp_cur_car_speed = com.car.portal.R.id.bnav_rg_cp_cur_car_speed;
        public static final int bnav_rg_baidu_map_logo = com.car.portal.R.id.bnav_rg_baidu_map_logo;
        public static final int bnav_fragment_container_mask_layer = com.car.portal.R.id.bnav_fragment_container_mask_layer;
        public static final int bnav_fragment_container = com.car.portal.R.id.bnav_fragment_container;
        public static final int bn_safety_escort_item_title = com.car.portal.R.id.bn_safety_escort_item_title;
        public static final int bn_safety_escort_item_img = com.car.portal.R.id.bn_safety_escort_item_img;
        public static final int bn_rg_bottombar_container = com.car.portal.R.id.bn_rg_bottombar_container;
        public static final int bn_img_txt_btn_subscript = com.car.portal.R.id.bn_img_txt_btn_subscript;
        public static final int bg = com.car.portal.R.id.bg;
        public static final int app_name = com.car.portal.R.id.app_name;
        public static final int anim_base = com.car.portal.R.id.anim_base;
        public static final int back_btn = com.car.portal.R.id.back_btn;
        public static final int title = com.car.portal.R.id.title;
        public static final int tv_title = com.car.portal.R.id.tv_title;
        public static final int tv_estimate_fee = com.car.portal.R.id.tv_estimate_fee;
        public static final int tv_real_fee = com.car.portal.R.id.tv_real_fee;
        public static final int right_arrow = com.car.portal.R.id.right_arrow;
        public static final int name_item = com.car.portal.R.id.name_item;
        public static final int name_list = com.car.portal.R.id.name_list;
        public static final int name_input = com.car.portal.R.id.name_input;
        public static final int bnav_background_progress_view_back = com.car.portal.R.id.bnav_background_progress_view_back;
        public static final int bnav_background_progress_view_front = com.car.portal.R.id.bnav_background_progress_view_front;
        public static final int bn_setting_title = com.car.portal.R.id.bn_setting_title;
        public static final int bn_setting_title_tip = com.car.portal.R.id.bn_setting_title_tip;
        public static final int card_layout = com.car.portal.R.id.card_layout;
        public static final int style_title = com.car.portal.R.id.style_title;
        public static final int style_tips = com.car.portal.R.id.style_tips;
        public static final int ai_human_icon = com.car.portal.R.id.ai_human_icon;
        public static final int tl_cruise_screen_container = com.car.portal.R.id.tl_cruise_screen_container;
        public static final int close_btn = com.car.portal.R.id.close_btn;
        public static final int icon = com.car.portal.R.id.icon;
        public static final int message = com.car.portal.R.id.message;
        public static final int positive_btn = com.car.portal.R.id.positive_btn;
        public static final int negative_btn = com.car.portal.R.id.negative_btn;
        public static final int content = com.car.portal.R.id.content;
        public static final int btn_gap = com.car.portal.R.id.btn_gap;
        public static final int button_collection = com.car.portal.R.id.button_collection;
        public static final int bnav_rg_dash_board_eta_panel_container = com.car.portal.R.id.bnav_rg_dash_board_eta_panel_container;
        public static final int bnav_rg_dash_board_lane_line_panel_container = com.car.portal.R.id.bnav_rg_dash_board_lane_line_panel_container;
        public static final int bnav_dash_board_rg_left_bucket = com.car.portal.R.id.bnav_dash_board_rg_left_bucket;
        public static final int bnav_dash_board_rg_right_bucket = com.car.portal.R.id.bnav_dash_board_rg_right_bucket;
        public static final int bnav_rg_dash_board_eta_details_layout = com.car.portal.R.id.bnav_rg_dash_board_eta_details_layout;
        public static final int bnav_rg_dash_board_toolbox_arrive_time = com.car.portal.R.id.bnav_rg_dash_board_toolbox_arrive_time;
        public static final int bnav_rg_dash_board_toolbox_remain_time = com.car.portal.R.id.bnav_rg_dash_board_toolbox_remain_time;
        public static final int bnav_rg_dash_board_toolbox_remain_time_container = com.car.portal.R.id.bnav_rg_dash_board_toolbox_remain_time_container;
        public static final int bnav_rg_dash_board_toolbox_remain_dist = com.car.portal.R.id.bnav_rg_dash_board_toolbox_remain_dist;
        public static final int nsdk_ss_rg_left_bucket = com.car.portal.R.id.nsdk_ss_rg_left_bucket;
        public static final int nsdk_ss_rg_right_bucket = com.car.portal.R.id.nsdk_ss_rg_right_bucket;
        public static final int bnav_rg_small_screen_guide_panel_container = com.car.portal.R.id.bnav_rg_small_screen_guide_panel_container;
        public static final int bnav_rg_ss_guide_panel_lottie_anim_view = com.car.portal.R.id.bnav_rg_ss_guide_panel_lottie_anim_view;
    }

    public static final class layout {
        public static final int bnav_rg_icar_bottom_subscript_layout = com.car.portal.R.layout.nsdk_bnav_rg_icar_bottom_subscript_layout;
        public static final int nsdk_layout_3d_lane_line = com.car.portal.R.layout.nsdk_layout_3d_lane_line;
        public static final int nsdk_layout_lane_line_item = com.car.portal.R.layout.nsdk_layout_lane_line_item;
        public static final int nsdk_layout_light_feedback_view = com.car.portal.R.layout.nsdk_layout_light_feedback_view;
        public static final int nsdk_layout_rg_scale_and_logo = com.car.portal.R.layout.nsdk_layout_rg_scale_and_logo;
        public static final int nsdk_layout_icar_scale_and_logo = com.car.portal.R.layout.nsdk_layout_icar_scale_and_logo;
        public static final int bnav_layout_rg_3d_speed_view = com.car.portal.R.layout.nsdk_bnav_layout_rg_3d_speed_view;
        public static final int nsdk_layout_rg_green_light_top_speed_part = com.car.portal.R.layout.nsdk_layout_rg_green_light_top_speed_part;
        public static final int nsdk_layout_rg_icar_green_light_top_speed_part = com.car.portal.R.layout.nsdk_layout_rg_icar_green_light_top_speed_part;
        public static final int nsdk_layout_rg_ss_green_light_top_speed_part = com.car.portal.R.layout.nsdk_layout_rg_ss_green_light_top_speed_part;
        public static final int nsdk_layout_rg_dash_board_green_light_top_speed_part = com.car.portal.R.layout.nsdk_layout_rg_dash_board_green_light_top_speed_part;
        public static final int nsdk_layout_safety_escort_item = com.car.portal.R.layout.nsdk_layout_safety_escort_item;
        public static final int nsdk_layout_hw_service_dyna_panel = com.car.portal.R.layout.nsdk_layout_hw_service_dyna_panel;
        public static final int bnav_layout_title_bar = com.car.portal.R.layout.nsdk_bnav_layout_title_bar;
        public static final int bnav_ugc_fee_card_layout = com.car.portal.R.layout.nsdk_bnav_ugc_fee_card_layout;
        public static final int nsdk_ugc_report_fix_banner_layout = com.car.portal.R.layout.nsdk_ugc_report_fix_banner_layout;
        public static final int nsdk_set_name_item = com.car.portal.R.layout.nsdk_set_name_item;
        public static final int nsdk_layout_name_set_list = com.car.portal.R.layout.nsdk_layout_name_set_list;
        public static final int bnav_layout_settings_title = com.car.portal.R.layout.nsdk_bnav_layout_settings_title;
        public static final int nsdk_layout_setting_card_image_view = com.car.portal.R.layout.nsdk_layout_setting_card_image_view;
        public static final int nsdk_layout_tl_cruise_main_horizontal = com.car.portal.R.layout.nsdk_layout_tl_cruise_main_horizontal;
        public static final int nsdk_layout_tl_cruise_main_vertical = com.car.portal.R.layout.nsdk_layout_tl_cruise_main_vertical;
        public static final int nsdk_layout_tl_cruise_screen_content_horizontal = com.car.portal.R.layout.nsdk_layout_tl_cruise_screen_content_horizontal;
        public static final int nsdk_layout_tl_cruise_screen_content_vertical = com.car.portal.R.layout.nsdk_layout_tl_cruise_screen_content_vertical;
        public static final int nsdk_layout_background_dialog = com.car.portal.R.layout.nsdk_layout_background_dialog;
        public static final int nsdk_layout_before_nav_dialog = com.car.portal.R.layout.nsdk_layout_before_nav_dialog;
        public static final int bnav_layout_background_progress_view = com.car.portal.R.layout.nsdk_bnav_layout_background_progress_view;
        public static final int nsdk_layout_rg_dash_board_root_view = com.car.portal.R.layout.nsdk_layout_rg_dash_board_root_view;
        public static final int nsdk_layout_rg_small_screen_root_view = com.car.portal.R.layout.nsdk_layout_rg_small_screen_root_view;
        public static final int nsdk_layout_rg_dash_board_eta_view = com.car.portal.R.layout.nsdk_layout_rg_dash_board_eta_view;
    }

    public static final class drawable {
        public static final int nsdk_3d_ic_lane_dotted_line = com.car.portal.R.drawable.nsdk_3d_ic_lane_dotted_line;
        public static final int transparent = com.car.portal.R.drawable.nsdk_transparent;
        public static final int bnav_rg_btn_new_transparency_bg = com.car.portal.R.drawable.nsdk_transparent;
        public static final int nsdk_nav_notification_gradient_blue_bg = com.car.portal.R.drawable.nsdk_nav_notification_gradient_blue_bg;
        public static final int nsdk_light_notification_button_bg = com.car.portal.R.drawable.nsdk_light_notification_button_bg;
        public static final int nsdk_baidu_map_logo = com.car.portal.R.drawable.nsdk_baidu_map_logo;
        public static final int bnav_ugc_main_card_close_icon = com.car.portal.R.drawable.nsdk_bnav_ugc_main_card_close_icon;
        public static final int bnav_interval_divider_land = com.car.portal.R.drawable.nsdk_bnav_interval_divider_land;
        public static final int bnav_interval_divider = com.car.portal.R.drawable.nsdk_bnav_interval_divider;
        public static final int bnav_ic_xiaodu_wakeup_dark = com.car.portal.R.drawable.nsdk_bnav_ic_xiaodu_wakeup_dark;
        public static final int bnav_ic_xiaodu_wakeup = com.car.portal.R.drawable.nsdk_bnav_ic_xiaodu_wakeup;
        public static final int bnav_ic_xiaodu_unwakeup_dark = com.car.portal.R.drawable.nsdk_bnav_ic_xiaodu_unwakeup_dark;
        public static final int bnav_ic_xiaodu_unwakeup = com.car.portal.R.drawable.nsdk_bnav_ic_xiaodu_unwakeup;
        public static final int bnav_ic_j_xd_wakeup = com.car.portal.R.drawable.nsdk_bnav_ic_j_xd_wakeup;
        public static final int bnav_ic_j_xd_unwakeup = com.car.portal.R.drawable.nsdk_bnav_ic_j_xd_unwakeup;
        public static final int bnav_green_light_speed_top_bg = com.car.portal.R.drawable.nsdk_bnav_green_light_speed_top_bg;
        public static final int bnav_3d_speed_view_out_circle_bg = com.car.portal.R.drawable.nsdk_bnav_3d_speed_view_out_circle_bg;
        public static final int bnav_3d_speed_view_inner_circle_bg = com.car.portal.R.drawable.nsdk_bnav_3d_speed_view_inner_circle_bg;
        public static final int bn_safety_escort_panel_lane_item_selected_bg = com.car.portal.R.drawable.nsdk_bn_safety_escort_panel_lane_item_selected_bg;
        public static final int bn_safety_escort_panel_lane_item_bg = com.car.portal.R.drawable.nsdk_bn_safety_escort_panel_lane_item_bg;
        public static final int bn_rg_ic_3d_speed_super_over = com.car.portal.R.drawable.nsdk_bn_rg_ic_3d_speed_super_over;
        public static final int bn_rg_ic_3d_speed_over_inner = com.car.portal.R.drawable.nsdk_bn_rg_ic_3d_speed_over_inner;
        public static final int bn_rg_ic_3d_speed_normal_inner = com.car.portal.R.drawable.nsdk_bn_rg_ic_3d_speed_normal_inner;
        public static final int bn_rg_ic_3d_speed_green_inner = com.car.portal.R.drawable.nsdk_bn_rg_ic_3d_speed_green_inner;
        public static final int bn_rg_ic_2d_speed_over_inner = com.car.portal.R.drawable.nsdk_bn_rg_ic_2d_speed_over_inner;
        public static final int bnav_bg_ugc_fee_card = com.car.portal.R.drawable.nsdk_bnav_bg_ugc_fee_card;
    }

    public static final class style {
        public static final int B4NavDialog = com.car.portal.R.style.B4NavDialog;
        public static final int BNBackgroundDialog = com.car.portal.R.style.BNBackgroundDialog;
    }

    public static final class dimen {
        public static final int nsdk_rg_land_panel_width = com.car.portal.R.dimen.nsdk_rg_land_panel_width;
        public static final int navi_dimens_39dp = com.car.portal.R.dimen.navi_dimens_39dp;
        public static final int navi_dimens_2dp = com.car.portal.R.dimen.navi_dimens_2dp;
        public static final int navi_dimens_22dp = com.car.portal.R.dimen.navi_dimens_22dp;
        public static final int navi_dimens_21dp = com.car.portal.R.dimen.navi_dimens_21dp;
        public static final int navi_dimens_20dp = com.car.portal.R.dimen.navi_dimens_20dp;
        public static final int navi_dimens_18dp = com.car.portal.R.dimen.navi_dimens_18dp;
        public static final int navi_dimens_12dp = com.car.portal.R.dimen.navi_dimens_12dp;
        public static final int nsdk_rg_3d_speed_text_size = com.car.portal.R.dimen.nsdk_rg_3d_speed_text_size;
        public static final int nsdk_rg_ss_interval_speed_view_width = com.car.portal.R.dimen.nsdk_rg_ss_interval_speed_view_width;
        public static final int nsdk_rg_ss_interval_speed_view_height = com.car.portal.R.dimen.nsdk_rg_ss_interval_speed_view_height;
        public static final int nsdk_rg_ss_green_speed_speed_text_size = com.car.portal.R.dimen.nsdk_rg_ss_green_speed_speed_text_size;
        public static final int nsdk_rg_new_speed_text_size = com.car.portal.R.dimen.nsdk_rg_new_speed_text_size;
        public static final int nsdk_rg_icar_left_panel_margin_left = com.car.portal.R.dimen.nsdk_rg_icar_left_panel_margin_left;
        public static final int nsdk_rg_icar_land_dynamic_btn_width = com.car.portal.R.dimen.nsdk_rg_icar_land_dynamic_btn_width;
        public static final int nsdk_rg_icar_green_text_size = com.car.portal.R.dimen.nsdk_rg_icar_green_text_size;
        public static final int nsdk_rg_guide_panel_icar_l_shadow_left = com.car.portal.R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left;
        public static final int nsdk_rg_dash_board_green_speed_speed_text_size = com.car.portal.R.dimen.nsdk_rg_dash_board_green_speed_speed_text_size;
        public static final int nsdk_rg_collect_view_divider_margin = com.car.portal.R.dimen.nsdk_rg_collect_view_divider_margin;
        public static final int nsdk_rg_btn_fixed_btn_port_icon_size = com.car.portal.R.dimen.nsdk_rg_btn_fixed_btn_port_icon_size;
        public static final int nsdk_rg_btn_fixed_btn_land_icon_size = com.car.portal.R.dimen.nsdk_rg_btn_fixed_btn_land_icon_size;
        public static final int nsdk_rg_btn_collect_multi_btn_port_width = com.car.portal.R.dimen.nsdk_rg_btn_collect_multi_btn_port_width;
        public static final int nsdk_rg_btn_collect_multi_btn_land_height = com.car.portal.R.dimen.nsdk_rg_btn_collect_multi_btn_land_height;
        public static final int navi_dimens_60dp = com.car.portal.R.dimen.navi_dimens_60dp;
        public static final int navi_dimens_56dp = com.car.portal.R.dimen.navi_dimens_56dp;
        public static final int navi_dimens_4dp = com.car.portal.R.dimen.navi_dimens_4dp;
        public static final int navi_dimens_3dp = com.car.portal.R.dimen.navi_dimens_3dp;
        public static final int navi_dimens_28dp = com.car.portal.R.dimen.navi_dimens_28dp;
        public static final int navi_dimens_17dp = com.car.portal.R.dimen.navi_dimens_17dp;
        public static final int navi_dimens_15dp = com.car.portal.R.dimen.navi_dimens_15dp;
        public static final int navi_dimens_14dp = com.car.portal.R.dimen.navi_dimens_14dp;
        public static final int navi_dimens_13dp = com.car.portal.R.dimen.navi_dimens_13dp;
        public static final int navi_dimens_9dp = com.car.portal.R.dimen.navi_dimens_9dp;
        public static final int navi_dimens_10dp = com.car.portal.R.dimen.navi_dimens_10dp;
        public static final int nsdk_rg_ss_navi_dimens_5dp = com.car.portal.R.dimen.nsdk_rg_ss_navi_dimens_5dp;
        public static final int nsdk_rg_ss_navi_dimens_10dp = com.car.portal.R.dimen.nsdk_rg_ss_navi_dimens_10dp;
        public static final int navi_dimens_5dp = com.car.portal.R.dimen.navi_dimens_5dp;
    }

    public static final class color {
        public static final int nsdk_rg_light_notification_title = com.car.portal.R.color.nsdk_rg_light_notification_title;
        public static final int bnav_speed_view_over_speed_text_color = com.car.portal.R.color.bnav_speed_view_over_speed_text_color;
        public static final int bnav_speed_view_normal_speed_text_color = com.car.portal.R.color.bnav_speed_view_normal_speed_text_color;
        public static final int bnav_speed_view_ace_perfect_color = com.car.portal.R.color.bnav_speed_view_ace_perfect_color;
        public static final int bnav_mask_layer_bg = com.car.portal.R.color.bnav_mask_layer_bg;
        public static final int bnav_common_card_title_color = com.car.portal.R.color.bnav_common_card_title_color;
        public static final int bnav_3d_speed_view_over_speed_text_color = com.car.portal.R.color.bnav_3d_speed_view_over_speed_text_color;
        public static final int bnav_3d_speed_view_normal_speed_text_color = com.car.portal.R.color.bnav_3d_speed_view_normal_speed_text_color;
        public static final int bnav_3d_speed_view_green_speed_text_color = com.car.portal.R.color.bnav_3d_speed_view_green_speed_text_color;
        public static final int bn_safety_escort_setting_panel_blue_color = com.car.portal.R.color.bn_safety_escort_setting_panel_blue_color;
        public static final int bnav_park_tip_left_bg_color = com.car.portal.R.color.bnav_park_tip_left_bg_color;
        public static final int bnav_park_tip_left_bg_progress_color = com.car.portal.R.color.bnav_park_tip_left_bg_progress_color;
    }

    public static final class styleable {
        public static final int[] RGMMGreenLightSpeedView = com.car.portal.R.styleable.RGMMGreenLightSpeedView;
        public static final int RGMMGreenLightSpeedView_green_light_speed_circle_bg = com.car.portal.R.styleable.RGMMGreenLightSpeedView_green_light_speed_circle_bg;
        public static final int[] RGSafetyEscortLaneItem = com.car.portal.R.styleable.RGSafetyEscortLaneItem;
        public static final int RGSafetyEscortLaneItem_escort_lane_image = com.car.portal.R.styleable.RGSafetyEscortLaneItem_escort_lane_image;
        public static final int RGSafetyEscortLaneItem_escort_lane_text = com.car.portal.R.styleable.RGSafetyEscortLaneItem_escort_lane_text;
        public static final int[] RGNaviPlayView = com.car.portal.R.styleable.RGNaviPlayView;
        public static final int RGNaviPlayView_nsdk_show_type = com.car.portal.R.styleable.RGNaviPlayView_nsdk_show_type;
        public static final int[] BNRoundCornerConstraintLayout = com.car.portal.R.styleable.BNRoundCornerConstraintLayout;
        public static final int BNRoundCornerConstraintLayout_corner_radiuss = com.car.portal.R.styleable.BNRoundCornerConstraintLayout_corner_radiuss;
        public static final int[] CircleImageView = com.car.portal.R.styleable.CircleImageView;
        public static final int CircleImageView_allRadius = com.car.portal.R.styleable.CircleImageView_allRadius;
        public static final int CircleImageView_leftTopRadius = com.car.portal.R.styleable.CircleImageView_leftTopRadius;
        public static final int CircleImageView_rightTopRadius = com.car.portal.R.styleable.CircleImageView_rightTopRadius;
        public static final int CircleImageView_leftBottomRadius = com.car.portal.R.styleable.CircleImageView_leftBottomRadius;
        public static final int CircleImageView_rightBottomRadius = com.car.portal.R.styleable.CircleImageView_rightBottomRadius;
        public static final int[] B4NavCommonProgress = com.car.portal.R.styleable.B4NavCommonProgress;
        public static final int B4NavCommonProgress_bgPaintWidth = com.car.portal.R.styleable.B4NavCommonProgress_bgPaintWidth;
        public static final int[] BNBackgroundProgressView = com.car.portal.R.styleable.BNBackgroundProgressView;
        public static final int BNBackgroundProgressView_backDrawable = com.car.portal.R.styleable.BNBackgroundProgressView_backDrawable;
        public static final int BNBackgroundProgressView_frontDrawable = com.car.portal.R.styleable.BNBackgroundProgressView_frontDrawable;
        public static final int[] BNCloudTitleView = com.car.portal.R.styleable.BNCloudTitleView;
        public static final int BNCloudTitleView_title_show = com.car.portal.R.styleable.BNCloudTitleView_title_show;
        public static final int BNCloudTitleView_tip_show = com.car.portal.R.styleable.BNCloudTitleView_tip_show;
        public static final int BNCloudTitleView_title_text_size = com.car.portal.R.styleable.BNCloudTitleView_title_text_size;
        public static final int BNCloudTitleView_tip_text_size = com.car.portal.R.styleable.BNCloudTitleView_tip_text_size;
        public static final int[] BNSettingCardImageView = com.car.portal.R.styleable.BNSettingCardImageView;
        public static final int BNSettingCardImageView_titleText = com.car.portal.R.styleable.BNSettingCardImageView_titleText;
        public static final int BNSettingCardImageView_tipsText = com.car.portal.R.styleable.BNSettingCardImageView_tipsText;
        public static final int[] BNTitleBar = com.car.portal.R.styleable.BNTitleBar;
        public static final int BNTitleBar_back_drawable = com.car.portal.R.styleable.BNTitleBar_back_drawable;
        public static final int BNTitleBar_back_paddingHorizontal = com.car.portal.R.styleable.BNTitleBar_back_paddingHorizontal;
        public static final int BNTitleBar_title_text = com.car.portal.R.styleable.BNTitleBar_title_text;
        public static final int BNTitleBar_title_textColor = com.car.portal.R.styleable.BNTitleBar_title_textColor;
        public static final int BNTitleBar_title_textSize = com.car.portal.R.styleable.BNTitleBar_title_textSize;
        public static final int BNTitleBar_title_textVisibility = com.car.portal.R.styleable.BNTitleBar_title_textVisibility;
    }
}
