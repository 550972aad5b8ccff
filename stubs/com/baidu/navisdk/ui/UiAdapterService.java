// Stand-in for the navigation SDK's screen adapter service (UiAdapterService): a host screen's own
// layouts, sizes and styles for the SDK's views (registered as "ui_adapter_service").
package com.baidu.navisdk.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public interface UiAdapterService {
    View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot);

    View initView(Context context, int layoutId, ViewGroup root, boolean attachToRoot, String scene);

    int getSpeedTextSize(String scene, int dimenId);

    int getDimensionPixelOffset(int dimenId);

    void applyViewStyle(View view, int styleId);

    void applyTextStyle(TextView view, int styleId);

    void adaptView(View view, int styleId);

    void adaptTextView(TextView view, int styleId);
}
