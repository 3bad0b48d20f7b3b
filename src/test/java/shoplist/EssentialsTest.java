/*
 * Walks the Essentials shopping-list tool end to end under Robolectric. It opens the tool from the
 * dashboard and waits for the first-run catalogue copy, builds a list from searched categories and
 * items, then saves, edits, clones, previews, shares as PDF and deletes it, and adds a catalogue
 * item. Screens are chained by hand: follow() takes the intent the current screen started and
 * builds that activity from it. shop(), add() and saved() build on one another. Results are read
 * from hand-laid-out rows, from static lists and from the myDB database.
 */
package shoplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import calculator.ShadowPrintingWebView;
import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/** Essentials (Smart Tools tile 20000): the catalogue, building, saving and handling shopping lists. */
public class EssentialsTest extends ToolTest {

    /** The activity `from` started, with its controller so that it can be resumed again. */
    private static <A extends Activity> ActivityController<A> follow(Activity from, Class<A> cls) {
        // Robolectric records started activities instead of launching them. Fetching and checking
        // the intent here makes a missing or wrong target fail at once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume. The idle then lets anything
        // posted to the main looper finish before the caller reads the screen.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    /** From the app's start: home tile 9 (Smart Tools), then Essentials; waits for the catalogue copy. */
    private ActivityController<Shop> shop() {
        ActivityController<Shop> shop = follow(dashboard("20000"), Shop.class);
        // The copy thread's last step closes the progress dialog on the main looper.
        await(() -> !Utils.mProgress.isShowing());
        return shop;
    }

    /** Picks the row titled `title` in the open search dialog after typing `query`. */
    private static void pick(String query, String title) {
        // The search dialog is the latest one shown, so this must run right after the card click
        // that opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_search)).setText(query);
        // Idling lets the typed query filter the adapter before its rows are counted.
        idle();
        RecyclerView rows = dialog.findViewById(R.id.rv_items);
        // The rows are measured and laid out by hand so that view holders exist for
        // findViewHolderForAdapterPosition. Each query is chosen to leave exactly one match, so
        // position 0 is the wanted row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 600, rows.getMeasuredHeight());
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(title, ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        click(row);
    }

    /** Adds `qty` of `item` from `category` to the list being built. */
    private static void add(List_Activity list, String category, String item, String qty) {
        // The category must be picked before the item search; the new-list test shows that
        // searching first only raises a toast.
        click(list.findViewById(R.id.cat_card));
        // The query is the first three letters in lower case, e.g. Vegetables gives veg and Tomato
        // gives tom.
        pick(category.substring(0, 3).toLowerCase(), category);
        click(list.findViewById(R.id.search_card));
        pick(item.substring(0, 3).toLowerCase(), item);
        ((EditText) list.findViewById(R.id.qunty_txt)).setText(qty);
        // The item is added with the typed quantity and whatever unit the spinner holds at that
        // moment.
        click(list.findViewById(R.id.fab));
    }

    /** New list with Tomato 2 Kgs and Milk 1 Ltrs saved as `title`; returns to the Shop list. */
    private ActivityController<Shop> saved(String title) {
        ActivityController<Shop> shop = shop();
        click(shop.get().findViewById(R.id.save_card));
        List_Activity list = follow(shop.get(), List_Activity.class).get();
        add(list, "Vegetables", "Tomato", "2");
        ((android.widget.Spinner) list.findViewById(R.id.quantit_spin)).setSelection(1);
        // The unit spinner is moved to position 1 only after Tomato is added, so Tomato keeps the
        // default unit (Kgs in the preview) and Milk takes Ltrs.
        add(list, "Dairy", "Milk", "1");
        click(list.findViewById(R.id.save_card));
        // Saving the list opens shop_list_add, where the title is typed and the save button stores
        // it.
        shop_list_add save = follow(list, shop_list_add.class).get();
        ((EditText) save.findViewById(R.id.edit_notes)).setText(title);
        click(save.findViewById(R.id.save_but));
        assertTrue(list.isFinishing());
        // Pausing and resuming Shop lets it show the newly saved list in its rows.
        shop.pause().resume();
        return shop;
    }

    private static RecyclerView rows(Activity a, int id) {
        RecyclerView rows = a.findViewById(id);
        // The same manual layout as pick(), with a taller bound so the rows the tests read get
        // view holders.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows;
    }

    private static View row(Activity a, int position) {
        // Position 0 is the newest list, as the clone test shows Monthly above Weekly.
        return rows(a, R.id.listt).findViewHolderForAdapterPosition(position).itemView;
    }

    private int count(String sql) {
        // Reads myDB directly. Its shop_list holds saved lists (1 after a save, 0 after a delete),
        // unlike the 25-row catalogue table of the same name read through DataBaseHelper.
        SQLiteDatabase db = context.openOrCreateDatabase("myDB", 0, null);
        try (Cursor c = db.rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    @Test
    public void firstRunCopiesTheCatalogue() throws Exception {
        Shop shop = shop().get();
        // After the first run the shoplist preference reads 1 and the catalogue has 25 rows. No
        // list is saved yet, so the empty layout shows.
        assertEquals(1, new SharedPreference_smarttools().getInt(context, "shoplist"));
        assertEquals(25, new DataBaseHelper(shop).getQry("select * from shop_list").getCount());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.empty_lay).getVisibility());
        assertEquals("Essentials", shop.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void newListTakesPickedItemsWithQuantityAndUnit() throws Exception {
        Shop shop = shop().get();
        click(shop.findViewById(R.id.save_card));
        List_Activity list = follow(shop, List_Activity.class).get();
        assertEquals("Essentials", list.getSupportActionBar().getTitle().toString());
        click(list.findViewById(R.id.search_card));
        assertEquals("Select a category", toast());

        click(list.findViewById(R.id.cat_card));
        pick("veg", "Vegetables");
        assertEquals("Vegetables", text(list, R.id.txt_cat));
        click(list.findViewById(R.id.search_card));
        pick("tom", "Tomato");
        click(list.findViewById(R.id.fab));
        // An add with no quantity typed is refused; the expected text starts with a newline.
        assertEquals("\nEnter the number of the items", toast());
        ((EditText) list.findViewById(R.id.qunty_txt)).setText("2");
        ((android.widget.Spinner) list.findViewById(R.id.quantit_spin)).setSelection(5);
        click(list.findViewById(R.id.fab));
        // List_Activity.list is static and holds the items of the list being built.
        assertEquals(1, List_Activity.list.size());
        assertEquals("Tomato", List_Activity.list.get(0).getItem_eng());
        // The unit is stored as the spinner position written as text, so selection 5 reads back as
        // "5".
        assertEquals("5", List_Activity.list.get(0).getQuantity_type());
        View row = rows(list, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Tomato", ((TextView) row.findViewById(R.id.txt)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.qunty_txt)).getText().toString());

        // Adding Tomato again, even with another quantity, is refused, and the list keeps its
        // single entry.
        add(list, "Vegetables", "Tomato", "1");
        assertEquals("This item is already in the Add list", toast());
        assertEquals(1, List_Activity.list.size());
    }

    @Test
    public void saveStoresTitleDateAndTime() throws Exception {
        Shop shop = saved("Weekly").get();
        assertEquals("Information has been added", toast());
        assertEquals(2, count("select * from shop_itmes"));
        View row = row(shop, 0);
        assertEquals("Weekly", ((TextView) row.findViewById(R.id.txt)).getText().toString());
        // The date is today's in dd/MM/yyyy, and the time must look like 09 : 30 PM, with spaces
        // around the colon.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()),
                ((TextView) row.findViewById(R.id.date_txt)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.time_txt)).getText().toString().matches("\\d\\d : \\d\\d (AM|PM)"));
        assertEquals(View.GONE, shop.findViewById(R.id.empty_lay).getVisibility());
    }

    @Test
    public void editUpdatesTheSavedList() throws Exception {
        Shop shop = saved("Weekly").get();
        // Edit reopens List_Activity under the saved title with both items loaded.
        click(row(shop, 0).findViewById(R.id.edit_lay));
        List_Activity list = follow(shop, List_Activity.class).get();
        assertEquals("Weekly", list.getSupportActionBar().getTitle().toString());
        assertEquals(2, List_Activity.list.size());
        View item = rows(list, R.id.recyclerview).findViewHolderForAdapterPosition(0).itemView;
        ((EditText) item.findViewById(R.id.qunty_txt)).setText("3");
        // The first item's quantity is changed to 3 straight in its row before saving.
        click(list.findViewById(R.id.save_card));
        shop_list_add save = follow(list, shop_list_add.class).get();
        assertEquals("Weekly", text(save, R.id.edit_notes));
        click(save.findViewById(R.id.save_but));
        assertEquals("The information has been updated", toast());
        // The update keeps one list and two items, and exactly one item now has quantity 3.
        assertEquals(1, count("select * from shop_list"));
        assertEquals(1, count("select * from shop_itmes where quantity='3'"));
        assertEquals(2, count("select * from shop_itmes"));
    }

    @Test
    public void cloneSavesASecondList() throws Exception {
        ActivityController<Shop> shop = saved("Weekly");
        // Clone loads the saved items into a new list, which is then saved under a second title.
        click(row(shop.get(), 0).findViewById(R.id.clone_lay));
        List_Activity list = follow(shop.get(), List_Activity.class).get();
        assertEquals(2, List_Activity.list.size());
        click(list.findViewById(R.id.save_card));
        shop_list_add save = follow(list, shop_list_add.class).get();
        ((EditText) save.findViewById(R.id.edit_notes)).setText("Monthly");
        click(save.findViewById(R.id.save_but));
        assertEquals("Information has been added", toast());
        shop.pause().resume();
        // After resuming, Monthly sits above Weekly, and its two items bring shop_itmes to four
        // rows.
        assertEquals("Monthly", ((TextView) row(shop.get(), 0).findViewById(R.id.txt)).getText().toString());
        assertEquals("Weekly", ((TextView) row(shop.get(), 1).findViewById(R.id.txt)).getText().toString());
        assertEquals(4, count("select * from shop_itmes"));
    }

    @Test
    public void previewShowsTheListAsATable() throws Exception {
        Shop shop = saved("Weekly").get();
        click(row(shop, 0).findViewById(R.id.view_lay));
        Preview_Activity preview = follow(shop, Preview_Activity.class).get();
        assertEquals("Weekly", preview.getSupportActionBar().getTitle().toString());
        // The preview loads its HTML table through loadDataWithBaseURL, so the shadow's last call
        // holds the markup. Each table row pairs an item with its quantity and unit.
        String html = shadowOf((WebView) preview.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<th style='width:55%;'>Item</th>"));
        assertTrue(html.contains("<td>Tomato</td>    <td>2 Kgs</td>"));
        assertTrue(html.contains("<td>Milk</td>    <td>1 Ltrs</td>"));
    }

    /**
     * ShadowPrintingWebView is installed for this test, which exports the preview to a PDF file.
     */
    @Test
    @Config(shadows = ShadowPrintingWebView.class)
    public void shareSendsTheListAsPdf() throws Exception {
        Shop shop = saved("Weekly").get();
        click(row(shop, 0).findViewById(R.id.view_lay));
        Preview_Activity preview = follow(shop, Preview_Activity.class).get();
        shadowOf(preview).clickMenuItem(R.id.action_share);
        // Idling lets the share step finish on the main looper before the chooser intent is read.
        idle();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PDF is named after the list title and written, non-empty, to the app's external temp
        // folder.
        assertTrue(pdf.getPath().endsWith("/Weekly.pdf"));
        assertTrue(new File(preview.getExternalFilesDir("temp"), "Weekly.pdf").length() > 0);
    }

    @Test
    public void deleteRemovesTheListAfterConfirming() throws Exception {
        Shop shop = saved("Weekly").get();
        click(row(shop, 0).findViewById(R.id.del_but));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete the selected shopping list?", ((TextView) confirm.findViewById(R.id.editText1)).getText().toString());
        // Confirming with btnSet empties myDB's shop_list and Shop's static list, and the empty
        // layout shows again.
        click(confirm.findViewById(R.id.btnSet));
        assertEquals(0, count("select * from shop_list"));
        assertEquals(0, Shop.list.size());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.empty_lay).getVisibility());
    }

    @Test
    public void newCatalogueItemCanBePicked() throws Exception {
        Shop shop = shop().get();
        click(shop.findViewById(R.id.save_card));
        List_Activity list = follow(shop, List_Activity.class).get();
        click(list.findViewById(R.id.cat_card));
        pick("fru", "Fruits");
        click(list.findViewById(R.id.search_card));
        Dialog items = ShadowDialog.getLatestDialog();
        // The item dialog's add_item button opens Item_add with the chosen category preselected in
        // its spinner.
        click(items.findViewById(R.id.add_item));
        Item_add add = follow(list, Item_add.class).get();
        assertEquals("Fruits", ((android.widget.Spinner) add.findViewById(R.id.eng_spin)).getSelectedItem().toString());
        ((EditText) add.findViewById(R.id.edit_eng)).setText("Dragon fruit");
        click(add.findViewById(R.id.add_card));
        assertEquals("The new item is Add", toast());
        ((EditText) add.findViewById(R.id.edit_eng)).setText("Dragon fruit");
        // The same name in the same category is refused a second time, so the catalogue keeps a
        // single Dragon fruit row.
        click(add.findViewById(R.id.add_card));
        assertEquals("This item is already added", toast());
        assertEquals(1, new DataBaseHelper(add).getQry("select * from shop_list where item_eng='Dragon fruit' and cat_eng='Fruits'").getCount());

        // The item dialog is still the latest dialog, and its search now finds the new item.
        pick("drag", "Dragon fruit"); // back in the still open item dialog
        ((EditText) list.findViewById(R.id.qunty_txt)).setText("1");
        click(list.findViewById(R.id.fab));
        assertEquals("Dragon fruit", List_Activity.list.get(0).getItem_eng());
        assertEquals("Fruits", List_Activity.list.get(0).getCat_eng());
    }
}
