// Stand-in for the navigation SDK's notification view names (MapModeSubview3): the listener of an
// operable notification.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.os.Bundle;

public class MapModeSubview3 {
    public interface NotificationListener {
        default void onShow() {
        }

        default void onHide(Bundle bundle) {
            onHide();
        }

        default void onHide() {
        }

        default void onThirdButtonClick() {
        }

        default void onAutoHide() {
        }

        default void onDismiss() {
        }

        /** The buttons of the offline-to-online notification. */
        default void onCancelClick() {
        }

        default void onForceClick() {
        }

        default void onConfirmClick() {
        }

        default void onConfirm() {
            onQuitNavi();
        }

        /** The cancel button. */
        default void onCancel() {
        }

        /** The confirm button of an indoor-park notification. */
        default void onQuitNavi() {
        }

        /** The cancel ("more spaces") button of an indoor-park notification. */
        default void onMoreSpaces() {
        }
    }
}
