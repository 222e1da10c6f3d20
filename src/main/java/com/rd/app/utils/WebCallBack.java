/*
 * Exposes methods that JavaScript in a WebView can call to close the hosting activity with a
 * result. Each call posts its work to a Handler, which sets result code 1 and finishes the
 * activity.
 */
package com.rd.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;

public class WebCallBack {
    public static final String TAG = WebCallBack.class.getSimpleName();

    private Context context;
    private String type="";
    /**
     * 1 equals Activity.RESULT_FIRST_USER, the first code for app-defined results.
     */
    private int RESULTCODE=1;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * construct it on the UI thread for the posted work to run there.
     */
    Handler mHandler=new Handler();

    public WebCallBack(Context context,String type) {
        this.context = context;
        this.type=type;
    }

    @JavascriptInterface
    public void webCallBack(final String status,final  String passward,final String key,final String mackey) {
        // WebView calls JavaScript bridge methods on a background thread, so the activity work is
        // posted rather than done here.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // context must be the Activity showing the WebView; any other Context throws
                // ClassCastException here.
                Activity activity=(Activity)context;
                Intent intent = new Intent();
                intent.putExtra("status",status);
                intent.putExtra("passward",passward);
                intent.putExtra("key",key);
                intent.putExtra("mackey",mackey);
                // The four strings return in the result Intent under the keys status, passward,
                // key and mackey.
                activity.setResult(RESULTCODE,intent);
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void webRechWith(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity=(Activity)context;
                Intent intent = new Intent();
                activity.setResult(RESULTCODE,intent);
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void accountSet() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity=(Activity)context;
                Intent intent = new Intent();
                activity.setResult(RESULTCODE,intent);
                activity.finish();
            }
        });
    }

    @JavascriptInterface
    public void homefragment() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity=(Activity)context;
                Intent intent = new Intent();
                activity.setResult(RESULTCODE,intent);
                activity.finish();
            }
        });
    }
}
