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
    }

    public static final class layout {
        public static final int bnav_layout_title_bar = com.car.portal.R.layout.nsdk_bnav_layout_title_bar;
        public static final int bnav_ugc_fee_card_layout = com.car.portal.R.layout.nsdk_bnav_ugc_fee_card_layout;
        public static final int nsdk_ugc_report_fix_banner_layout = com.car.portal.R.layout.nsdk_ugc_report_fix_banner_layout;
        public static final int nsdk_set_name_item = com.car.portal.R.layout.nsdk_set_name_item;
        public static final int nsdk_layout_name_set_list = com.car.portal.R.layout.nsdk_layout_name_set_list;
    }

    public static final class drawable {
        public static final int bnav_bg_ugc_fee_card = com.car.portal.R.drawable.nsdk_bnav_bg_ugc_fee_card;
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
        public static final int[] BNTitleBar = com.car.portal.R.styleable.BNTitleBar;
        public static final int BNTitleBar_back_drawable = com.car.portal.R.styleable.BNTitleBar_back_drawable;
        public static final int BNTitleBar_back_paddingHorizontal = com.car.portal.R.styleable.BNTitleBar_back_paddingHorizontal;
        public static final int BNTitleBar_title_text = com.car.portal.R.styleable.BNTitleBar_title_text;
        public static final int BNTitleBar_title_textColor = com.car.portal.R.styleable.BNTitleBar_title_textColor;
        public static final int BNTitleBar_title_textSize = com.car.portal.R.styleable.BNTitleBar_title_textSize;
        public static final int BNTitleBar_title_textVisibility = com.car.portal.R.styleable.BNTitleBar_title_textVisibility;
    }
}
