/*
 * Opens the OCR library's camera screen to capture ID card sides, bank cards and two other
 * document types, and sends captured image files to the OCR service for recognition. Each discern
 * method builds an Intent for CameraActivity with an output file from FileUtil.getSaveFile and a
 * content type, then starts it for a result with one of three request codes. initAccessToken must
 * obtain a token before initLicense sets up native quality control with the license it reads. The
 * rec methods wrap a file path in request parameters, submit it asynchronously to the shared OCR
 * singleton, and log results or errors from the listener callbacks.
 */
package com.rd.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;

import java.io.File;

public class CardRecognitionUtil {
    private FragmentActivity mActivity;
    /**
     * Shared by ID card front, ID card back and bank card captures, so the request code alone does
     * not tell those three apart when the result comes back.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Driving and vehicle captures each get their own code even though both ask the camera for the
     * same "general" content type, so the code is what separates them.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE = 103;
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 104;

    /**
     * context must be an Activity so the captured result comes back to its onActivityResult with
     * the request code used below.
     */
    public static void discernIdCardFront(final Activity context) {
        Intent intent = new Intent(context, CameraActivity.class);
        // The camera screen writes its image to this absolute path; the same path can then be
        // handed to a rec method.
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(context.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "IDCardFront");
        context.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public static void discernIdCardBack(final Activity context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(context.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "IDCardBack");
        context.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public static void discernIdCardFrontAuto(final Activity context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(context.getApplication()).getAbsolutePath());
        // nativeEnable and nativeEnableManual switch on the camera screen's native quality
        // control, which initLicense sets up once a token has been obtained.
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType",
                "IDCardFront");
        context.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public static void discernIdCardBackAuto(final Activity context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(context.getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType",
                "IDCardBack");
        context.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public static void discernBankCard(final Activity context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(context.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "bankCard");
        context.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    //驾驶证
    public static void discernDrivingCard(final Activity context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(context.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        context.startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
    }

    //车辆证
    public static void discernVehicleCard(final Activity context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(context.getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        context.startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE);
    }

    /**
     * 获取 token 后初始化本地质量控制
     */
    public static void initAccessToken(final Activity context) {
        // The token request is asynchronous; initLicense runs only from onResult, so native
        // quality control is set up only after a token arrives, and on failure the error is just
        // logged.
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense(context);
                Log.d("CardRecognitionUtil", "accessToken initialized");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                Log.e("CardRecognitionUtil", "onError:" + error.getMessage());
            }
        }, context.getApplicationContext());
    }

    private static void initLicense(final Activity context) {
        // Initializes native camera support with the license from the OCR singleton; failures are
        // reported only through the callback below, never thrown to the caller.
        CameraNativeHelper.init(context, OCR.getInstance().getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Codes 10, 11 and 12 map to fixed Chinese messages; any other code is
                        // logged as its number, so errorCode 13 logs "13".
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        // msg is assigned in several branches, so it is not effectively final and
                        // cannot be captured by the Runnable; this final copy can.
                        final String s = msg;
                        // The log call is posted to the activity's UI thread instead of running on
                        // the callback's thread.
                        context.runOnUiThread(new Runnable() {
                            public void run() {
                                Log.e("CardRecognitionUtil", s);
                            }
                        });
                    }
                });
    }

    /**
     * 识别身份证
     */
    public static void recIDCard(final Activity context, final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        // Nothing here checks that filePath exists or is readable; it is handed to the SDK as is.
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(40);

        // Recognition is asynchronous: recIDCard returns at once and the listener runs later, so
        // no result is available when the method returns.
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult result) {
                if (result != null) {
                    if (result.getName() != null) result.getName().toString();
                    if (result.getGender() != null) result.getGender().toString();
                    if (result.getEthnic() != null) result.getEthnic().toString();
                    if (result.getIdNumber() != null) result.getIdNumber().toString();
                    if (result.getAddress() != null) result.getAddress().toString();
                }
            }

            @Override
            public void onError(OCRError error) {
                Log.e("CardRecognitionUtil", "识别出错,请查看log错误代码" + "    onError: " + error.getMessage());

            }
        });
    }

    /**
     * 识别银行卡
     */
    public static void recBankCard(final Activity context, final String filePath) {
        // Unlike the ID card request, no direction detection or compression quality is set; only
        // the image file is sent.
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));

        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(final BankCardResult result) {
                if (result != null && result.getBankCardType() != BankCardResult.BankCardType.Credit
                        && result.getBankCardType() != BankCardResult.BankCardType.Debit) {
                }
            }

            @Override
            public void onError(OCRError error) {
                Log.e("CardRecognitionUtil", "识别出错,请查看log错误代码" + "    onError: " + error.getMessage());

            }
        });
    }

    /**
     * 识别驾驶证
     */
    public static void recDrivingCard(final Activity context, final String filePath) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        // Asks the service to detect image orientation; the vehicle request does not set this.
        param.putParam("detect_direction", true);
        OCR.getInstance().recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The whole response is logged as raw JSON under the tag "MainActivity" instead of
                // being parsed into fields.
                Log.d("MainActivity", result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                Log.e("CardRecognitionUtil", "识别出错,请查看log错误代码" + "    onError: " + error.getMessage());
            }
        });
    }

    /**
     * 识别车辆证
     */
    public static void recVehicleCard(final Activity context, final String filePath) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance().recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // Same raw JSON logging as the driving licence path.
                Log.d("MainActivity", result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                Log.e("CardRecognitionUtil", "识别出错,请查看log错误代码" + "    onError: " + error.getMessage());
            }
        });
    }
}
