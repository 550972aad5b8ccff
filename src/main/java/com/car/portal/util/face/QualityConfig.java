/*
 * Holds face-capture quality limits (blur, illumination range, occlusion per face part, pitch, yaw
 * and roll angles); Lombok @Data generates the getters and setters that QualityConfigManager
 * fills.
 */
package com.car.portal.util.face;

import lombok.Data;

/**
 * 人脸采集质量阈值：模糊度、光照范围、各部位遮挡和头部角度
 */
@Data
public class QualityConfig {
    private float blur;
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private int pitch;
    private int yaw;
    private int roll;
}
