/*
 * Slider puzzle check that must pass before a verification code is sent. The constructor shows the
 * first puzzle, dragging the seek bar moves the piece with the progress, and releasing posts the
 * progress with the puzzle key, phone, type, code type and old-user flag to the check endpoint. A
 * result of 1 closes the dialog and reports success. A result of -1 shows the message and fetches
 * a new puzzle through PicLicenseCodeUtil, whose listener feeds updatePicLicenseCode. Any other
 * result closes the dialog and reports failure. updatePhone can change the phone and code type
 * before the next check.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.SeekBar;

import com.car.portal.R;
import com.car.portal.databinding.DialogViewLicenseCodeBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.PicLicenseCodeEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.PicLicenseCodeUtil;

import java.util.HashMap;
import java.util.Map;

import listener.PicCodeResultListener;

/**
 * 滑动图片验证码：拖动滑块补全图片，通过后服务端按 type（2 找回密码、3 修改手机号、4 更多号码、5 绑定手机号）
 * 向 phone 发送短信（codeType 0）或语音（codeType 1）验证码
 */
public class PicLicenseCodeDialog extends Dialog {

    private final DialogViewLicenseCodeBinding binding;
    private final int type;
    private int codeType;
    private String phone;
    private boolean isChecked;
    private PicLicenseCodeEntity entity;
    private Bitmap bigBitmap;
    private PicCodeResultListener picCodeResultListener;
    private final PicLicenseCodeUtil picLicenseCodeUtil = new PicLicenseCodeUtil();

    public PicLicenseCodeDialog(Context context, PicLicenseCodeEntity entity, int type, int codeType, String phone) {
        super(context, R.style.dialog);
        this.type = type;
        this.codeType = codeType;
        this.phone = phone;
        binding = DialogViewLicenseCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touching outside does not close it, so the ways out are cancel, which also calls
        // onCancel, and the check result branches.
        setCanceledOnTouchOutside(false);
        binding.ivCancel.setOnClickListener(v -> {
            dismiss();
            if (picCodeResultListener != null) {
                picCodeResultListener.onCancel();
            }
        });
        binding.ivRefresh.setOnClickListener(v -> refresh());
        // Every puzzle the util fetches, from the refresh button or after a miss, goes through
        // updatePicLicenseCode, so the images, offsets and seek range reset together.
        picLicenseCodeUtil.setPicLicenseCodeListener(this::updatePicLicenseCode);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (bigBitmap != null && binding.ivBg.getWidth() > 0) {
                    // Progress is in pixels of the source bitmap and is scaled to the shown width:
                    // progress 120 on a 600-pixel bitmap shown 300 wide moves the piece 60. This
                    // is skipped until a bitmap exists and the image is laid out.
                    binding.ivSlide.setTranslationX(progress * (float) binding.ivBg.getWidth() / bigBitmap.getWidth());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // A new drag hides the warning and state icon left from the last miss.
                binding.tvWarn.setVisibility(View.GONE);
                binding.ivSlideState.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release position is sent, so each drag makes one request.
                check(seekBar.getProgress());
            }
        });
        updatePicLicenseCode(entity);
    }

    public void updatePhone(String phone, int codeType) {
        this.phone = phone;
        this.codeType = codeType;
    }

    public void updatePhone(String phone, int codeType, boolean isChecked) {
        updatePhone(phone, codeType);
        this.isChecked = isChecked;
    }

    public void updatePicLicenseCode(PicLicenseCodeEntity entity) {
        this.entity = entity;
        // Decoding yields null for an empty or missing image, which leaves the view blank and
        // gives the 100 seek range below.
        bigBitmap = decode(entity.getBigImage());
        binding.ivBg.setImageBitmap(bigBitmap);
        binding.ivSlide.setImageBitmap(decode(entity.getSmallImage()));
        binding.ivSlide.setTranslationX(0);
        if (bigBitmap != null && entity.getYHeight() != null) {
            // Posted so the width is read after layout; the server's vertical offset is scaled the
            // same way as the horizontal one.
            binding.ivSlide.post(() -> {
                if (binding.ivBg.getWidth() > 0) {
                    binding.ivSlide.setTranslationY(entity.getYHeight() * (float) binding.ivBg.getWidth() / bigBitmap.getWidth());
                }
            });
        }
        // The range is the bitmap width minus the piece width, so the piece cannot run past the
        // right edge: 300 minus 50 gives 250. The max with 1 keeps the range positive when the
        // piece is as wide as the image.
        int max = bigBitmap == null ? 100 : bigBitmap.getWidth() - (entity.getWidth() == null ? 0 : entity.getWidth());
        binding.seekBar.setMax(Math.max(max, 1));
        binding.seekBar.setProgress(0);
    }

    public void setPicCodeResultListener(PicCodeResultListener picCodeResultListener) {
        this.picCodeResultListener = picCodeResultListener;
    }

    private void refresh() {
        picLicenseCodeUtil.getPicLicenseData(getContext());
    }

    /**
     * Accepts plain Base64 or a data URI, dropping everything up to the first comma. It returns
     * null for null or empty input, and BitmapFactory returns null for bytes it cannot decode.
     */
    private static Bitmap decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        if (base64.contains(",")) {
            base64 = base64.substring(base64.indexOf(',') + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 校验滑块位置，通过则发送验证码
     */
    private void check(int x) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", entity == null ? "" : entity.getKey());
        map.put("x", x);
        map.put("phone", phone);
        map.put("type", type);
        map.put("codeType", codeType);
        // Stays false unless the three-argument updatePhone set it.
        map.put("wx_retrieve_old_user", isChecked);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_checkPicLicenseCode), map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // A missing result counts as 0 and so takes the failure branch.
                int code = result.getResult() == null ? 0 : result.getResult();
                if (code == 1) {
                    dismiss();
                    if (picCodeResultListener != null) {
                        picCodeResultListener.onPicCodeResult();
                    }
                } else if (code == -1) {
                    // 滑块位置不对：提示后换一张图
                    binding.ivSlideState.setVisibility(View.VISIBLE);
                    binding.tvWarn.setVisibility(View.VISIBLE);
                    binding.tvWarn.setText(result.getMessage());
                    refresh();
                } else {
                    dismiss();
                    if (picCodeResultListener != null) {
                        // Failure reaches the listener twice: first with the code and message,
                        // then with the message alone.
                        picCodeResultListener.onPicCodeResult(code, result.getMessage());
                        picCodeResultListener.onPicCodeFaile(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error leaves the dialog open on the same puzzle and only tells the
                // listener.
                if (picCodeResultListener != null) {
                    picCodeResultListener.onPicCodeFaile("网络异常，请稍后再试");
                }
            }
        });
    }
}
