/*
 * A single callback through which the caller receives a PicLicenseCodeEntity.
 */
package listener;

import com.car.portal.entity.PicLicenseCodeEntity;

/**
 * 图片验证码数据回调
 */
public interface PicLicenseCodeListener {
    void onPicLicenseCodeData(PicLicenseCodeEntity picLicenseCodeEntity);
}
