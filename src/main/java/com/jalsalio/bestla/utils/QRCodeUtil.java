/*
 * Renders text as a QR code bitmap. The overloads fill in defaults and call the full
 * createQRCodeBitmap: UTF-8, margin "4", black on white, and no fill image or logo. The full
 * method encodes the text with ZXing at the requested size and trims the surrounding blank area
 * with deleteWhite. It then colours each set module from a fill image or a solid colour and, if a
 * logo is given, draws it centred through addLogo. The method returns null on empty content, on a
 * non-positive size or on an encoding failure.
 */
package com.jalsalio.bestla.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 生成二维码图片
 *
 */
public class QRCodeUtil {

    public static Bitmap createQRCodeBitmap(String content, int size) {
        // The margin is passed as the string "4"; when the margin argument is empty, the full
        // method puts the integer 1 into the hints instead.
        return createQRCodeBitmap(content, size, "UTF-8", "4",
                Color.BLACK, Color.WHITE, null, null, 0f);
    }

    public static Bitmap createQRCodeBitmap(String content, int size, @ColorInt int color_black, @ColorInt int color_white) {
        return createQRCodeBitmap(content, size, "UTF-8", "4",
                color_black, color_white, null, null, 0f);
    }

    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap logoBitmap, float logoPercent) {
        return createQRCodeBitmap(content, size, "UTF-8", "4",
                Color.BLACK, Color.WHITE, null, logoBitmap, logoPercent);
    }

    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap targetBitmap) {
        return createQRCodeBitmap(content, size, "UTF-8", "4",
                Color.BLACK, Color.WHITE, targetBitmap, null, 0f);
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param content              内容
     * @param size                 大小
     * @param targetBitmap         用于填充黑色块的图片
     * @param logoBitmap           中间的Logo图片
     * @param percent              Logo图片大小比例
     */
    public static Bitmap createQRCodeBitmap(String content, int size, String characterSet,
                                            String margin, @ColorInt int color_black, @ColorInt int color_white,
                                            Bitmap targetBitmap, Bitmap logoBitmap, float percent) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            // Empty or null content yields null rather than an exception, so callers must check
            // the result.
            return null;
        }
        // 宽和高>0
        if (size <= 0) {
            return null;
        }
        try {
            // Error correction level H tolerates the most damaged modules, which a centred logo
            // relies on. The character set falls back to utf-8 when it is empty.
            Hashtable<EncodeHintType, Object> hs = new Hashtable<>();
            // 字符转码格式设置
            hs.put(EncodeHintType.CHARACTER_SET, TextUtils.isEmpty(characterSet) ? "utf-8" : characterSet);
            // 容错率设置
            hs.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 空白边距设置
            hs.put(EncodeHintType.MARGIN, TextUtils.isEmpty(margin) ? 1 : margin);
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
                    hs);
            // 判断截屏图片是否为空，不为空对图片进行缩放
            if (null != targetBitmap) {
                // The fill image is scaled to the full requested size, but the matrix is trimmed
                // afterwards. Pixel (x, y) of the trimmed code therefore samples the fill image
                // from its top-left corner, not from a matching offset.
                targetBitmap = Bitmap.createScaledBitmap(targetBitmap, size, size, false);
            }
            // Trimming removes the encoder's blank border, so the final bitmap is usually smaller
            // than size.
            matrix = deleteWhite(matrix);// 删除白边
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getWidth(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        if (targetBitmap != null) {
                            // Index y * width + x stores the pixels row by row, which is the
                            // layout setPixels reads with a stride equal to the width.
                            pixels[y * matrix.getWidth() + x] = targetBitmap.getPixel(x, y);
                        } else {
                            pixels[y * matrix.getWidth() + x] = color_black;
                        }
                    } else {
                        pixels[y * matrix.getWidth() + x] = color_white;
                    }
                }
            }
            // Both the bitmap and setPixels use the matrix width for both dimensions.
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getWidth(), Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getWidth());
            if (logoBitmap != null) {
                // addLogo returns a new bitmap composed on top of this one.
                bitmap = addLogo(bitmap, logoBitmap, percent);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // An encoding failure is printed and reported as null, like the two input checks
            // above.
            return null;
        }
    }

    /**
     * 删除白边
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // getEnclosingRectangle returns left, top, width and height of the set modules.
        int[] rec = matrix.getEnclosingRectangle();
        // Adding one makes the copy one column and one row larger than the box. For example, the
        // box [4, 4, 100, 100] produces a 101 by 101 matrix that reads source cells 4 through 104.
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();

        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                // Each result cell (i, j) copies the source cell offset by the box's left and top.
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * 在二维码中间添加Logo图案，默认为二维码的20%
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo,float percent) {
        if (src == null) {
            return null;
        }
        if (logo == null) {
            // A null logo returns the QR bitmap unchanged instead of copying it.
            return src;
        }
        //默认为二维码的20%
        if (percent < 0f || percent > 1f) {
            // A fraction outside 0 to 1 falls back to 0.2. A fraction of 0 is kept, which scales
            // the logo to nothing.
            percent = 0.2f;
        }

        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // The canvas is scaled about the centre so the logo becomes percent of the QR width and
        // height. For example, with a 200 px code, a 50 px logo and a percent of 0.2, the scale is
        // 0.8. The logo, drawn from 75 to 125, shrinks to 80 to 120, which is 40 px.
        canvas.scale(percent * srcWidth / logoWidth, percent * srcHeight / logoHeight, srcWidth / 2, srcHeight / 2);
        // Integer halves place the logo's centre at the canvas centre before the scale is applied.
        canvas.drawBitmap(logo, srcWidth / 2 - logoWidth / 2, srcHeight / 2 - logoHeight / 2, null);
        return bitmap;
    }

}
