/*
 * Collects real-name verification data. The user's name and ID number are prefilled from the
 * server, and then three photos (ID front, ID back, bank card) are taken with the camera or picked
 * from the gallery. The field type records which photo slot was tapped. After a photo returns,
 * requestToImage previews it and uploads it, and each upload's callback stores the server's photo
 * id in id_one, id_two or id_three. The submit button checks the form and the three ids before
 * affirm sends everything for review.
 */
package com.rd.app.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.MainTabAct;
import com.rd.app.bean.s.AffirmNameBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.dialog.CustomProgressDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.CheckOutIDCard;
import com.rd.app.utils.PhotoUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.RealnameViewHolder;

import java.io.File;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RealnameFrag extends BasicFragment<RealnameViewHolder> implements
		View.OnClickListener {

	/**
	 * Request code for storage permission; onRequestPermissionsResult opens the picker through
	 * PhotoUtils when the first result for this code is granted.
	 */
	private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
	/**
	 * Request code for the combined CAMERA and READ_EXTERNAL_STORAGE request made in
	 * autoObtainCameraPermission.
	 */
	private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;

	public static final int DIALOG_DISMISS = 2;
	private Dialog photoDialog;

	public static String IMAGE_PATH = "cdjr";
	public static final File FILE_SDCARD = Environment
			.getExternalStorageDirectory();
	public static final File FILE_LOCAL = new File(FILE_SDCARD, IMAGE_PATH);
	/**
	 * Folder for camera captures on external storage; camera() creates it if absent, and
	 * onActivityResult rebuilds the captured file's path from it.
	 */
	public static final File FILE_PIC_SCREENSHOT = new File(FILE_LOCAL,
			"images/screenshots");
	private static final int CODE_GALLERY_REQUEST = 0xa0;
	private static final int CODE_CAMERA_REQUEST = 0xa1;
	private static final int CODE_RESULT_REQUEST = 0xa2;

	/**
	 * Photo slot chosen by the last tap: 1 is the ID front, 2 the ID back, 3 the bank card. It is
	 * set before the photo dialog opens and read by requestToImage when the image comes back, so
	 * it must not change in between.
	 */
	private int type;
	/**
	 * Request code for the gallery pick; initDialog passes the literal 100, which equals this
	 * value, so the pick result lands in this branch of onActivityResult.
	 */
	private static final int FLAG_CHOOSE_IMG = 100;
	/**
	 * Request code for the camera capture started in camera().
	 */
	private static final int FLAG_CHOOSE_PHONE = 200;
	private static final int FLAG_MODIFY_FINISH = 300;
	private String path;
	private static final int REQ_CODE_CAPTURE = 100;
	private static final int REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE = 103;

	private CustomProgressDialog progressDialog = null;
	/**
	 * Server ids of the uploaded photos; 0 means that slot has no successful upload yet, and
	 * onClick refuses to submit while any of them is 0.
	 */
	private int id_one;
	private int id_two;
	private int id_three;
	private static final String APP_KEY = "YOUR_APP_KEY";
	private static final String PROGRESS_HIT = "努力加载中。。。。";
	private ProgressDialog mProgressDialog;
	/**
	 * Image file last chosen; requestToImage sets it before the upload methods add it to their
	 * request body.
	 */
	private File file;
	/**
	 * Name of the pending camera file, kept between camera() and onActivityResult so the same path
	 * can be rebuilt once the capture finishes.
	 */
	private String localTempImageFileName = "";
	/**
	 * Timestamp taken once when the fragment is created; all three uploads send this same value
	 * and sign it with NetUtils.getSign.
	 */
	String ts = System.currentTimeMillis() + "";
	String home_url = AppConfig.URL_HOST + "account/upload/idcard.html";


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getString(R.string.auto_invest_real), "", null);
		bindEvent();
		initDialog();
		// Name and ID number are fetched last; the listeners and the photo dialog are already in
		// place, so any tap finds photoDialog set.
		callname();

	}

	private void bindEvent() {

		viewHolder.iv_idcare_person.setOnClickListener(this);
		viewHolder.iv_idcare_guo.setOnClickListener(this);
		viewHolder.lliv_idcare_reaml.setOnClickListener(this);
		viewHolder.invest_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_idcare_person: //上传身份证正面
				type = 1;
				photoDialog.show();
				break;
			case R.id.iv_idcare_guo: //上传身份证反面
				type = 2;
				photoDialog.show();
				break;
			case R.id.lliv_idcare_reaml:
				// The bank card photo is only offered once a card number is typed, because
				// callthree sends that number with the upload.
				if (!TextUtils.isEmpty(viewHolder.ll_et_bank.getText().toString())) {
					//上传银行卡
					type = 3;
					photoDialog.show();
				} else {
					AppTools.toast("请输入上传银行卡卡号");
				}

				break;
			case R.id.invest_btn:  //确定提交
				if (TextUtils.isEmpty(viewHolder.ll_et_name.getText().toString())) {
					AppTools.toast("请输入你的真实姓名");
				} else if (TextUtils.isEmpty(viewHolder.et_idcare.getText().toString())) {
					AppTools.toast("请输入你的身份证号");
				} else if (TextUtils.isEmpty(viewHolder.ll_et_idcard.getText().toString())) {
					AppTools.toast("请输入上传身份证证件号");
				} else {
					// Spaces are removed before the length check, so a grouped number like 6222
					// 0000 0000 0000 counts 16 digits and passes the 15 to 19 range.
					String card = viewHolder.ll_et_bank.getText().toString().replace(" ", "");
					if (card.length()>=15 && card.length()<=19) {
						if (id_one == 0) {
							AppTools.toast("请重新上传第一张相片");
						} else if (id_two == 0) {
							AppTools.toast("请重新上传第二张相片");
						} else if (id_three == 0) {
							AppTools.toast("请重新上传第三张相片");
						} else if (!CheckOutIDCard.IsIDcard(viewHolder.ll_et_idcard.getText().toString())) {
							AppTools.toast("请输入正确的身份证号");
						} else if (!viewHolder.ll_et_idcard.getText().toString().equals(viewHolder.et_idcare.getText().toString())) {
							AppTools.toast("与绑定的身份证号不符");
						} else {
							affirm();
						}
					} else {
						AppTools.toast(getString(R.string.bank_card_add_right_card));
					}

				}
				break;
		}
	}


	private void callname() {
		NetUtils.send("account/toRealName.html", new STokenBean(), new EasyRequset(getActivity()) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				// optString gives an empty string for a missing key, so absent fields leave the
				// inputs empty instead of throwing.
				String cardId = data.optString("cardId");
				String realName = data.optString("realName");
				viewHolder.ll_et_name.setText(realName);
				viewHolder.et_idcare.setText(cardId);

			}
		});

	}

	private void initDialog() {
		photoDialog = dia.getPhotoDialog(getActivity(),
				new View.OnClickListener() { //拍照

					@Override
					public void onClick(View arg0) {
						photoDialog.dismiss();
						// The camera path goes through the permission check first; the gallery
						// path below starts the picker directly.
						autoObtainCameraPermission();
					}
				}, new View.OnClickListener() { //从相册获取

					@Override
					public void onClick(View arg0) {
						photoDialog.dismiss();
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_PICK);
						intent.setType("image/*");
						startActivityForResult(intent, 100);

					}
				});

	}

	private void autoObtainCameraPermission() {

		// Both CAMERA and READ_EXTERNAL_STORAGE must already be granted to open the camera now;
		// otherwise both are requested together and onRequestPermissionsResult resumes the flow.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			if (hasSdcard()) {
				camera();
			} else {
				AppTools.toast("设备没有SD卡！");
			}
		} else {
			// This is true only after an earlier denial, so the toast tells the user they refused
			// before; the request is made either way.
			if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
				AppTools.toast("您已经拒绝过一次");
			}
			ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
		}
	}

	public static boolean hasSdcard() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case STORAGE_PERMISSIONS_REQUEST_CODE:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					PhotoUtils.openPic(getActivity(), CODE_GALLERY_REQUEST);
				} else {
					AppTools.toast("请允许操作SDCard！！");
				}
				break;
			// Results arrive in the order requested, so index 0 is CAMERA and index 1 is
			// READ_EXTERNAL_STORAGE.
			case CAMERA_PERMISSIONS_REQUEST_CODE:
				// Both results, CAMERA and storage, must be granted.
				if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					if (hasSdcard()) {
						camera();
					} else {
						AppTools.toast("设备没有SD卡！");
					}
				} else {
					AppTools.toast("请允许打开相机！！");
				}
				break;
		}
	}

	private void camera() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			try {
				this.localTempImageFileName = "";
				// A fresh name from the current time in milliseconds, in the form <millis>.jpg,
				// gives each capture its own file.
				this.localTempImageFileName = String.valueOf((new Date()).getTime()) + ".jpg";
				File filePath = FILE_PIC_SCREENSHOT;
				if (!filePath.exists()) {
					filePath.mkdirs();
				}
				File f = new File(filePath, localTempImageFileName);
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

				Uri u;
				// Below API 24 a plain file Uri is handed to the camera. From 24 on, the file is
				// registered in MediaStore with its path in the DATA column, and the returned
				// content Uri is passed with read permission granted to the camera app.
				if (Build.VERSION.SDK_INT < 24) {
					u = Uri.fromFile(f);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
					getActivity().startActivityForResult(intent, FLAG_CHOOSE_PHONE);
				} else {
					// add for 7.0
					ContentValues contentValues = new ContentValues(1);
					contentValues.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
					u = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					getActivity().startActivityForResult(intent, FLAG_CHOOSE_PHONE);
				}
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressLint("ShowToast")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == FLAG_CHOOSE_IMG && resultCode == Activity.RESULT_OK) {
			if (data != null) {

				Uri uri = data.getData();
				// A Uri with an authority is a content Uri, and its file path is read from the
				// DATA column. One without is treated as a file Uri whose path is used as is.
				if (!TextUtils.isEmpty(uri.getAuthority())) {
					//查询选择图片
					Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
					//返回 没找到选择图片
					if (null == cursor) {
						Toast.makeText(getActivity(), getString(R.string.none_picture), 0).show();
						return;
					}
					//光标移动至开头 获取图片路径
					cursor.moveToFirst();
					String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
					cursor.close();
					requestToImage(path);
				} else {
					requestToImage(uri.getPath());
				}
			}
		}
		else if (requestCode == FLAG_CHOOSE_PHONE && resultCode == Activity.RESULT_OK) {
			// The camera wrote to the path built in camera(), so the image is located from the
			// saved name rather than from data.
			File file = new File(FILE_PIC_SCREENSHOT, localTempImageFileName);
			requestToImage(file.getAbsolutePath());
		} else if (requestCode == FLAG_MODIFY_FINISH && resultCode == Activity.RESULT_OK) {

			if (data != null) {
				// A result with code 300 carries the image path in the path extra.
				String path = data.getStringExtra("path");
				System.out.println("zuihou " + path);
				requestToImage(path);

			}
		} else if (requestCode == REQUESTCODE_MONEY_MORE_MORE_AUTHORIZE) {
			// The authorize result only shows the returned message.
			String message = data.getStringExtra("message");

			AppTools.toast(message);
		}
	}


	private void requestToImage(String path) {
		file = new File(path);
		// The bitmap only previews the image; the upload reads the file field set above.
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (type == 1) {

			// Each branch opens a new progress dialog before uploading, and the upload callbacks
			// dismiss it on success or failure. Any other type value does nothing.
			createProgressDialog(getActivity());
			callone();
			viewHolder.iv_idcare_person.setImageBitmap(bitmap);
		} else if (type == 2) {
			createProgressDialog(getActivity());
			calltwo();
			viewHolder.iv_idcare_guo.setImageBitmap(bitmap);
		} else if (type == 3) {
			createProgressDialog(getActivity());
			callthree();
			viewHolder.lliv_idcare_reaml.setImageBitmap(bitmap);

		}
	}

	private void callone() {
		// Multipart POST of the ID front (type 1) to home_url with app key, signature, timestamp,
		// token and user id. calltwo and callthree differ only in the type value and the id field
		// they fill, and callthree also adds bankno.
		HttpUtils httpUtils = new HttpUtils();
		RequestParams Params = new RequestParams();

		Params.addBodyParameter("appkey", "YOUR_UPLOAD_APP_KEY");
		Params.addBodyParameter("signa", NetUtils.getSign(ts));
		Params.addBodyParameter("ts", ts);
		Params.addBodyParameter("file", file);
		Params.addBodyParameter("type", "1");
		Params.addBodyParameter("mobileType", "2");
		Params.addBodyParameter("versionNumber", AppTools.getVersion());
		Params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		Params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		Params.addBodyParameter("cardId", viewHolder.et_idcare.getText().toString());
		httpUtils.send(HttpRequest.HttpMethod.POST, home_url,
				Params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						progressDialog.dismiss();
						try {
							JSONObject jsons = new JSONObject(json);
							int res_code = jsons.optInt("res_code");
							String res_msg = jsons.optString("res_msg");
							// 9999 is the success code, and res_data.id is the server's id for
							// this photo, later sent as the front id by affirm. Other codes leave
							// id_one unchanged and show res_msg.
							if (res_code == 9999) {
								JSONObject object = jsons.getJSONObject("res_data");
								id_one = object.optInt("id");
							} else {
								AppTools.toast(res_msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						AppTools.toast(msg);
					}
				});
	}

	private void calltwo() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams Params = new RequestParams();

		Params.addBodyParameter("appkey", "YOUR_UPLOAD_APP_KEY");
		Params.addBodyParameter("signa", NetUtils.getSign(ts));
		Params.addBodyParameter("ts", ts);
		Params.addBodyParameter("file", file);
		Params.addBodyParameter("type", "2");
		Params.addBodyParameter("mobileType", "2");
		Params.addBodyParameter("versionNumber", AppTools.getVersion());
		Params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		Params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		Params.addBodyParameter("cardId", viewHolder.et_idcare.getText().toString());
		httpUtils.send(HttpRequest.HttpMethod.POST, home_url,
				Params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						progressDialog.dismiss();
						try {
							JSONObject jsons = new JSONObject(json);
							int res_code = jsons.optInt("res_code");
							String res_msg = jsons.optString("res_msg");
							// On success the returned id becomes the back id that affirm sends.
							if (res_code == 9999) {
								JSONObject object = jsons.getJSONObject("res_data");
								id_two = object.optInt("id");
							} else {
								AppTools.toast(res_msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						AppTools.toast(msg);
					}
				});
	}


	private void callthree() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams Params = new RequestParams();

		Params.addBodyParameter("appkey", "YOUR_UPLOAD_APP_KEY");
		Params.addBodyParameter("signa", NetUtils.getSign(ts));
		Params.addBodyParameter("ts", ts);
		Params.addBodyParameter("file", file);
		Params.addBodyParameter("type", "3");
		Params.addBodyParameter("mobileType", "2");
		Params.addBodyParameter("versionNumber", AppTools.getVersion());
		Params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		Params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		Params.addBodyParameter("cardId", viewHolder.et_idcare.getText().toString());
		// The bank number is sent as typed, spaces included; onClick strips spaces only for its
		// length test.
		Params.addBodyParameter("bankno", viewHolder.ll_et_bank.getText().toString());
		httpUtils.send(HttpRequest.HttpMethod.POST, home_url,
				Params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String json = responseInfo.result;
						progressDialog.dismiss();
						try {
							JSONObject jsons = new JSONObject(json);
							int res_code = jsons.optInt("res_code");
							String res_msg = jsons.optString("res_msg");
							if (res_code == 9999) {
								JSONObject object = jsons.getJSONObject("res_data");
								// Stored as the bank card photo id that affirm sends.
								id_three = object.optInt("id");
							} else {
								AppTools.toast(res_msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
						AppTools.toast(msg);
					}
				});
	}

	/**
	 * Sends the three photo ids and the card numbers for review. The toast and the switch to
	 * MainTabAct run in onData, once the server accepts the submission.
	 */
	private void affirm() {
		AffirmNameBean sBean = new AffirmNameBean();
		// The card id comes from the upload field, which onClick has already required to equal the
		// prefilled ID number.
		sBean.setCardId(viewHolder.ll_et_idcard.getText().toString());
		sBean.setFrontId(id_one);
		sBean.setBackId(id_two);
		sBean.setBank_card_id(id_three);
		sBean.setBankno(viewHolder.ll_et_bank.getText().toString());
		NetUtils.send("account/realname.html", sBean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				AppTools.toast("实名认证审核中");
				ActivityUtils.push(RealnameFrag.this.getActivity(), MainTabAct.class);
			}
		});
	}

	private void createProgressDialog(Activity activity) {
		// Each call replaces the field with a new dialog; the upload callbacks dismiss whichever
		// dialog the field holds when they run.
		progressDialog = CustomProgressDialog.createDialog(activity);
		progressDialog
				.setMessage(PROGRESS_HIT);
		progressDialog.show();
	}

}
