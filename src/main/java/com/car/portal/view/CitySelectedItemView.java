/*
 * A bordered row showing a shortened city name next to a delete icon, holding a City object for
 * the caller. All constructors lead to the three-argument one, which inflates the row layout into
 * this view and then sets the background and a 3-pixel padding.
 */
package com.car.portal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.entity.City;
import com.car.portal.util.StringUtil;

public class CitySelectedItemView extends LinearLayout {

    private City city;
    private TextView title;
    private ImageView delete;

    private DeleteListener listener;

    public CitySelectedItemView(Context context) {
        this(context,null);
    }

    public CitySelectedItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0 );
    }

    public CitySelectedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views to this view, which is why
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.city_select_item, this);
        title = (TextView) findViewById(R.id.item_content);
        delete = (ImageView) findViewById(R.id.item_delete_img);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // the delete click triggers no action
            }
        });
        setBackgroundResource(R.drawable.border_focus_green);
        setPadding(3,3,3,3);
    }

    public void setDeleteListener(DeleteListener listener){
        this.listener = listener;
    }

    public City getCity() {
        return city;
    }

    /**
     * The City is kept only for getCity and does not affect the text shown, which comes from
     * setContent.
     */
    public void setCity(City city) {
        this.city = city;
    }

    public void setContent(String content){

        String showText = content;
        // Text longer than 8 characters keeps its first 7 plus an ellipsis, so a 9-character name
        // shows as 8 characters. Exactly 8 is shown whole, and null or empty text passes through
        // unchanged.
        if(!StringUtil.isNullOrEmpty(content) && content.length() > 8)showText = content.substring(0,7) + "…";

        title.setText(showText);
    }

    public interface DeleteListener{
    }
}
