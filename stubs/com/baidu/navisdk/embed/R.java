// Stand-in for the navigation SDK's resource class (com.baidu.navisdk.embed.R): the SDK's resource
// names point at the app's resources of the same purpose (values in res/values/navisdk_*.xml,
// layouts and drawables prefixed nsdk_).
package com.baidu.navisdk.embed;

public final class R {
    public static final class id {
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
    }

    public static final class layout {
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
    }

    public static final class drawable {
        public static final int bnav_bg_ugc_fee_card = com.car.portal.R.drawable.nsdk_bnav_bg_ugc_fee_card;
    }

    public static final class style {
        public static final int B4NavDialog = com.car.portal.R.style.B4NavDialog;
        public static final int BNBackgroundDialog = com.car.portal.R.style.BNBackgroundDialog;
    }

    public static final class dimen {
        public static final int navi_dimens_9dp = com.car.portal.R.dimen.navi_dimens_9dp;
        public static final int navi_dimens_10dp = com.car.portal.R.dimen.navi_dimens_10dp;
    }

    public static final class color {
        public static final int bnav_park_tip_left_bg_color = com.car.portal.R.color.bnav_park_tip_left_bg_color;
        public static final int bnav_park_tip_left_bg_progress_color = com.car.portal.R.color.bnav_park_tip_left_bg_progress_color;
    }

    public static final class styleable {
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
