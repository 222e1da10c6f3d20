/*
 * Base FragmentActivity. On creation it opens the SharedPreferences named by BaseParam.APP and
 * registers itself in a static list, and on destroy it removes itself from that list. It also
 * builds request data: initxUtilsWeb sets appkey, signa and ts query parameters on a URI builder,
 * and initArray fills parallel name and value lists with the same three entries.
 */
package com.rd.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.RequestParams;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.BaseParam;

import java.util.ArrayList;
import java.util.List;

public class BaseAct extends FragmentActivity {
    /**
     * Static, so one list is shared by every BaseAct instance; onCreate adds each activity and
     * onDestroy removes it.
     */
    private static List<Activity> activityList = new ArrayList<Activity>();
    public static MyApplication myApp;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    private static final String TAG = "BaseAct";
    public GetDialog dia = null;
    public Dialog progressDialog = null;//显示进度条
    public String URL=null;//接口路径
    public RequestParams params =new RequestParams();
    public Uri.Builder builder=new Uri.Builder();
    public ArrayList<String> param =new ArrayList<>();
    public ArrayList<String> value =new ArrayList<>();
    public Dialog overdueDialog;//检测是否在别处登录弹框
    /**
     * 拼接固定地址接口
     */
    public void initxUtilsWeb (String URL_PATH){
        // builder is a field, so its query is cleared before this call appends its appkey/signa/ts
        // set.
        System.gc();
        // Seconds since the epoch; the same ts goes to AppTools.httpPermission and to the ts
        // parameter, so the two match.
        long ts=System.currentTimeMillis()/1000;
        URL=BaseParam.URL_HOST+URL_PATH;
        builder.path(URL);
        builder.clearQuery();
        builder.appendQueryParameter("appkey", BaseParam.AILC_APPKEY);
        builder.appendQueryParameter("signa", AppTools.httpPermission(ts));
        builder.appendQueryParameter("ts",String.valueOf(ts));
    }
    /**
     初始化数据
     */
    public void initArray(){
        // Fresh lists replace any earlier entries; param and value are parallel, so index i of
        // param names index i of value.
        param=null;
        value=null;
        param = new ArrayList<>();
        value = new ArrayList<>();
        System.gc();
        long ts=System.currentTimeMillis()/1000;
        param.add("appkey");
        value.add(BaseParam.AILC_APPKEY);
        param.add("signa");
        value.add(AppTools.httpPermission(ts));
        param.add("ts");
        value.add(String.valueOf(ts));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        preferences = this.getSharedPreferences(BaseParam.APP, 0);
        editor = preferences.edit();

        BaseAct.this.activityList.add(this);
        myApp = MyApplication.getInstance();
        dia = new GetDialog();

    }

    @Override
    protected void onDestroy() {
        activityList.remove(this);
        super.onDestroy();
    }
}
