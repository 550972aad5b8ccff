/*
 * Decodes images from files or streams at a reduced size and compresses bitmaps into bounded byte
 * arrays. The sampled decoders share a two-pass pattern: read only the bounds, compute a
 * power-of-two inSampleSize with sampleSizeFor, then decode for real. The compression helpers
 * re-encode at falling quality until a byte size is met or a quality floor is reached.
 */
package com.car.portal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoadUtils {

	/** 默认解码最大边长 */
	public static final int DECODE_MAX_SIDE = 2048;

	public static Bitmap decodeFileSampled(String absPath) {
		return decodeFileSampled(absPath, DECODE_MAX_SIDE);
	}

	/**
	 * @param in open 可只读一次，本方法会在内部缓冲为 byte[]；调用方负责关闭 {@code in}
	 */
	public static Bitmap decodeStreamSampled(InputStream in) throws IOException {
		return decodeStreamSampled(in, DECODE_MAX_SIDE);
	}

	/**
	 * 先 inJustDecodeBounds 读宽高，再以 inSampleSize 降采样解码，避免直接 decode 大图导致 OOM。
	 *
	 * @param absPath    文件绝对路径
	 * @param maxSidePx  降采样后长边上限像素
	 */
	public static Bitmap decodeFileSampled(String absPath, int maxSidePx) {
		BitmapFactory.Options opt1 = new BitmapFactory.Options();
		opt1.inJustDecodeBounds = true;
		// This pass only fills outWidth and outHeight. A fresh Options object is used next so the
		// bounds-only flag cannot carry over into the real decode.
		BitmapFactory.decodeFile(absPath, opt1);
		BitmapFactory.Options opt2 = new BitmapFactory.Options();
		opt2.inSampleSize = sampleSizeFor(opt1.outWidth, opt1.outHeight, maxSidePx);
		return BitmapFactory.decodeFile(absPath, opt2);
	}

	/**
	 * 先把流整段读入内存再解码（流可只读一次）；内部完成探测与 decode。
	 *
	 * @param in        输入流，调用方负责关闭
	 * @param maxSidePx 降采样后长边上限像素
	 */
	public static Bitmap decodeStreamSampled(InputStream in, int maxSidePx) throws IOException {
		// The whole stream is buffered because the bounds pass would consume it, and a second read
		// is needed for the real decode.
		byte[] bytes = readAllBytes(in);
		BitmapFactory.Options optBounds = new BitmapFactory.Options();
		optBounds.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, optBounds);
		BitmapFactory.Options optDecode = new BitmapFactory.Options();
		optDecode.inSampleSize = sampleSizeFor(optBounds.outWidth, optBounds.outHeight, maxSidePx);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, optDecode);
	}

	/**
	 * 压缩证明上传：长边不超过 {@code maxSidePx}，再以 {@code quality} 起压缩为 JPEG，
	 * 超过 1024KB 时每次降 10 重新压缩，quality 不再大于 50 时停止。
	 */
	public static byte[] compressProofToBytes(Bitmap src, int quality, int maxSidePx) {
		Bitmap bitmap = src;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int maxSide = Math.max(w, h);
		// For example, 4000x3000 with maxSidePx 1600 gives ratio 0.4 and a result of 1600x1200.
		// Math.max keeps a very thin side from reaching 0.
		if (maxSide > maxSidePx) {
			float ratio = maxSidePx / (float) maxSide;
			int nw = Math.max(1, (int) (w * ratio));
			int nh = Math.max(1, (int) (h * ratio));
			bitmap = Bitmap.createScaledBitmap(bitmap, nw, nh, true);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// Because of integer division, the loop runs while the output is at least 1025 KB.
		// Starting from 90 it tries 80, 70, 60 and 50, then stops even if the output is still
		// larger.
		while (baos.toByteArray().length / 1024 > 1024 && quality > 50) {
			baos.reset();
			quality -= 10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		return baos.toByteArray();
	}

	public static Bitmap compressScale(Bitmap src) {
		return compressScaleDoing(src, 50);
	}

	public static Bitmap compressScaleDoing(Bitmap src, int minQual) {
		Bitmap result = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		if (baos.toByteArray().length / 1024 > 1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
			baos.reset();//重置baos即清空baos
			src.compress(Bitmap.CompressFormat.JPEG, minQual, baos);
		}
		InputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(isBm, null, opts);
		opts.inJustDecodeBounds = false;
		int w = opts.outWidth;
		int h = opts.outHeight;
		int sampleSize = 1;
		// Uses a fixed 270 by 480 target. A 1080x720 image gets 1080/270 = 4, while a square image
		// matches neither branch and keeps 1.
		if (w > h && w > 270f) {
			sampleSize = (int) (w / 270f);
		} else if (w < h && h > 480f) {
			sampleSize = (int) (h / 480f);
		}
		if (sampleSize <= 0) {
			sampleSize = 1;
		}
		opts.inSampleSize = sampleSize;
		result = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opts);
		return result;
	}

	public static byte[] createBitmapThumbnail(Bitmap bitMap, int thumbnail_size_byte) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitMap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		int quality = 100;
		// The first pass is PNG; later passes are JPEG from quality 100 downward. Because quality
		// drops after each pass, the last quality tried is 20 before the check against 10 ends the
		// loop.
		while (baos.toByteArray().length > thumbnail_size_byte && quality != 10) {
			baos.reset();
			bitMap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			quality = quality - 10;
		}
		return baos.toByteArray();
	}

	private static byte[] readAllBytes(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int r;
		while ((r = in.read(buf)) != -1) {
			bos.write(buf, 0, r);
		}
		return bos.toByteArray();
	}

	/** inSampleSize 为 2 的幂次，使解码后长边不超过 maxSide */
	private static int sampleSizeFor(int outW, int outH, int maxSide) {
		int maxSrc = Math.max(outW, outH);
		if (maxSide <= 0 || maxSrc <= maxSide) {
			return 1;
		}
		int size = 1;
		// Doubles until the long side fits. For example, 5000 with maxSide 2048 checks 5000, then
		// 2500, then 1250, so the result is 4.
		while (maxSrc / size > maxSide) {
			size *= 2;
		}
		return size;
	}

}
