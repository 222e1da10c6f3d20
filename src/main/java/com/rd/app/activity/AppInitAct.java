/*
 * Collects device details (screen size and density, memory figures, IP address, network type,
 * model and manufacturer), logs them, and posts most of them in an SAppInitBean to the
 * home/init.html endpoint. The response is parsed with Gson into an RAppInitBean. Each config
 * entry whose nid matches one of four known keys is saved under that same key in the private
 * SharedPreferences file named URLS. initApp returns nothing, and the saving happens in the
 * EasyRequset onData callback.
 */
package com.rd.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.rd.app.bean.r.RAppInitBean;
import com.rd.app.bean.s.SAppInitBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.GetSystemInfomationUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitAct {

    public void initApp(MyApplication myApplication){

        //获取屏幕分辨率以及密度信息
        HashMap screenParameters = GetSystemInfomationUtil.getScreenParameters(myApplication);
        // These casts unbox the raw map's values, so a missing key or a non-Integer value throws
        // here.
        int screenWidth = (int) screenParameters.get("screenWidth");
        int screenHeight = (int) screenParameters.get("screenHeight");
        int densityDpi = (int) screenParameters.get("densityDpi");
        Log.d("AppInitAct", "屏幕尺寸：宽度 = " + screenWidth + "  高度 = " + screenHeight + "  密度 = " + densityDpi);

        //获取手机可用内存和ROM
        String systemTotalMemorySize = GetSystemInfomationUtil.getSystemTotalMemorySize(myApplication);
        String systemAvaialbeMemorySize = GetSystemInfomationUtil.getSystemAvaialbeMemorySize(myApplication);
        Log.d("AppInitAct", "手机内存：系统总内存大小 = " + systemTotalMemorySize + "  系统可用内存大小 = " + systemAvaialbeMemorySize);

        //IP地址
        int localIpAddress = GetSystemInfomationUtil.getLocalIpAddress(myApplication);
        // Turns the int from getLocalIpAddress into the string that is logged and sent as ip.
        String ipAddress = GetSystemInfomationUtil.intToIp(localIpAddress);
        Log.d("AppInitAct", "IP地址：Ip = " + ipAddress);

        //网络状态
        String currentNetType = GetSystemInfomationUtil.getCurrentNetType(myApplication);
        Log.d("AppInitAct", "网络状态：" + currentNetType);

        //手机唯一标识
        String imei = GetSystemInfomationUtil.getIMEI(myApplication);
        Log.d("AppInitAct", "手机唯一标识：" + imei);

        //手机机型
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        Log.d("AppInitAct","手机机型信息：手机型号 = " + model + "  手机厂商 = " + manufacturer);


        SharedPreferences urls = myApplication.getSharedPreferences("URLS", Context.MODE_PRIVATE);
        // Final so that the anonymous EasyRequset callback below can write the URL keys through
        // it.
        final SharedPreferences.Editor edit = urls.edit();

        SAppInitBean sAppInitBean = new SAppInitBean();
        sAppInitBean.setSystem(3);
        sAppInitBean.setChannel("yingyongbao");
        // Model is sent as manufacturer, a colon, then model; for example manufacturer X and model
        // Y give "X:Y".
        sAppInitBean.setModel(manufacturer + ":" + model);
        sAppInitBean.setUniqueId("uniqueId");
        sAppInitBean.setResolutionRatioHeight(String.valueOf(screenHeight));
        sAppInitBean.setResolutionRatioWidth(String.valueOf(screenWidth));
        sAppInitBean.setDpi(String.valueOf(densityDpi));
        // ROM receives the total memory size string and RAM the available memory size string.
        sAppInitBean.setROM(systemTotalMemorySize);
        sAppInitBean.setRAM(systemAvaialbeMemorySize);
        sAppInitBean.setIp(ipAddress);
        sAppInitBean.setNetwork(currentNetType);
        NetUtils.send("home/init.html", sAppInitBean, new EasyRequset() {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                Log.d("AppInitAct", "onData === " + data);
                Gson gson = new Gson();
                // Gson maps the response JSON onto RAppInitBean; fields missing from the JSON keep
                // their default values.
                RAppInitBean rAppInitBean = gson.fromJson(data.toString(), RAppInitBean.class);
                if (rAppInitBean != null) {
                    List<RAppInitBean.ConfigListBean> configList = rAppInitBean.getConfigList();
                    if (configList != null && configList.size() > 0) {
                        for (int i = 0; i < configList.size(); i++) {
                            RAppInitBean.ConfigListBean configListBean = configList.get(i);
                            // A null entry ends the whole callback through return, so later
                            // entries are not saved, while earlier matches are already applied.
                            if (configListBean == null) {
                                return;
                            }
                            // A switch on a String throws NullPointerException if getNid() returns
                            // null; nids matching no case are skipped.
                            switch (configListBean.getNid()) {
                                case "app_risk_test_url":
                                    edit.putString("app_risk_test_url", configListBean.getValue());
                                    // apply() writes each matched value to disk asynchronously,
                                    // under the same name as its nid.
                                    edit.apply();
                                    break;
                                case "app_information_url":
                                    edit.putString("app_information_url", configListBean.getValue());
                                    edit.apply();
                                    break;
                                case "app_game_url":
                                    edit.putString("app_game_url", configListBean.getValue());
                                    edit.apply();
                                    break;
                                case "app_bank_url":
                                    edit.putString("app_bank_url", configListBean.getValue());
                                    edit.apply();
                                    break;
                            }
                        }
                    }
                }
            }
        });

    }



}
