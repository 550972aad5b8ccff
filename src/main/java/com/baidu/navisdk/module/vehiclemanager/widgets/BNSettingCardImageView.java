/*
 * Custom card view that inflates a fixed layout into itself and fills the title and tips text from
 * XML attributes. The constructor finds the child views once and keeps them. loadCardBackground
 * fetches a drawable with Glide and sets it as the card container's background, and loadIcon hands
 * the URL to ImageLoader for the icon view. The getters expose the cached children so owners can
 * restyle them.
 */
package com.baidu.navisdk.module.vehiclemanager.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mapframework.imageloader.ImageLoader;
import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BNSettingCardImageView extends ConstraintLayout {
   private final View cardLayout;
   private final ImageFilterView icon;
   private final View layout;
   private final TextView tips;
   private final TextView title;

   public BNSettingCardImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflating with this as the root attaches the layout's children to this ConstraintLayout
      // and returns this same view, so layout refers to the card itself rather than to a separate
      // child.
      this.layout = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_setting_card_image_view, this);
      this.cardLayout = this.layout.findViewById(R.id.card_layout);
      this.title = (TextView)this.layout.findViewById(R.id.style_title);
      this.tips = (TextView)this.layout.findViewById(R.id.style_tips);
      this.icon = (ImageFilterView)this.layout.findViewById(R.id.ai_human_icon);
      // Attributes are read only after the children are found because the text goes straight into
      // them; an unset titleText or tipsText gives null, which the TextView shows as empty.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BNSettingCardImageView);
      this.title.setText(typedArray.getString(R.styleable.BNSettingCardImageView_titleText));
      this.tips.setText(typedArray.getString(R.styleable.BNSettingCardImageView_tipsText));
      // Recycling returns the TypedArray to the shared pool, so it must not be read after this
      // line.
      typedArray.recycle();
   }

   public final void loadCardBackground(String url) {
      // A CustomTarget is used because the drawable becomes a View background, not an ImageView's
      // content; with no size given, Glide loads at the original size.
      Glide.with(this.getContext()).load(url).into(new CustomTarget<Drawable>() {
         @Override
         public void onLoadCleared(Drawable placeholder) {
         }

         @Override
         public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // Called when the drawable is ready and replaces whatever background the card
            // container had.
            BNSettingCardImageView.this.getMCardLayout().setBackground(resource);
         }
      });
   }

   public final void loadIcon(String url) {
      ImageLoader.with(this.getContext()).load(url).into(this.icon);
   }

   public final View getMCardLayout() {
      return this.cardLayout;
   }

   public final ImageFilterView getMIcon() {
      return this.icon;
   }

   public final View getMLayout() {
      return this.layout;
   }

   public final TextView getMTips() {
      return this.tips;
   }

   public final TextView getMTitle() {
      return this.title;
   }
}
