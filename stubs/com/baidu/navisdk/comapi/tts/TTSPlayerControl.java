// Stand-in for the navigation SDK's voice output (TTSPlayerControl). No speech engine runs here:
// a played text is logged and kept as the current output until stopped.
package com.baidu.navisdk.comapi.tts;

import android.util.Log;

public class TTSPlayerControl {
    private static String current;

    public static void playTTS(String text, int speechType) {
        current = text;
        Log.i("TTSPlayerControl", "play(" + speechType + "): " + text);
    }

    public static void stopVoiceTTSOutput() {
        current = null;
    }
}
