/*
 * Checks card completeness and keeps the raw frame, without reading any text fields. The native
 * recognizer is always called with the judge flag set to 1, and the completeness flag is copied
 * for front and back cards alike. When a raw bitmap exists and imgPath is non-empty, it is saved
 * as a JPEG named by getDateAsName, and its path and rotation angle are recorded.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;

public class OnlyCompleteSDK extends SDK {

    protected ResultData recognize(byte[] data, int width, int height, String imgPath) {
        IDCardScan.Result result = new IDCardScan.Result();
        // The judge flag is fixed at 1 so the result carries a completeness value for both sides.
        int r = IDCardScan.RecognizeCardPreview(data, width, height, result, 1);
        // Positive codes and -7 continue; zero and other negative codes return null.
        if (r <= 0 && r != -7) {
            return null;
        }

        if (result.isEmpty()) {
            return null;
        }

        // Only side, completeness, angle and raw image path are filled; name, ID and other text
        // fields stay at their defaults.
        ResultData resultData = new ResultData();
        // card type 0: front side of the card
        if (result.getCardType() == 0) {
            resultData.setIsComplete(result.getCardComplete());

            resultData.setIsFront(true);
            String originPath = null;
            // The raw bitmap is saved only with a non-empty imgPath and is recycled right after
            // saving.
            Bitmap bitmapOrigin = getRawPhoto(data, width, height, result);
            if (null != bitmapOrigin && !TextUtils.isEmpty(imgPath)) {

                resultData.setAngel(result.rotateAngle);

                String name = getDateAsName() + ".jpg";

                originPath = new File(imgPath, name).getAbsolutePath();
                saveBitmap(imgPath, name, bitmapOrigin);

                resultData.setOriImagePath(originPath);
                bitmapOrigin.recycle();
            }
        // card type 2: back side of the card
        } else if (result.getCardType() == 2) {
            // The back side follows the same steps as the front, differing only in the isFront
            // flag.
            resultData.setIsComplete(result.getCardComplete());

            resultData.setIsFront(false);
            String originPath = null;
            Bitmap bitmapOrigin = getRawPhoto(data, width, height, result);
            if (null != bitmapOrigin && !TextUtils.isEmpty(imgPath)) {

                resultData.setAngel(result.rotateAngle);

                String name = getDateAsName() + ".jpg";

                originPath = new File(imgPath, name).getAbsolutePath();
                saveBitmap(imgPath, name, bitmapOrigin);

                resultData.setOriImagePath(originPath);
                bitmapOrigin.recycle();
            }


        } else {
            return null;
        }

        return resultData;
    }
}
