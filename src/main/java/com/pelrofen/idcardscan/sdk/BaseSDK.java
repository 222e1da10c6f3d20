/*
 * Minimal recognition that runs the native recognizer with the judge flag fixed at 0. Text lines
 * are mapped to front or back fields, and only the raw frame image is saved under imgPath. No
 * completeness, colour, portrait or crop output is produced. The raw path and rotation angle are
 * set together, and only when a bitmap was produced and imgPath is non-empty. A rejected native
 * code, an empty result or an unknown card type returns null.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;

public class BaseSDK extends SDK {

    protected ResultData recognize(byte[] data, int width, int height, String imgPath) {
        IDCardScan.Result result = new IDCardScan.Result();
        // The judge flag is fixed at 0, so completeness is neither asked of the recognizer nor
        // reported.
        int r = IDCardScan.RecognizeCardPreview(data, width, height, result, 0);
        // Positive codes and -7 continue; zero and every other negative code return null.
        if (r <= 0 && r != -7) {
            return null;
        }

        if (result.isEmpty()) {
            return null;
        }

        ResultData resultData = new ResultData();
        // card type 0: front side of the card
        if (result.getCardType() == 0) {
            resultData.setIsFront(true);
            String text;
            int length = result.linesNum;
            String originPath = null;
            // Front lines are bounded by linesNum; line type codes without a case are ignored.
            for (int i = 0; i < length; i++) {
                text = result.lineText[i];
                switch (result.lineType[i]) {
                    case 1:
                        resultData.setName(text);
                        break;
                    case 2:
                        resultData.setSex(text);
                        break;
                    case 3:
                        resultData.setNational(text);
                        break;
                    case 4:
                        resultData.setBirthday(text);
                        break;
                    case 5:
                        resultData.setAddress(text);
                        break;
                    case 0:
                        resultData.setId(text);
                        break;
                }
            }

            // The raw bitmap is built from the original frame data and the native result.
            Bitmap bitmapOrigin = getRawPhoto(data, width, height, result);
            // With an empty imgPath nothing is written, and the angle and path stay unset even
            // though text fields were filled.
            if (null != bitmapOrigin && !TextUtils.isEmpty(imgPath)) {

                resultData.setAngel(result.rotateAngle);

                String name = getDateAsName() + ".jpg";

                originPath = new File(imgPath, name).getAbsolutePath();
                saveBitmap(imgPath, name, bitmapOrigin);

                resultData.setOriImagePath(originPath);
                // Recycled once saved, so the bitmap must not be used after this point.
                bitmapOrigin.recycle();
            }
        // card type 2: back side of the card
        } else if (result.getCardType() == 2) {
            resultData.setIsFront(false);

            String text;
            // Back lines are read over the full lineType array, so lineText must be at least as
            // long.
            int length = result.lineType.length;
            String originPath = null;
            for (int i = 0; i < length; i++) {
                text = result.lineText[i];
                switch (result.lineType[i]) {
                    case 14:
                        resultData.setIssueauthority(text);
                        break;
                    case 7:
                        resultData.setValidity(text);
                        break;
                }
            }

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
