/*
 * Turns one camera preview frame into a ResultData. It runs the native IDCardScan recognizer, then
 * maps each recognized text line to a field by its line type code. The five-argument recognize
 * forwards haveShots as true to the six-argument overload. Front cards fill personal fields and,
 * on the ID-number line, can save a cropped JPEG under imgPath; back cards fill issuing authority
 * and validity. A rejected return code, an empty result or any other card type yields null.
 */
package com.pelrofen.idcardscan.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pelrofen.nativelib.IDCardScan;

import java.io.File;

public class AdapterSDK extends SDK {

    /**
     * Shortcut for callers that always want the ID-number crop; it changes nothing else.
     */
    protected ResultData recognize(byte[] data, int width, int height, String imgPath, int isJudgeCardFull) {
        return recognize(data, width, height, true, imgPath, isJudgeCardFull);
    }

    public ResultData recognize(byte[] data, int width, int height, boolean haveShots, String imgPath, int isJudgeCardFull) {
        IDCardScan.Result result = new IDCardScan.Result();
        // The native call fills result in place, and isJudgeCardFull is passed through unchanged.
        int r = IDCardScan.RecognizeCardPreview(data, width, height, result, isJudgeCardFull);
        // Positive return codes and -7 go on to parsing; zero and every other negative code end
        // with null.
        if (r <= 0 && r != -7) {
            return null;
        }

        if (result.isEmpty()) {
            return null;
        }

        ResultData resultData = new ResultData();
        // card type 0: front side of the card
        if (result.getCardType() == 0) {
            // Completeness is copied only when it was asked of the native call with 1; otherwise
            // ResultData keeps its default.
            if (isJudgeCardFull == 1) {
                resultData.setIsComplete(result.getCardComplete());
            }

            resultData.setIsFront(true);
            String text;
            int length = result.linesNum;
            String shotsPath = null;
            // Front lines are read up to linesNum, so slots beyond the recognized count are
            // skipped.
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

                        // The crop is made only inside the ID-number case, so a front result with
                        // no type-0 line never saves an image; it needs both a trimmed bitmap and
                        // a non-empty imgPath.
                        if (haveShots) {
                            Bitmap bitmapTrimed = getTrimedPhoto(data, width, height, result);

                            if (null != bitmapTrimed && !TextUtils.isEmpty(imgPath)) {
                                // The ID-number crop is cut from the trimmed card, which is why
                                // bitmapTrimed is recycled only after this save.
                                Bitmap bitmapIdShots = getIdShots(bitmapTrimed, result);
                                String name = getDateAsName() + ".jpg";

                                // The absolute path is built from the same folder and name that
                                // saveBitmap receives, so the stored path matches the written file
                                // name.
                                shotsPath = new File(imgPath, name).getAbsolutePath();
                                saveBitmap(imgPath, name, bitmapIdShots);

                                resultData.setIdShotsPath(shotsPath);

                                // getIdShots may return null, so only a real bitmap is recycled;
                                // both are freed right after saving to release pixel memory.
                                if (null != bitmapIdShots) {
                                    bitmapIdShots.recycle();
                                }
                                bitmapTrimed.recycle();
                            }
                        }


                        break;
                }
            }

        // card type 2: back side of the card
        } else if (result.getCardType() == 2) {
            resultData.setIsFront(false);

            String text;
            // Back lines are read over the whole lineType array, so lineText must be at least as
            // long as lineType.
            int length = result.lineType.length;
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

        } else {
            return null;
        }

        return resultData;
    }
}
