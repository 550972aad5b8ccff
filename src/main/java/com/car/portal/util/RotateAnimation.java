/*
 * A 600 ms flip around the Y axis. Each frame maps progress 0..1 to 0..±180 degrees through a
 * Camera, subtracts a half turn past the midpoint so the second half shows the right way round,
 * and moves the pivot to the given centre. The listener receives each frame's progress before the
 * matrix is built. setXY can change the centre and direction before a new run.
 */
package com.car.portal.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕 Y 轴翻转的动画（中心点 centerX/centerY，reverse 决定方向），每帧把进度告诉监听者，
 * 以便翻到一半时换内容
 */
public class RotateAnimation extends Animation {

    public interface InterpolatedTimeListener {
        void interpolatedTime(float interpolatedTime);
    }

    private float centerX;
    private float centerY;
    private boolean reverse;
    private Camera camera;
    private InterpolatedTimeListener listener;

    public RotateAnimation(float centerX, float centerY, boolean reverse) {
        setXY(centerX, centerY, reverse);
        setDuration(600);
    }

    public void setXY(float centerX, float centerY, boolean reverse) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.reverse = reverse;
    }

    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here, so applyTransformation relies on initialize having run
        // first; the framework does that before the first frame.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (listener != null) {
            listener.interpolatedTime(interpolatedTime);
        }
        // Worked example with reverse false: at 0.25 the angle is -45°; at 0.75 it is -135° and
        // then +180° = 45°; at 1.0 it ends at 0°, unmirrored.
        float degrees = (reverse ? 180f : -180f) * interpolatedTime;
        // 过半后再转 180 度，让内容保持正面朝向
        if (interpolatedTime > 0.5f) {
            degrees -= reverse ? 180f : -180f;
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before the rotation and back after it makes the flip
        // turn around (centerX, centerY) instead of the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
