// Stand-in for the navigation SDK's voice recognition check (AsrStateChecker): recognition is
// available where the build has it.
package com.baidu.navisdk.asr;

import com.baidu.navisdk.NaviFlags;

public class AsrStateChecker {
    public static boolean isAvailable() {
        return NaviFlags.isAsrAvailable();
    }
}
