// Stand-in for the navigation SDK's voice output (TTSPlayerControl). No speech engine runs here:
// a played text is logged and kept as the current output until stopped.
package com.baidu.navisdk.comapi.tts;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TTSPlayerControl {
    private static String current;
    private static int speechCount;
    private static final List<TTSPlayStateListener> playStateListeners = new CopyOnWriteArrayList<>();

    /** Start and end of each played text; with no speech engine a text ends as soon as it starts. */
    public interface TTSPlayStateListener {
        void onPlayStart(String speechId);

        void onPlayEnd(String speechId);
    }

    public static class TTSPlayStateAdapter implements TTSPlayStateListener {
        @Override
        public void onPlayStart(String speechId) {
        }

        @Override
        public void onPlayEnd(String speechId) {
        }
    }

    public interface TTSPlayerListener {
        String getCurTTSSpeech();
    }

    public static void addTTSPlayStateListener(TTSPlayStateListener listener) {
        if (!playStateListeners.contains(listener)) {
            playStateListeners.add(listener);
        }
    }

    public static void removeTTSPlayStateListener(TTSPlayStateListener listener) {
        playStateListeners.remove(listener);
    }

    public static TTSPlayerListener getTTSPlayerListener() {
        return () -> current;
    }

    public static void playTTS(String text, int speechType) {
        current = text;
        Log.i("TTSPlayerControl", "play(" + speechType + "): " + text);
        String speechId = "android-" + (++speechCount);
        for (TTSPlayStateListener listener : playStateListeners) {
            listener.onPlayStart(speechId);
        }
        for (TTSPlayStateListener listener : playStateListeners) {
            listener.onPlayEnd(speechId);
        }
    }

    public static void stopVoiceTTSOutput() {
        current = null;
    }
}
