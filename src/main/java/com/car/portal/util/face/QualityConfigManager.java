/*
 * One shared holder of the current face quality limits. readQualityFile builds a QualityConfig
 * from small per-level tables and stores it, and getConfig hands that object out. getConfig
 * returns null until readQualityFile has run at least once.
 */
package com.car.portal.util.face;

import android.content.Context;

/**
 * 人脸质量等级：0 正常、1 宽松、2 严格，越严格允许的模糊、遮挡和角度越小
 */
public class QualityConfigManager {

    private static final QualityConfigManager INSTANCE = new QualityConfigManager();
    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    public void readQualityFile(Context context, int level) {
        // Each table is indexed by level, so index 0, 1 and 2 give the normal, loose and strict
        // values.
        float[] occlusion = {0.5f, 0.7f, 0.3f};
        float[] blur = {0.5f, 0.8f, 0.3f};
        int[] angle = {20, 30, 10};
        // A level outside 0..2, such as -1 or 3, falls back to level 0.
        int i = level >= 0 && level < occlusion.length ? level : 0;
        QualityConfig c = new QualityConfig();
        c.setBlur(blur[i]);
        // Illumination differs only at the ends: level 0 gets 40..240, level 1 gets 30..240 and
        // level 2 gets 40..220.
        c.setMinIllum(i == 1 ? 30 : 40);
        c.setMaxIllum(i == 2 ? 220 : 240);
        c.setLeftEyeOcclusion(occlusion[i]);
        c.setRightEyeOcclusion(occlusion[i]);
        c.setNoseOcclusion(occlusion[i]);
        c.setMouseOcclusion(occlusion[i]);
        c.setLeftContourOcclusion(occlusion[i]);
        c.setRightContourOcclusion(occlusion[i]);
        c.setChinOcclusion(occlusion[i]);
        c.setPitch(angle[i]);
        c.setYaw(angle[i]);
        c.setRoll(angle[i]);
        // The new object is assigned only after every field is set, and it replaces whatever an
        // earlier call stored.
        config = c;
    }

    public QualityConfig getConfig() {
        return config;
    }
}
