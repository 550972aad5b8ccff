/*
 * Stands in for the Baidu Face SDK's FaceConfig: the capture settings. The stand-in's capture uses
 * the crop size, the number of cached images and the liveness actions; the quality thresholds are
 * kept as given.
 */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    private float blurnessValue, brightnessValue, brightnessMaxValue;
    private float occlusionLeftEyeValue, occlusionRightEyeValue, occlusionNoseValue, occlusionMouthValue;
    private float occlusionLeftContourValue, occlusionRightContourValue, occlusionChinValue;
    private float headPitchValue, headYawValue, headRollValue;
    private int minFaceSize;
    private float notFaceValue, eyeClosedValue;
    private int cacheImageNum = 3;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom, sound;
    private float scale = 1f;
    private int cropWidth = 480, cropHeight = 640;
    private float enlargeRatio;
    private int secType;
    private long timeDetectModule;
    private float faceFarRatio, faceClosedRatio;

    public void setBlurnessValue(float v) { blurnessValue = v; }
    public void setBrightnessValue(float v) { brightnessValue = v; }
    public void setBrightnessMaxValue(float v) { brightnessMaxValue = v; }
    public void setOcclusionLeftEyeValue(float v) { occlusionLeftEyeValue = v; }
    public void setOcclusionRightEyeValue(float v) { occlusionRightEyeValue = v; }
    public void setOcclusionNoseValue(float v) { occlusionNoseValue = v; }
    public void setOcclusionMouthValue(float v) { occlusionMouthValue = v; }
    public void setOcclusionLeftContourValue(float v) { occlusionLeftContourValue = v; }
    public void setOcclusionRightContourValue(float v) { occlusionRightContourValue = v; }
    public void setOcclusionChinValue(float v) { occlusionChinValue = v; }
    public void setHeadPitchValue(float v) { headPitchValue = v; }
    public void setHeadYawValue(float v) { headYawValue = v; }
    public void setHeadRollValue(float v) { headRollValue = v; }
    public void setMinFaceSize(int v) { minFaceSize = v; }
    public void setNotFaceValue(float v) { notFaceValue = v; }
    public void setEyeClosedValue(float v) { eyeClosedValue = v; }
    public void setCacheImageNum(int v) { cacheImageNum = v; }
    public void setLivenessTypeList(List<LivenessTypeEnum> v) { livenessTypeList = v; }
    public void setLivenessRandom(boolean v) { livenessRandom = v; }
    public void setSound(boolean v) { sound = v; }
    public void setScale(float v) { scale = v; }
    public void setCropHeight(int v) { cropHeight = v; }
    public void setCropWidth(int v) { cropWidth = v; }
    public void setEnlargeRatio(float v) { enlargeRatio = v; }
    public void setSecType(int v) { secType = v; }
    public void setTimeDetectModule(long v) { timeDetectModule = v; }
    public void setFaceFarRatio(float v) { faceFarRatio = v; }
    public void setFaceClosedRatio(float v) { faceClosedRatio = v; }

    /**
     * Only these four settings can be read back in this stub. The Face SDK's FaceConfig also has
     * getters for the thresholds, head angles, ratios and other values set above, which here are
     * stored and never read.
     */
    public int getCacheImageNum() { return cacheImageNum; }
    public List<LivenessTypeEnum> getLivenessTypeList() { return livenessTypeList; }
    public int getCropWidth() { return cropWidth; }
    public int getCropHeight() { return cropHeight; }
}
