/*
 * Shows the items of one shopping list as an HTML table in a WebView, and can turn that page into
 * a PDF and share it. The list is picked by the id stored under "shoplist_idd" in shared
 * preferences. onCreate opens the "myDB" database and makes sure both tables exist, then loadd
 * queries shop_itmes and loads the built page. onResume reloads only when the edit action has set
 * val_click. share_agee prints the page currently loaded in the WebView through PdfWriter into a
 * file in the app's external "temp" directory, then offers that file to a share chooser through a
 * FileProvider URI.
 */
package shoplist;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.print.PrintDocumentAdapter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import calculator.PdfWriter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class Preview_Activity extends AppCompatActivity {
    SharedPreference_smarttools sharedPreference;
    String message, title;
    LinearLayout addview;
    WebView content_view;
    public static SQLiteDatabase myDB;
    Toolbar mToolbar;
    String str_title = "";
    /**
     * Display units, looked up by the number stored in quantity_type: a stored "0" shows "Kgs" and
     * a stored "6" shows "Rs". A value outside 0..6, or one that is not a number, throws while the
     * row is being rendered.
     */
    String[] types = {"Kgs", "Ltrs", "Pkts", "Gms", "mL", "Pcs","Rs"};
    /**
     * Set to 1 when the edit action opens List_Activity, so that onResume reloads the table once
     * on return and then resets it to 0.
     */
    int val_click = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay_shop);
        // Builds a VmPolicy with no detections enabled and installs it, replacing any VM policy
        // the process already had.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        sharedPreference = new SharedPreference_smarttools();

        // Uses the same database name as Shop. CREATE TABLE IF NOT EXISTS does nothing when the
        // table already exists, so shop_itmes keeps the columns from whichever create statement
        // ran first.
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        myDB.execSQL("CREATE TABLE IF NOT EXISTS shop_list (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,date VARCHAR,time VARCHAR);");
        myDB.execSQL("CREATE TABLE IF NOT EXISTS shop_itmes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,uid integer ," + "cat_eng VARCHAR,item_eng VARCHAR,quantity VARCHAR, quantity_type VARCHAR);");

        content_view = findViewById(R.id.web);
        addview = findViewById(R.id.ads_lay);
        // Returning true marks every long press on the page as handled, so no further long-click
        // handling runs.
        content_view.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AppBarLayout abl = findViewById(R.id.appbar);
        mToolbar.setBackgroundColor(Utils.get_color(this));
        abl.setBackgroundColor(Utils.get_color(this));
        content_view.getSettings().setJavaScriptEnabled(true);
        content_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress dialog shown here is dismissed in onPageFinished. Exceptions from
                // showing or dismissing it are ignored, so the page still loads.
                try {
                    Utils.mProgress(Preview_Activity.this, "Loading ... Wait a moment...", true).show();
                } catch (Exception e) {
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true stops the WebView from following any URL it is asked to load, so
                // the generated table stays on screen.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    Utils.mProgress.dismiss();
                } catch (Exception e) {
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {

            }
        });
        FloatingActionButton fab_share = findViewById(R.id.fab_share);
        fab_share.hide();
        // First load. onResume also runs after onCreate, but val_click is still 0 then, so the
        // table is not loaded twice.
        loadd();

    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean add_remove = sharedPreference.getBoolean1(this, "add_remove");
        if (val_click != 0) {
            val_click = 0;
            loadd();
        }
        // The title is read again on every resume, so a title saved while editing shows up when
        // the user comes back.
        mToolbar.setTitle(sharedPreference.getString(this, "shoplist_title"));
        getSupportActionBar().setTitle(sharedPreference.getString(this, "shoplist_title"));
    }

    /**
     * Builds one table row per shop_itmes row whose uid matches the stored list id. A row with
     * item_eng "Rice", quantity "2" and quantity_type "0" becomes a row showing "Rice" and "2
     * Kgs". When no rows match, message stays empty and the page holds only a line break.
     */
    public void loadd() {
        Cursor cursor = myDB.rawQuery("select * from shop_itmes where  uid = '" +
                sharedPreference.getString(this, "shoplist_idd") + "' ", null);
        message = "";
        if (cursor.getCount() != 0) {
            message = "<table id='myTable'>  <tr class='header'>    <th style='width:55%;'>Item</th>    <th style='width:35%;'>Size</th>  </tr>";
            for (int i =
                 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                message = message + " <tr>    <td>" + cursor.getString(cursor.getColumnIndex("item_eng")) + "</td>" +
                        "    <td>" + cursor.getString(cursor.getColumnIndex("quantity")) + " " +
                        types[Integer.parseInt(cursor.getString(cursor.getColumnIndex("quantity_type")))] + "</td>  </tr>";
            }
            message = message + "</table>";
        }
        // The cursor is closed only after every row has been read into message.
        cursor.close();

        String htmlData = "<!DOCTYPE html>" +
                " <html><head> <style>" +
                "* {  box-sizing: border-box;}" +
                "#myTable {  border-collapse: collapse;  width: 100%;  border: 1px solid #ddd;}" +
                "#myTable th, #myTable td {  text-align: left;  padding: 12px;}" +
                "#myTable tr {  border-bottom: 1px solid #ddd;}" +
                "#myTable tr." +
                "header, #myTable tr:hover {  background-color: #f1f1f1;}" +
                "</style> </head> <body>" +
                "<br>" + message + "</body></html>";
        // Loads the page as UTF-8 HTML with an empty base URL. This fires the client's
        // onPageStarted and onPageFinished above, which show and then dismiss the progress dialog.
        content_view.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        // Makes the edit action visible each time the menu is built.
        menu.findItem(R.id.action_edit).setVisible(true);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saves "edit" under shop_type in shared preferences and sets val_click before opening
        // List_Activity, so this screen reloads its table on return.
        if (item.getItemId() == R.id.action_edit) {
            val_click = 1;
            sharedPreference.putString(this, "shop_type", "edit");
            Intent intent = new Intent(Preview_Activity.this, List_Activity.class);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.action_share) {

            share_agee();
        }
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen the same way the back button does.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a progress dialog, then creates an empty PDF file named after the list title, deleting
     * any earlier file of that name first. It then prints the WebView's current page into the
     * file. Each outcome handled here dismisses the dialog: write finished, write failed, or an
     * IOException while preparing the file.
     */
    public void share_agee() {

        Utils.mProgress(this, "Loading ... Wait a moment...", false).show();

        final String PACKAGE_NAME;
        PACKAGE_NAME = getApplicationContext().getPackageName();
        try {
            File dir = getExternalFilesDir("temp");

            if (!dir.exists()) {
                dir.mkdir();
            }

            // A title of "Weekly" gives "Weekly.pdf", so exporting again with the same title
            // overwrites the earlier file.
            String file_name = sharedPreference.getString(this, "shoplist_title") + ".pdf";

            final File pdf = new File(dir.getPath(), file_name);

            if (pdf.exists()) {
                pdf.delete();
                pdf.createNewFile();
            } else {
                pdf.createNewFile();
            }

            // The adapter prints whatever page the WebView holds right now, which is the table
            // built by the last loadd.
            PrintDocumentAdapter pda = content_view.createPrintDocumentAdapter("temppdf");

            new PdfWriter(this.getApplicationContext(), pda, pdf).write(new PdfWriter.PdfWriterCallback() {
                @Override
                public void onWriteFinished() {
                    Utils.mProgress.dismiss();
                    // The authority is the package name followed by ".provider".
                    // FLAG_GRANT_READ_URI_PERMISSION below lets the app that receives the share
                    // read the content URI.
                    Uri outputFileUri = FileProvider.getUriForFile(Preview_Activity.this, PACKAGE_NAME + ".provider", pdf);
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(Preview_Activity.this));
                    sharingIntent.setType("application/pdf");
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + Utils.get_share_string(Preview_Activity.this));
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sharingIntent, "Share"));
                }

                @Override
                public void onWriteFailed() {
                    // On failure only the dialog is dismissed; no share is started and the user is
                    // not told.
                    System.out.println("dir==" + "   onWriteFailed");
                    Utils.mProgress.dismiss();
                }

            });

        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("dir==" + e);
            Utils.mProgress.dismiss();
        }
    }


}
