/*
 * Plays a raw sound resource through one shared SoundPool, created on first use with room for ten
 * streams.
 */
package com.car.portal.util;

import android.content.Context;
import android.media.SoundPool;

public class SoundPoolHelper {

    private Context context;
    private static SoundPool soundPool;
    private static int soundID;

    /**
     * @brief 音乐播放器组件
     * @param context
     * @param voice 播放的音乐id
     */

    public static void play(Context context,int voice) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        }
        // Each call loads the resource again and plays it once loading completes, at full volume
        // with no loop. Every call replaces the listener.
        soundID = soundPool.load(context, voice, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(sampleId, 1, 1, 1, 0, 1);
            }
        });
    }
}
