package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the recognisers: turns a camera preview frame (NV21) into bitmaps, cuts the parts of the
 * card out of them and saves them as JPEG files under date-based names.
 */
public abstract class SDK {

    /**
     * Parts of the card front as fractions of its width and height (left, top, right, bottom):
     * the portrait on the right and the ID-number line along the bottom.
     */
    private static final float[] HEAD = {0.62f, 0.10f, 0.94f, 0.80f};
    private static final float[] ID_SHOTS = {0.33f, 0.78f, 0.94f, 0.93f};

    private static long lastNameTime;

    /**
     * The whole frame as a bitmap, or null when data is not a full NV21 frame of width x height.
     */
    protected Bitmap getRawPhoto(byte[] data, int width, int height, IDCardScan.Result result) {
        int frame = width * height;
        if (width <= 0 || height <= 0 || data == null || data.length < frame * 3 / 2) {
            return null;
        }
        int[] argb = new int[frame];
        for (int j = 0; j < height; j++) {
            int uv = frame + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = Math.max((data[j * width + i] & 0xff) - 16, 0) * 1192;
                int v = (data[uv + (i & ~1)] & 0xff) - 128;
                int u = (data[uv + (i & ~1) + 1] & 0xff) - 128;
                int r = clamp(y + 1634 * v);
                int g = clamp(y - 833 * v - 400 * u);
                int b = clamp(y + 2066 * u);
                argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * The card turned upright: the frame with the rotation the recogniser reports undone. The
     * preview guides the card to fill the frame, so the whole frame is taken as the card.
     */
    protected Bitmap getTrimedPhoto(byte[] data, int width, int height, IDCardScan.Result result) {
        Bitmap raw = getRawPhoto(data, width, height, result);
        if (raw == null || result.rotateAngle % 360 == 0) {
            return raw;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(-result.rotateAngle);
        Bitmap trimed = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), matrix, true);
        if (trimed != raw) {
            raw.recycle();
        }
        return trimed;
    }

    /** The portrait cut from the trimmed card front. */
    protected Bitmap getHeadPhoto(Bitmap trimed, IDCardScan.Result result) {
        return cut(trimed, HEAD);
    }

    /** The ID-number line cut from the trimmed card front. */
    protected Bitmap getIdShots(Bitmap trimed, IDCardScan.Result result) {
        return cut(trimed, ID_SHOTS);
    }

    /**
     * Writes the bitmap as a JPEG file name in the folder dir, making the folder when missing. A
     * null bitmap writes nothing.
     */
    protected void saveBitmap(String dir, String name, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File folder = new File(dir);
        folder.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(folder, name));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The current time as yyyyMMddHHmmssSSS. Each call gives a later time than the one before, so
     * the images of one scan, saved within the same millisecond, do not overwrite each other.
     */
    protected static synchronized String getDateAsName() {
        lastNameTime = Math.max(System.currentTimeMillis(), lastNameTime + 1);
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date(lastNameTime));
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : value > 262143 ? 262143 : value;
    }

    private static Bitmap cut(Bitmap source, float[] part) {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int left = (int) (w * part[0]);
        int top = (int) (h * part[1]);
        return Bitmap.createBitmap(source, left, top, Math.max(1, (int) (w * part[2]) - left),
                Math.max(1, (int) (h * part[3]) - top));
    }
}
