/*
 * Posts a status-bar notification with the given title and text on one fixed channel, creating
 * that channel first on Android 8.0 and later.
 */
package com.lorririx.skyrccharge.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorririx.skyrccharge.R;

public class NotificationUtil {

    public static void notification(Context context, String title, String  message) {
        //创建一个NotificationManager的引用
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("channel_id_1", "channel_name_1",NotificationManager.IMPORTANCE_HIGH);//参数1 必填
            channel.enableVibration(true);//可选
            notificationManager.createNotificationChannel(channel);//必选
        }
        //定义notification的标题和内容
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"channel_id_1");
        // Auto-cancel removes the notification when it is tapped; DEFAULT_ALL turns on the default
        // sound, vibration and lights.
        builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL);

        //设置通知内容
        builder.setContentText(message);

        // Math.random()*100 truncates to 0..99, so successive notifications usually get separate
        // ids and stack, while two calls that draw the same id replace each other.
        int ran = (int) (Math.random() * 100);

        //发出状态栏通知
        notificationManager.notify(ran, builder.build());
    }
}
