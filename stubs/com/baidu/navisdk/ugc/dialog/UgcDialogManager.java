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

    public boolean isActivityRequest(int requestCode) {
        return requests.contains(requestCode);
    }

    /** An activity a UGC dialog started has answered. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        requests.remove(requestCode);
    }
}
