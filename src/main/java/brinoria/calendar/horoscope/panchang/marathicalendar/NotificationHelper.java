package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts the app's notifications. A note's reminder is posted under the note id, so the screens
 * that act on a note cancel it with NotificationManager.cancel(id). Its content opens
 * Edit_Activity; its actions open Snooze_Activity, Complete_Activity and Delete_Activity, each
 * with the extra "alarm_id".
 */
public class NotificationHelper {

    public static final String REMAINDAR_CHANNEL = "remainder";

    private final Context context;
    private final NotificationManager manager;
    /** The sound choice (pref "sund_chk1", 0 when never set). */
    private final int sound;

    public NotificationHelper(Context context, int sound) {
        this.context = context;
        this.sound = sound;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(REMAINDAR_CHANNEL, "Reminders",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Note reminders");
            manager.createNotificationChannel(channel);
        }
    }

    /** Shows the reminder of note id with its text des, and its Snooze, Complete and Delete actions. */
    public void Notification_remaindar(String des, int id) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, REMAINDAR_CHANNEL)
                .setSmallIcon(R.drawable.remaind)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(des)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(des))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(note_intent(Edit_Activity.class, id))
                .addAction(0, "Snooze", note_intent(Snooze_Activity.class, id))
                .addAction(0, "Complete", note_intent(Complete_Activity.class, id))
                .addAction(0, "Delete", note_intent(Delete_Activity.class, id));
        manager.notify(id, builder.build());
    }

    /** Opens the given screen for note id. The screens differ, so one request code (the id) serves all. */
    private PendingIntent note_intent(Class<?> screen, int id) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("alarm_id", id);
        return PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // ---- Push messages (MyFirebaseMessagingService) ----
    // Notification_custom, Notification_bm, Notification1 and Notification2 post pushed messages on
    // their own channels.
    // Each shows the pushed title and message; style "bi" shows the image at URL bm (big text when it
    // does not load), "bt" shows bm as the expanded text, or the message when bm is empty. A tap
    // opens target with the extras ST_Activity reads: idd (the noti_cal id), Noti_add=1, title and
    // message. Sound choice 0 (the default) rings, any other is silent, each on its own channel.

    public static final String PUSH_CHANNEL = "push";
    public static final String PUSH_SILENT_CHANNEL = "push_silent";

    /** A stored message of type s/w (ntype bt or bi), or an "h" message opening the home screen. */
    public void Notification_custom(int id, String title, String msg, String url, String style, String bm, int sound, Class<?> target) {
        push_notify(id, title, msg, msg, style, bm, sound, target);
    }

    /** A stored message of type st, or of type s/w with another ntype. */
    public void Notification_bm(int id, String title, String msg, String url, String style, String bm, int sound, Class<?> target) {
        push_notify(id, title, msg, msg, style, bm, sound, target);
    }

    /** A promotion (ins/ap), not stored: with an http url, the message view opens that page. */
    public void Notification1(int id, String title, String msg, String url, String style, String bm, int sound, Class<?> target) {
        push_notify(id, title, msg, url != null && url.startsWith("http") ? url : msg, style, bm, sound, target);
    }

    /** A promotion of type typ ("rao") opening the home screen. */
    public void Notification2(int id, String title, String msg, String url, String style, String bm, String typ, int sound, Class<?> target) {
        push_notify(id, title, msg, msg, style, bm, sound, target);
    }

    private void push_notify(int id, String title, String msg, String open_msg, String style, String bm, int sound, Class<?> target) {
        String channel = sound == 0 ? PUSH_CHANNEL : PUSH_SILENT_CHANNEL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel push = new NotificationChannel(channel, "Messages",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (sound != 0) {
                push.setSound(null, null);
            }
            manager.createNotificationChannel(push);
        }
        CharSequence text = android.text.Html.fromHtml(msg == null ? "" : msg);

        Intent intent = new Intent(context, target);
        intent.putExtra("idd", id);
        intent.putExtra("Noti_add", 1);
        intent.putExtra("title", title);
        intent.putExtra("message", open_msg);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (sound == 0) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        } else {
            builder.setSilent(true);
        }
        android.graphics.Bitmap picture = "bi".equals(style) ? load_picture(bm) : null;
        if (picture != null) {
            builder.setLargeIcon(picture)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(text));
        } else {
            boolean own_text = "bt".equals(style) && bm != null && bm.length() > 0;
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(own_text ? android.text.Html.fromHtml(bm) : text));
        }
        manager.notify(id, builder.build());
    }

    /** The image at url, or null when it cannot be fetched (push messages arrive off the main thread). */
    private static android.graphics.Bitmap load_picture(String url) {
        try {
            java.net.URLConnection connection = new java.net.URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (java.io.InputStream in = connection.getInputStream()) {
                return android.graphics.BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
