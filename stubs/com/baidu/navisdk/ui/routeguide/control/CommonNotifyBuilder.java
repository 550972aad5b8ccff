// Stand-in for the navigation SDK's notification builder (CommonNotifyBuilder): finds the
// notification containers in the running guidance page and shows notifications there, one a type.
package com.baidu.navisdk.ui.routeguide.control;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3;

import java.util.HashMap;
import java.util.Map;

import com.baidu.navisdk.ui.routeguide.RouteGuideManager;

public class CommonNotifyBuilder {
    private static final CommonNotifyBuilder INSTANCE = new CommonNotifyBuilder();

    public static CommonNotifyBuilder getInstance() {
        return INSTANCE;
    }

    public ViewGroup getViewGroup(int id) {
        Context context = RouteGuideManager.getInstance().getContext();
        return context instanceof Activity ? ((Activity) context).findViewById(id) : null;
    }

    public boolean isPortrait() {
        Context context = RouteGuideManager.getInstance().getContext();
        return context == null || context.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public ViewGroup getContainer(int id) {
        return getViewGroup(id);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Notification> shown = new HashMap<>();

    public Notification newCommonNotification(int type) {
        return new Notification(type, false);
    }

    /** A common notification whose type is set on it. */
    public static Notification create() {
        return INSTANCE.newCommonNotification(0);
    }

    /** Whether a notification panel of the local traffic limit shows. */
    public boolean panelShow;

    /** A common notification of the type, set up by its setters. */
    public Notification setId(int type) {
        return newCommonNotification(type);
    }

    public boolean isShowing(int type) {
        return shown.containsKey(type);
    }

    public Notification createNotification(int type) {
        return newCommonNotification(type);
    }

    /** A yaw's result ends the yaw notification (type 112). */
    public void handleYawResult(boolean failed) {
        hide(112);
    }

    public Notification newNotification(int type) {
        return newCommonNotification(type);
    }

    /** Leaves the browse-map state for the map state before it. */
    public void cancelBrowseMap() {
        if (com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance().isBrowseState()) {
            com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM.getInstance().run("继续导航");
        }
    }

    /** Hears that a notification went away. */
    public interface OnHideListener {
        void onHide();
    }

    public Notification newOperableNotification(int type) {
        return new Notification(type, true);
    }

    public Notification obtainNotification(int type) {
        return newCommonNotification(type);
    }

    public com.baidu.navisdk.ui.routeguide.mapmode.subview.CommonNotificationView createCommonNotification(int type) {
        return new com.baidu.navisdk.ui.routeguide.mapmode.subview.CommonNotificationView(type);
    }

    public com.baidu.navisdk.ui.routeguide.mapmode.subview.OperableNotificationView createOperableNotification(int type) {
        return new com.baidu.navisdk.ui.routeguide.mapmode.subview.OperableNotificationView(type);
    }

    /** The route went offline or online: the offline-to-online notification (110) ends once online. */
    public void refreshOfflineState() {
        if (!com.baidu.navisdk.comapi.routeplan.BNRoutePlaner.getInstance().isOfflineRoute()) {
            hide(110);
        }
    }

    /** A common notification of the type. */
    public Notification setType(int type) {
        return newCommonNotification(type);
    }

    /** The enlarged map of the page may show unless a notification waits for the user's answer. */
    public boolean isAllowEnlargeMapShow(String page) {
        return !hasOperableNotification();
    }

    public boolean hasOperableNotification() {
        for (Notification n : shown.values()) {
            if (n.operable) {
                return true;
            }
        }
        return false;
    }

    /** Takes the notification of the type away without telling its listener. */
    public void hide(int type) {
        Notification n = shown.remove(type);
        if (n != null) {
            n.remove();
        }
    }

    public void hideNotificationsByType(int type) {
        hide(type);
    }

    /** An event of the guidance hides the notification of its type; the listener learns why. */
    public void dismiss(int type, Bundle bundle) {
        Notification n = shown.remove(type);
        if (n != null) {
            n.remove();
            if (n.listener != null) {
                n.listener.onHide(bundle);
            }
        }
    }

    /** Hides every shown notification; each listener learns of it. */
    public void dismissAll() {
        for (Integer type : new java.util.ArrayList<>(shown.keySet())) {
            dismiss(type, null);
        }
    }

    /** One notification: its texts and buttons, shown in the page's notification container. */
    public class Notification {
        private int type;
        private boolean operable;
        private boolean closeIcon;
        private View.OnClickListener closeListener;
        private com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview2.TimeoutListener timeoutListener;
        private int priority;
        private int autoHideTime;
        private String mainTitle;
        private String subTitle;
        private int displayHeight;
        private android.graphics.drawable.Drawable icon;
        private String confirmText;
        private String cancelText;
        private String thirdText;
        private boolean confirmVisible;
        private boolean cancelVisible;
        private MapModeSubview3.NotificationListener listener;
        private View.OnClickListener cancelListener;
        private OnHideListener hideListener;
        private int backgroundRes;
        private View view;
        private final Runnable autoHide = () -> {
            if (shown.get(Notification.this.type) == Notification.this) {
                shown.remove(Notification.this.type);
                remove();
                if (listener != null) {
                    listener.onAutoHide();
                }
                if (timeoutListener != null) {
                    timeoutListener.onTimeout();
                }
            }
        };

        Notification(int type, boolean operable) {
            this.type = type;
            this.operable = operable;
        }

        public Notification setType(int type) {
            this.type = type;
            return this;
        }

        public Notification setMessage(String text) {
            return setMainTitleText(text);
        }

        public Notification setShowCloseIcon(boolean show) {
            closeIcon = show;
            return this;
        }

        /** Shown as a panel (true) or a bar. */
        public Notification setPanelStyle(boolean panel) {
            return this;
        }

        public Notification setDuration(int ms) {
            return setAutoHideTime(ms);
        }

        /** false: the notification stays until it is answered. */
        public Notification setAutoHide(boolean autoHide) {
            if (!autoHide) {
                autoHideTime = 0;
            }
            return this;
        }

        public Notification setShowCancel(boolean show) {
            operable |= show;
            return setCancelVisible(show);
        }

        public Notification setShowConfirm(boolean show) {
            operable |= show;
            return setConfirmVisible(show);
        }

        public Notification setCloseClickListener(View.OnClickListener listener) {
            closeListener = listener;
            return this;
        }

        public Notification setTimeoutListener(com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview2.TimeoutListener listener) {
            timeoutListener = listener;
            return this;
        }

        public Notification setText(String text) {
            return setMainTitleText(text);
        }

        public Notification setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Notification setOrder(int order) {
            return setPriority(order);
        }

        public Notification setId(int id) {
            return setType(id);
        }

        public Notification setContent(String text) {
            return setSubTitle(text);
        }

        public Notification setListener(MapModeSubview3.NotificationListener listener) {
            return setNotificationListener(listener);
        }

        /** Layout 2 is the dialog with confirm and cancel buttons. */
        public Notification setLayout(int layout) {
            if (layout == 2) {
                operable = true;
                confirmVisible = true;
                cancelVisible = true;
            }
            return this;
        }

        public Notification setAutoHideTime(int ms) {
            autoHideTime = ms;
            return this;
        }

        public Notification setDisplayHeight(int height) {
            displayHeight = height;
            return this;
        }

        public Notification setIcon(android.graphics.drawable.Drawable drawable) {
            icon = drawable;
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof android.widget.ImageView) {
                ((android.widget.ImageView) ((ViewGroup) view).getChildAt(0)).setImageDrawable(drawable);
            }
            return this;
        }

        public Notification setMainTitle(String text) {
            return setMainTitleText(text);
        }

        public Notification setSubTitle(String text) {
            subTitle = text;
            return this;
        }

        public Notification setAutoHideTime(long ms) {
            return setAutoHideTime((int) ms);
        }

        public Notification setShowTime(int ms) {
            return setAutoHideTime(ms);
        }

        public Notification setBackgroundRes(int resId) {
            backgroundRes = resId;
            return this;
        }

        public Notification setOnHideListener(OnHideListener listener) {
            hideListener = listener;
            return this;
        }

        /** No image loading here: the options' default drawable is the icon. */
        public Notification setIconUrl(String url, com.baidu.navisdk.util.navimageloader.ImageLoadOptions options, Object listener) {
            return setIcon(com.baidu.navisdk.ui.util.ViewUtils2.getDrawable(options.getDefaultRes()));
        }

        public Notification setMainTitleText(String text) {
            mainTitle = text;
            return this;
        }

        public Notification setTitle(String text) {
            return setMainTitleText(text);
        }

        /** Mode 2 is the dialog with confirm and cancel buttons. */
        public Notification setMode(int mode) {
            return setLayout(mode);
        }

        /** Whether a tap beside it closes it; the stand-in page has no such tap. */
        public Notification setCloseable(boolean closeable) {
            return this;
        }

        /** A third button; null shows none. */
        public Notification setThirdButtonText(String text) {
            thirdText = text;
            return this;
        }

        public Notification showCloseButton() {
            return setShowCloseIcon(true);
        }

        public Notification setConfirmText(String text) {
            confirmText = text;
            return this;
        }

        public Notification setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Notification setIconVisible(boolean visible) {
            return this;
        }

        public Notification setCancelVisible(boolean visible) {
            cancelVisible = visible;
            return this;
        }

        public Notification setConfirmVisible(boolean visible) {
            confirmVisible = visible;
            return this;
        }

        public Notification setNotificationListener(MapModeSubview3.NotificationListener listener) {
            this.listener = listener;
            return this;
        }

        public Notification setCancelBtnClickListener(View.OnClickListener listener) {
            cancelListener = listener;
            return this;
        }

        public boolean isShowing() {
            return shown.get(type) == this;
        }

        /** Replaces a shown one of the same type unless that one has a higher priority. */
        public boolean show() {
            Notification old = shown.get(type);
            if (old != null && old.priority > priority) {
                return false;
            }
            hide(type);
            shown.put(type, this);
            ViewGroup container = getViewGroup(com.baidu.navisdk.embed.R.id.bnav_rg_notification_container);
            if (container != null) {
                LinearLayout box = new LinearLayout(container.getContext());
                if (backgroundRes != 0) {
                    box.setBackgroundResource(backgroundRes);
                }
                if (icon != null) {
                    android.widget.ImageView iv = new android.widget.ImageView(container.getContext());
                    iv.setImageDrawable(icon);
                    box.addView(iv);
                }
                addText(box, mainTitle, null);
                if (subTitle != null) {
                    addText(box, subTitle, null);
                }
                if (displayHeight > 0) {
                    box.setMinimumHeight(displayHeight);
                }
                if (operable && confirmVisible) {
                    addText(box, confirmText, v -> {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    });
                }
                if (operable && cancelVisible) {
                    addText(box, cancelText, cancelListener != null ? cancelListener : v -> {
                        hide(type);
                        if (listener != null) {
                            listener.onCancel();
                        }
                    });
                }
                if (thirdText != null) {
                    addText(box, thirdText, v -> {
                        hide(type);
                        if (listener != null) {
                            listener.onThirdButtonClick();
                        }
                    });
                }
                if (closeIcon) {
                    addText(box, "×", v -> {
                        hide(type);
                        if (closeListener != null) {
                            closeListener.onClick(v);
                        }
                    });
                }
                container.addView(box);
                view = box;
            }
            if (listener != null) {
                listener.onShow();
            }
            if (autoHideTime > 0) {
                handler.postDelayed(autoHide, autoHideTime);
            }
            return true;
        }

        private void addText(LinearLayout box, String text, View.OnClickListener click) {
            TextView t = new TextView(box.getContext());
            t.setText(text);
            t.setOnClickListener(click);
            box.addView(t);
        }

        void remove() {
            handler.removeCallbacks(autoHide);
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
            if (hideListener != null) {
                hideListener.onHide();
            }
        }
    }
}
