/*
 * Runs native recognition on a preview frame and, besides the text fields, saves up to four JPEGs
 * under imgPath for a front card and two for a back card. The front gets the raw frame, portrait,
 * ID-number crop and trimmed card; the back gets the raw frame and trimmed card. Completeness and
 * colour flags come from the native result on both sides. The raw image is built from the frame
 * data, while the portrait and ID crop are cut from the trimmed bitmap. Each file is named by
 * getDateAsName with a .jpg suffix. Null is returned for a rejected code, an empty result or any
 * other card type.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;

public class AdvancedSDK extends SDK {

    protected ResultData recognize(byte[] data, int width, int height, String imgPath, int isJudgeCardFull) {
        IDCardScan.Result result = new IDCardScan.Result();
        // isJudgeCardFull is forwarded as given, yet the completeness flag below is copied
        // whatever its value.
        int r = IDCardScan.RecognizeCardPreview(data, width, height, result, isJudgeCardFull);
        // Only positive codes and -7 reach parsing; zero and other negatives return null.
        if (r <= 0 && r != -7) {
            return null;
        }

        if (result.isEmpty()) {
            return null;
        }

        ResultData resultData = new ResultData();
        // card type 0: front side of the card
        if (result.getCardType() == 0) {
            resultData.setIsComplete(result.getCardComplete());
            resultData.setIsColorImage(result.isColorImage());
            resultData.setIsFront(true);
            String text;
            int length = result.linesNum;
            String headPath = null;
            String shotsPath = null;
            String originPath = null;
            // Text mapping finishes before any image work, so every field is set whether or not
            // images are saved.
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

            // Saving needs both a decoded bitmap and a non-empty imgPath; with an empty imgPath no
            // angle or image paths are recorded.
            Bitmap bitmapOrigin = getRawPhoto(data, width, height, result);
            if (null != bitmapOrigin && !TextUtils.isEmpty(imgPath)) {

                // The rotation angle is recorded only together with a saved raw image.
                resultData.setAngel(result.rotateAngle);

                String name = getDateAsName() + ".jpg";

                originPath = new File(imgPath, name).getAbsolutePath();
                saveBitmap(imgPath, name, bitmapOrigin);

                resultData.setOriImagePath(originPath);
                bitmapOrigin.recycle();
            }

            Bitmap bitmapTrimed = getTrimedPhoto(data, width, height, result);

            if (null != bitmapTrimed && !TextUtils.isEmpty(imgPath)) {
                // Portrait and ID-number crops are both derived from bitmapTrimed, so it must stay
                // alive until each is saved.
                Bitmap bitmapHead = getHeadPhoto(bitmapTrimed, result);

                // A missing portrait skips only its own file; the ID crop and trimmed card are
                // still saved.
                if (null != bitmapHead) {
                    String name = getDateAsName() + ".jpg";

                    headPath = new File(imgPath, name).getAbsolutePath();
                    saveBitmap(imgPath, name, bitmapHead);

                    resultData.setAvatarPath(headPath);

                    bitmapHead.recycle();
                }

                Bitmap bitmapIdShots = getIdShots(bitmapTrimed, result);
                if (null != bitmapIdShots) {
                    String name = getDateAsName() + ".jpg";

                    shotsPath = new File(imgPath, name).getAbsolutePath();
                    saveBitmap(imgPath, name, bitmapIdShots);

                    resultData.setIdShotsPath(shotsPath);

                    if (null != bitmapIdShots) {
                        bitmapIdShots.recycle();
                    }
                }

                // The trimmed card is saved last, reusing the originPath local, and its path goes
                // to the trim field, not the original-image field.
                String name = getDateAsName() + ".jpg";

                originPath = new File(imgPath, name).getAbsolutePath();
                saveBitmap(imgPath, name, bitmapTrimed);

                resultData.setTrimImagePath(originPath);


                // Recycled only after the head and ID crops have been cut from it and it has been
                // saved.
                bitmapTrimed.recycle();
            }
        // card type 2: back side of the card
        } else if (result.getCardType() == 2) {
            resultData.setIsComplete(result.getCardComplete());
            resultData.setIsColorImage(result.isColorImage());
            resultData.setIsFront(false);
            String text;
            // Back lines are read over the full lineType array, so lineText must be at least as
            // long.
            int length = result.lineType.length;
            String trimedPath = null;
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

            // The back side saves only the raw and trimmed images; no portrait or ID crop is
            // attempted.
            Bitmap bitmapTrimed = getTrimedPhoto(data, width, height, result);

            if (null != bitmapTrimed && !TextUtils.isEmpty(imgPath)) {
                String name = getDateAsName() + ".jpg";

                trimedPath = new File(imgPath, name).getAbsolutePath();
                saveBitmap(imgPath, name, bitmapTrimed);

                resultData.setTrimImagePath(trimedPath);

                bitmapTrimed.recycle();
            }
        } else {
            return null;
        }

        return resultData;
    }
}
