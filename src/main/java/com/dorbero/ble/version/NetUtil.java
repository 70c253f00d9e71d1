package com.dorbero.ble.version;

import android.os.Handler;
import android.os.Looper;

import com.dorbero.ble.listener.VersionListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Firmware over HTTP: the version record of a device and the image it names. Requests run on
 * their own thread; every answer is posted to the main looper, because callers touch dialogs and
 * LiveData and write to the device from it.
 */
public class NetUtil {

    private static NetUtil instance;
    private VersionConfig config;

    public static NetUtil getInstance() {
        if (instance == null) {
            synchronized (NetUtil.class) {
                if (instance == null) {
                    instance = new NetUtil();
                }
            }
        }
        return instance;
    }

    private NetUtil() {

    }

    public void setConfig(VersionConfig config) {
        this.config = config;
    }

    /**
     * 请求固件版本信息: GET {url}/api/firmware?code={code}. code is the device's sixteenCode, with
     * "&test=1" appended for beta builds. The reply is {"data": VersionBean}; a null data means no
     * firmware for this device and gives success(null). An HTTP error or a bad reply gives fail().
     */
    public void questVersion(final String code, final VersionListener listener) {
        download(config.getUrl() + "/api/firmware?code=" + code, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(byte[] bytes) {
                VersionBean bean;
                try {
                    JsonElement data = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject().get("data");
                    bean = data == null || data.isJsonNull() ? null : new Gson().fromJson(data, VersionBean.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    listener.fail();
                    return;
                }
                listener.success(bean);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                listener.fail();
            }
        });
    }

    /**
     * Fetches a firmware image (or, for questVersion, a version record). Progress (0..100) is reported when the server gives a length.
     */
    public static void download(final String url, final OnDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("GET");
                    connection.connect();
                    if (connection.getResponseCode() == 200) {
                        final byte[] bytes = readAll(connection.getInputStream(), connection.getContentLength(), listener);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloadSuccess(bytes);
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadFailed();
                    }
                });
            }
        }).start();
    }

    private static byte[] readAll(InputStream inputStream, int total, final OnDownloadListener listener) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len;
        int last = -1;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
                if (total > 0) {
                    final int progress = (int) (baos.size() * 100L / total);
                    if (progress != last) {
                        last = progress;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(progress);
                            }
                        });
                    }
                }
            }
        } finally {
            inputStream.close();
        }
        return baos.toByteArray();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(byte[] bytes);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
