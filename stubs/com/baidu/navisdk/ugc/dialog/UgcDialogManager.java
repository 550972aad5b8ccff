// Stand-in for the navigation SDK's UGC dialog manager (UgcDialogManager): the open UGC dialogs and
// the activity requests they started.
package com.baidu.navisdk.ugc.dialog;

import android.app.Dialog;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UgcDialogManager {
    private static final UgcDialogManager INSTANCE = new UgcDialogManager();
    private final List<Dialog> dialogs = new ArrayList<>();
    private final Set<Integer> requests = new HashSet<>();

    public static UgcDialogManager getInstance() {
        return INSTANCE;
    }

    public void dismissAll() {
        for (Dialog d : new ArrayList<>(dialogs)) {
            d.dismiss();
        }
        dialogs.clear();
    }

    private com.baidu.navisdk.ugc.listener.PickPictureListener picListener;

    /** Opens the system picture picker; its answer comes back through onActivityResult. */
    public void pickPicture(android.app.Activity activity, int requestCode, com.baidu.navisdk.ugc.listener.PickPictureListener listener, int count) {
        picListener = listener;
        requests.add(requestCode);
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    public void dismiss() {
        dismissAll();
    }

    /** Hands a picker's answer to the listener that asked for it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!requests.remove(requestCode) || picListener == null) {
            return;
        }
        if (resultCode == android.app.Activity.RESULT_OK && data != null && data.getData() != null) {
            com.baidu.navisdk.util.common.PictureUtils.PictureInfo info = new com.baidu.navisdk.util.common.PictureUtils.PictureInfo();
            info.info = data.getData().toString();
            picListener.onPicked(info);
        } else {
            picListener.onFailed("cancel");
        }
    }

    public boolean isActivityRequest(int requestCode) {
        return requests.contains(requestCode);
    }

    /** An activity a UGC dialog started has answered. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        requests.remove(requestCode);
    }
}
