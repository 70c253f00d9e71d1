/*
 * Fetches update and device information over HTTP, each request on its own new thread.
 * getAppVersion builds a query from the app id, version name, language and platform. It reports a
 * version only when the server's displayed version beats the installed one. getNetDeviceInfo sends
 * the device type and passes back the parsed device description. Listener callbacks run on the
 * worker thread, and non-200 replies and exceptions end in fail().
 */
package com.lorririx.skyrccharge.data.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorririx.module_base.utils.AppUtil;
import com.lorririx.module_base.utils.LanguageUtil;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.module_base.utils.Utils;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.AppVersionBean;
import com.lorririx.skyrccharge.bean.BaseReposition;
import com.lorririx.skyrccharge.listener.OnAppVersionListener;
import com.lorririx.skyrccharge.listener.OnDeviceInfoListener;
import com.lorririx.skyrccharge.modules.DeviceModule;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class NetDataSourceImpl implements NetDataSource {
    private static NetDataSourceImpl INSTANCE = null;
    /**
     * Holds the newest update found. It is kept across calls and replaced only when a later check
     * finds a newer version.
     */
    private AppVersionBean appVersionBean;


    public static NetDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (NetDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getNetDeviceInfo( String type,OnDeviceInfoListener listener) {
        questDevice(type,listener);
    }

    @Override
    public void getAppVersion(OnAppVersionListener listener) {
        // Runs off the caller's thread, and the listener is called from this worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // The version name serves both as the ver parameter and, through whether it
                    // contains "B", as the debug flag. For example, "2.1.0B" sends debug=true.
                    String debug = AppUtil.getAppVersionName(Utils.getContext());
                    String ver = AppUtil.getAppVersionName(Utils.getContext());
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("?app_id=" +Utils.getContext().getResources().getString(R.string.app_id));
                    stringBuffer.append("&debug=" +debug.contains("B"));
                    stringBuffer.append("&ver="+ver) ;
                    // Languages whose code contains "zh" are reported as cn, and all others as en.
                    stringBuffer.append("&language="+(LanguageUtil.getLanguage().contains("zh")? "cn":"en"));
                    stringBuffer.append("&system="+"Android");
                    String urlPath = "http://update-server.example/api/upgrade"+stringBuffer.toString()  ;
                    URL url = new URL(urlPath);
                    LogUtil.error("NetDataSourceImpl.java",  "run 55\t: " + urlPath);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.connect();
                    // Only HTTP 200 is parsed; any other status reports failure.
                    if (connection.getResponseCode() == 200) {
                        //获取到结果流
                        InputStream inputStream = connection.getInputStream();
                        //流转字符串
                        String result = is2String(inputStream);
                        Log.e("getAppVersion.java", "run 72\t: " + result);
                        BaseReposition<AppVersionBean> reposition = new Gson().fromJson(result, new TypeToken<BaseReposition<AppVersionBean>>() {
                        }.getType());
                        if (reposition.getData() != null) {
                            String ver_show = reposition.getData().getVer_show();
                            //判断版本号
                            if (compareVersion(ver_show, AppUtil.getAppVersionName(Utils.getContext())) > 0) {
                                appVersionBean = reposition.getData();
                            }
                        }
                        // Decides on the field rather than this reply, so a version stored by an
                        // earlier call is reported again even if this reply has no data.
                        if (appVersionBean == null) {
                            listener.fail();
                        } else {
                            listener.success(appVersionBean);
                        }
                    } else {
                        listener.fail();
                    }
                } catch (Exception e) {
                    // Parse errors, network errors and non-numeric version parts from
                    // compareVersion all land here and report failure.
                    e.printStackTrace();
                    listener.fail();
                } finally {
                    // Released on every path, success or failure.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

        }).start();
    }


    /**
     * Builds the device query for the given type, adding test=1 when the app version name contains
     * "B".
     */
    private void questDevice(String type, OnDeviceInfoListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String urlPath = null;
                HttpURLConnection connection = null;
                try {
                    String debug = AppUtil.getAppVersionName(Utils.getContext());
                    // Encoded for the URL; String.valueOf turns a null type into "null" rather
                    // than throwing here.
                    String encodedType = URLEncoder.encode(String.valueOf(type), "UTF-8");
                    if(debug.contains("B")){
                        urlPath = "http://charger-server.example/api/charger?DeviceType="+encodedType+"&test=1";
                    }else {
                        urlPath  = "http://charger-server.example/api/charger?DeviceType="+encodedType;
                    }
                    URL url = new URL(urlPath);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // The raw type is also sent as a DeviceType request header.
                    connection.addRequestProperty("DeviceType",type);
                    connection.connect();
                    if (connection.getResponseCode() == 200) {
                        //获取到结果流
                        InputStream inputStream = connection.getInputStream();
                        //流转字符串
                        String result = is2String(inputStream);
                        Log.e("VersionUtil.java", "run 72\t: " + result);
                        BaseReposition<DeviceModule> reposition = new Gson().fromJson(result, new TypeToken<BaseReposition<DeviceModule>>() {
                        }.getType());
                        // A reply whose data is missing counts as failure; otherwise the parsed
                        // device goes straight to the listener.
                        if (reposition.getData() == null) {
                            listener.fail();
                        } else {
                            listener.success(reposition.getData());
                        }
                    }else {
                        listener.fail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.fail();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
    /**
     * 数据流转字符串
     */
    private String is2String(InputStream inputStream) throws Exception {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
        String inputLine = null;
        StringBuilder resultBuilder = new StringBuilder();
        try {
            // readLine drops line breaks, so a multi-line body is joined into one string with no
            // separators before trimming.
            while ((inputLine = bufferedReader.readLine()) != null) {
                resultBuilder.append(inputLine);
            }
        } finally {
            bufferedReader.close();
        }
        return resultBuilder.toString().trim();
    }
    /**
     * Compares dotted versions numerically after removing every "B", returning -1, 0 or 1, and a
     * missing part counts as 0. For example, "1.2.10B" vs "1.2.9" gives 10 > 9 at the third part,
     * so 1; "1.2" vs "1.2.0" gives 0.
     */
    private int compareVersion(String a, String b) {
        String[] pa = a.replace("B", "").split("\\.");
        String[] pb = b.replace("B", "").split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Each part must parse as an integer once trimmed; otherwise NumberFormatException
            // propagates to the caller's catch.
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            // The first differing part decides, and later parts are not looked at.
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
