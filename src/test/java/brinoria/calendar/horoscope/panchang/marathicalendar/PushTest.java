/*
 * Checks how push data messages are stored, notified, listed, shared and registered, running the
 * real messaging service under Robolectric. push() drives one message through the broadcast
 * receiver and the started MyFirebaseMessagingService, and only returns once the service has
 * stopped itself, so messages are handled one at a time and in order. notified() reads the titles
 * the shadow NotificationManager holds. stored() reads the notification table as "type:title"
 * strings, so assertions can check which types were kept. The tests then open MainActivity,
 * Noti_Fragment and ST_Activity to check the badge, the list, the share dialog and token posting
 * against the server that ServerTestBase provides.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import database.Internal_Database;
import database.pojo.Main_table_index;

public class PushTest extends ServerTestBase {

    static final String REGISTER = "https://api.example/appgcm/gcmmarathicalendar/register.php";

    /**
     * Delivers a data message as the push service does with a high-priority one: a RECEIVE broadcast
     * to firebase-iid's receiver, which queues it and starts the messaging service; the service is
     * then started as Android would, takes the message from the queue and hands it to
     * onMessageReceived on its own thread.
     */
    private void push(String type, String ntype, String title, String message) {
        // Runs main-looper work due within the next 10 ms before sending, so whatever an earlier
        // step posted has run before this message arrives.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        context.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(context.getPackageName()).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("type", type).putExtra("ntype", ntype).putExtra("title", title)
                .putExtra("message", message).putExtra("date", "1/1/2026").putExtra("time", "10:00")
                .putExtra("bm", "").putExtra("url", "").putExtra("pac", "com.example.not.installed"));
        // A one-element array lets the lambda below store the started Intent, since a lambda can
        // only capture effectively final locals.
        Intent[] started = new Intent[1];
        // Polls until the receiver has asked for the service to start; the next started service is
        // the Intent to build the real service from.
        await(() -> (started[0] = shadowOf((Application) context).getNextStartedService()) != null);
        ServiceController<MyFirebaseMessagingService> service =
                Robolectric.buildService(MyFirebaseMessagingService.class, started[0]).create().startCommand(0, 1);
        // Waiting for stopSelf means onMessageReceived has finished; destroying the service
        // earlier could cut off the store or notify step before the assertions read it.
        await(() -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    /**
     * Gives notification titles from EXTRA_TITLE in the order the shadow manager returns them, so
     * tests compare them by count and containsAll rather than by order.
     */
    private List<String> notified() {
        List<String> titles = new ArrayList<>();
        NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        }
        return titles;
    }

    private List<String> stored() {
        List<String> titles = new ArrayList<>();
        for (Main_table_index row : Internal_Database.getDatabaseInstance(context).internal_DB().Get_Noti_list()) {
            // The "type:title" form lets one assertion check both the stored type and which
            // message was stored; "st" messages show up here as type "s".
            titles.add(row.type + ":" + row.title);
        }
        return titles;
    }

    @Test
    public void eachTypeIsStoredOrNotifiedAsItSays() {
        // Eight types, all with ntype "bt" and an HTML body; only some of them are expected to be
        // stored, notified, or both.
        for (String type : new String[]{"s", "st", "w", "ns", "h", "ins", "ap", "rao"}) {
            push(type, "bt", "T-" + type, "<b>" + type + "</b>");
        }
        // A "u" message whose body "7" is expected to end up in gcmvcode, with isvupdate set to 1
        // and no notification or row.
        push("u", "bt", "T-u", "7");

        // Rows come back newest first: the pushes went s, st, w, ns, so the list is ns, w, st, s,
        // and h, ins, ap, rao and u left no row.
        assertEquals(List.of("ns:T-ns", "w:T-w", "s:T-st", "s:T-s"), stored());
        List<String> notified = notified();
        // Seven notifications: every pushed type except "ns" (stored only) and "u".
        assertEquals(7, notified.size());
        assertTrue(notified.containsAll(List.of("T-s", "T-st", "T-w", "T-h", "T-ins", "T-ap", "T-rao")));
        SharedPreference prefs = new SharedPreference();
        assertEquals(7, prefs.getInt(context, "gcmvcode"));
        assertEquals(1, prefs.getInt(context, "isvupdate"));

        // A tap on the stored message's notification opens it in the message view.
        NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
        // Index 3 of the newest-first list is the "s:T-s" row, the oldest stored one; its id is
        // also the notification id.
        int id = Internal_Database.getDatabaseInstance(context).internal_DB().Get_Noti_list().get(3).id;
        // The notification's contentIntent is a PendingIntent, and the shadow exposes the Intent
        // it wraps so the target activity and extras can be checked.
        Intent open = shadowOf(shadowOf(manager).getNotification(id).contentIntent).getSavedIntent();
        assertEquals(ST_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("T-s", open.getStringExtra("title"));
        assertEquals(id, open.getIntExtra("idd", 0));

        // The same message again is dropped; an "ap" message for an installed app shows nothing.
        push("s", "bt", "T-again", "again");
        // The second identical push is dropped: the stored count goes from 4 to 5, not 6.
        push("s", "bt", "T-again", "again");
        assertEquals(5, stored().size());
        // Installs the package named in every push's "pac" extra, after which an "ap" push is
        // expected to post nothing.
        shadowOf(context.getPackageManager()).installPackage(packageInfo("com.example.not.installed"));
        push("ap", "bt", "T-ap2", "ap2");
        // 8 is the first seven plus the one T-again notification; neither the repeated T-again nor
        // T-ap2 adds one.
        assertEquals(8, notified().size());
    }

    /**
     * Builds the smallest PackageInfo that installPackage accepts, with applicationInfo carrying
     * the same package name.
     */
    private static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void bellCountsUnreadAndListOpensMessageMarkingItRead() {
        push("s", "bt", "पहिला", "<b>one</b>");
        // A second type and ntype, so the bell count covers messages of more than one kind.
        push("w", "bi", "दुसरा", "two");
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.noti_text).getVisibility());
        assertEquals("2", text(home, R.id.noti_text));

        click(home.findViewById(R.id.noti_but));
        Noti_Fragment list = next(home, Noti_Fragment.class);
        ListView rows = list.findViewById(R.id.noti_list);
        assertEquals(2, rows.getAdapter().getCount());
        // The list shows the newest message first, the same order stored() gives.
        assertEquals("दुसरा", title(rows, 0));
        assertEquals("पहिला", title(rows, 1));

        // Position 1 is the older "पहिला" message; opening it is what marks it read.
        shadowOf(rows).performItemClick(1);
        ST_Activity view = next(list, ST_Activity.class);
        assertEquals("पहिला", text(view, R.id.sticky));
        WebView web = view.findViewById(R.id.web);
        // The message body reaches the WebView as raw HTML, markup included.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<b>one</b>"));

        // A fresh home screen counts one unread now that "पहिला" has been opened.
        assertEquals("1", text(home(), R.id.noti_text));
    }

    private static String title(ListView rows, int position) {
        // A null convertView makes the adapter inflate a new row, so the title is read without
        // putting the list on screen.
        View row = rows.getAdapter().getView(position, null, rows);
        return ((TextView) row.findViewById(R.id.noti_title)).getText().toString();
    }

    @Test
    public void shareOffersAppsAndSendsTheConvertedText() {
        // Two resolvable targets for ACTION_SEND with text/plain, so the share dialog should list
        // exactly two apps, in this order.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        for (ResolveInfo app : new ResolveInfo[]{mail, whatsapp}) {
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        }
        // The title is pushed URL-encoded, so the share assertions can show it is decoded before
        // sending: '&' and '%' must come through intact.
        push("s", "bt", URLEncoder.encode("संदेश & 50%", StandardCharsets.UTF_8), "<b>ejkBh</b>"); // titles come URL-encoded

        MainActivity home = home();
        click(home.findViewById(R.id.noti_but));
        Noti_Fragment list = next(home, Noti_Fragment.class);
        shadowOf((ListView) list.findViewById(R.id.noti_list)).performItemClick(0);
        ST_Activity view = next(list, ST_Activity.class);

        click(view.findViewById(R.id.fab_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView apps = dialog.findViewById(R.id.share_list);
        assertEquals(2, apps.getAdapter().getCount());
        // The rows take the dark dialog's theme: labels coloured as the dialog's own title, not the activity's dark text.
        TextView label = apps.getAdapter().getView(0, null, apps).findViewById(android.R.id.text1);
        // The dialog's title view is taken as the first child of the list's parent and used as the
        // reference colour.
        TextView title = (TextView) ((ViewGroup) apps.getParent()).getChildAt(0);
        assertEquals(title.getCurrentTextColor(), label.getCurrentTextColor());
        shadowOf(apps).performItemClick(0);
        // Position 0 is the mail entry, so the send Intent targets its Compose activity by
        // component.
        Intent send = shadowOf(view).getNextStartedActivity();
        assertEquals("com.example.mail.Compose", send.getComponent().getClassName());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("संदेश & 50%\nमराठी"));
        // Choosing an app dismisses the dialog.
        assertTrue(!dialog.isShowing());

        // WhatsApp takes the text in its link's query: all of it arrives.
        click(view.findViewById(R.id.fab_share));
        // Position 1 is the com.whatsapp entry, which is sent as a link with the text in its query
        // rather than as EXTRA_TEXT.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.share_list)).performItemClick(1);
        Intent wa = shadowOf(view).getNextStartedActivity();
        assertEquals("com.whatsapp", wa.getPackage());
        // getQueryParameter decodes the query, so the check proves '&' and '%' were encoded and
        // not cut the query short.
        assertTrue(wa.getData().getQueryParameter("text").contains("संदेश & 50%\nमराठी \n "));
    }

    @Test
    public void newTokenIsPostedOncePerVersion() {
        home();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-1");
        service.onNewToken("token-2");
        // Two new tokens but one post: once isvalid6 is set, further tokens for the same version
        // are not posted.
        List<Map<String, String>> posted = server.posted(REGISTER);
        assertEquals(1, posted.size());
        assertEquals("token-1", posted.get(0).get("regId"));
        // vcode is the installed version code, which is 6 until the package info is changed below.
        assertEquals("6", posted.get(0).get("vcode"));
        SharedPreference prefs = new SharedPreference();
        assertEquals(1, prefs.getInt(context, "isvalid6"));

        // The next version posts the last token from the app's start, once.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 7;
        home();
        // The post runs off the main thread, so the test polls instead of asserting right away; it
        // carries token-2, the last token received.
        await(() -> server.posted(REGISTER).size() == 2);
        assertEquals("token-2", server.posted(REGISTER).get(1).get("regId"));
        // MainActivity's worker stores the flag after the server's answer.
        await(() -> prefs.getInt(context, "isvalid7") == 1);
        home();
        settle();
        // A third launch on version 7 posts nothing, since isvalid7 is now set.
        assertEquals(2, server.posted(REGISTER).size());
    }
}
