/*
 * Captures a view as a bitmap, scales it to 500 px wide and draws it onto a fixed 500×400 card
 * with a solid background. The card is then shrunk until its JPEG encoding at quality 100 is no
 * more than 128 KB. getCacheBitmapFromView feeds drawWXMiniBitmap, which loops over isOverSize and
 * imageZoom. imageZoom calls zoomImage to divide width and height by the square root of the size
 * ratio, because encoded size grows roughly with pixel area.
 */
package com.car.portal.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import java.io.ByteArrayOutputStream;

public class WXMiniBitmapUtils {

    //生成bitmap
    public static Bitmap drawWXMiniBitmap(Bitmap bitmap){
        int linewidth = bitmap.getWidth();
        int lineheight = bitmap.getHeight();
        int qrwidth=500;
        int qrheight=400;

        // The card size is fixed whatever the source size; anything beyond it is clipped.
        Bitmap bactive = Bitmap.createBitmap(qrwidth, qrheight, Bitmap.Config.ARGB_8888);
        //获得画布资源
        Canvas canvasTemp = new Canvas(bactive);
        //绘制一片颜色做背景
        canvasTemp.drawRGB(0x16,0x9A,0xDA); // 设置分享卡片的背景色。

        Paint paint = new Paint();
        //将画布放上画布
        canvasTemp.drawBitmap(bactive, 0.0f, 0.0f, paint);

        //计算出在画布上的点的位置
        int xposition=0;
        int yposition=0;
        linewidth = bitmap.getWidth();
        lineheight = bitmap.getHeight();
        //如果内容过小，就居中显示
        if(bitmap.getHeight()<bactive.getHeight()){
            // A source shorter than 400 px is centred vertically, e.g. height 300 gives y = 50;
            // taller sources start at the top and lose their bottom part, and x is always 0.
            yposition=(bactive.getHeight()-bitmap.getHeight())/2;
            Point p=new Point(xposition,yposition);
            canvasTemp.drawBitmap(bitmap, p.x, p.y, paint);
        }else{
            Point p=new Point(xposition,yposition);
            canvasTemp.drawBitmap(bitmap, p.x, p.y, paint);
        }
        canvasTemp.save();
        canvasTemp.restore();

        //反复缩小，直到压缩后不超过128KB
        while(true){
            // Each pass encodes the bitmap again to measure it; the loop ends only when the size
            // is within 128 KB.
            boolean overSize = isOverSize(bactive, 128);
            if(overSize){
                bactive = imageZoom(bactive);
            }else{
                break;
            }
        }

        return bactive;
    }

    //传入view获取bitmap
    public static Bitmap getCacheBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true); //启用DrawingCache并创建位图 ,如果不加，创建出来的bitmap是一个全透明的（全部透明）
        view.buildDrawingCache(true); //创建一个DrawingCache
        Bitmap bitmap = view.getDrawingCache(); //存储view当前状态的显示图片
        //                参数bitmap是初始位图，x,y是起始坐标，width,height是新位图的宽高、matrix需要应用到原位图的矩阵、filter：如果源位图更改，是否过滤源位图，这里一般传false。
        //生成的新的Bitmap为原图缩放后截取一部分的图片，使用Bitmap.createBitmap()
        //如果就传入bitmap、x、y、w、h参数，生成的新bitmap不一定是原图，只是原图的一部分，位置取决于X、Y，请与生成长图对比，所以需要缩放或截取。
        //利用标准计算缩放倍数
        int mapwidth = bitmap.getWidth();
        int mapheight = bitmap.getHeight();
        int qrwidth=500;
        int linewidth = qrwidth;// 定义画出图片的宽度
        // Example: a view 1000 px wide gives a scale of 0.5, so the width becomes 500 and the
        // height is halved, which keeps the aspect ratio.
        float scaleWidth = ((float) linewidth / mapwidth); // 按固定大小缩放 sWidth
        Matrix mx = new Matrix(); // 矩阵大小设置
        mx.postScale(scaleWidth,scaleWidth); //设置缩放比例
        Bitmap bitmapView = Bitmap.createBitmap(bitmap,0,0,mapwidth,mapheight,mx,false);
        // Turned off after createBitmap has copied the cached pixels into a new bitmap.
        view.setDrawingCacheEnabled(false);
        return drawWXMiniBitmap(bitmapView);
    }
    //超过128KB时按大小倍数的平方根缩小宽高
    public static Bitmap imageZoom(Bitmap bitMap ){
        //图片允许最大空间   单位：KB
        double maxSize =128.00;
        //将bitmap放至数组中，意在得到bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes only to measure the size; e.g. 512 KB is 4 times the limit, so each side is
        // divided by 2, which cuts the area about fourfold.
        bitMap.compress( Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length/1024;
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            double i = mid / maxSize;
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            bitMap = zoomImage(bitMap, bitMap.getWidth() / Math.sqrt(i),
                    bitMap.getHeight() / Math.sqrt(i));
        }
        return bitMap;
    }
    //判断图片压缩后是否超过sizeLimit（KB）
    public static boolean isOverSize(Bitmap bitMap ,int sizeLimit){
        //图片允许最大空间   单位：KB
        double maxSize =sizeLimit;
        //将bitmap放至数组中，意在得到bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Same measurement as in imageZoom; sizes are compared in whole KB against sizeLimit.
        bitMap.compress( Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length/1024;
        if(mid>maxSize){
            return true;
        }else{
            return false;
        }
    }
    //按比例缩放
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        // Width and height get separate factors, derived from the current size and the target
        // size.
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Uses the original width and height as the source rectangle; the matrix sets the output
        // size, and filter true smooths the scaling.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }
}
