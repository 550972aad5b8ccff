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

    /** Told each text the engine plays, for testing the voice channel. */
    public interface TtsEnginePlayTestListener {
        void onPlayTest(String msg);
    }

    private static TtsEnginePlayTestListener playTestListener;

    public static void setTtsEnginePlayTestListener(TtsEnginePlayTestListener listener) {
        playTestListener = listener;
    }

    public static void playTTS(TtsParams params) {
        playTTS(params.text, params.force ? 1 : 0);
    }

    public static void playTTS(String text, int speechType) {
        current = text;
        if (playTestListener != null) {
            playTestListener.onPlayTest(text);
        }
        Log.i("TTSPlayerControl", "play(" + speechType + "): " + text);
        String speechId = "android-" + (++speechCount);
        for (TTSPlayStateListener listener : playStateListeners) {
            listener.onPlayStart(speechId);
        }
        for (TTSPlayStateListener listener : playStateListeners) {
            listener.onPlayEnd(speechId);
        }
    }

    /** A text of the voice assistant; spoken like any other. */
    public static void playXDTTSText(String text, int speechType) {
        playTTS(text, speechType);
    }

    public static void stopVoiceTTSOutput() {
        current = null;
    }
}
