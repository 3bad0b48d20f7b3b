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

    // ---- Push messages (MyFirebaseMessagingService, issue 6) ----
    // Notification_custom, Notification_bm, Notification1 and Notification2, with their channel and
    // the sound choice above, are added here by the push messages part.
}
