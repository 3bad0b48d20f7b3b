/*
 * Lets the user add a new item name under a chosen category. On creation it loads the distinct
 * cat_eng values from shop_list into the spinner and preselects the one passed in the "catt"
 * extra. Tapping the add card runs the checks, inserts the row with DataBaseHelper.executeSql,
 * reads the new row back and appends it to the static List_Activity.dist_item, so the item search
 * in List_Activity can include it without a new query. The screen stays open so several items can
 * be added in a row.
 */
package shoplist;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

import shoplist.items.Dist_item;

public class Item_add extends AppCompatActivity {

    AppCompatEditText edit_eng;
    AppCompatEditText edit_tam;
    AppCompatEditText edit_thung;
    AppCompatSpinner eng_spin;
    AppCompatSpinner tam_spin;
    /**
     * Starts as "" so the equals check below still works when the intent carries no extras.
     */
    String cat_strr = "";
    Toolbar mToolbar;
    CardView add_card;
    DataBaseHelper db;
    static SharedPreference_smarttools sharedPreference;
    String[] eng_list;
    String[] tam_list;
    /**
     * Index of the spinner entry to preselect; it stays 0, the first category, when no cat_eng
     * equals cat_strr.
     */
    int pos_val = 0;
    /**
     * Any of these four characters in the name blocks the insert, because the name is placed
     * inside single-quoted SQL text.
     */
    private String blockCharacterSet = "~^|'";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_item_add);
        sharedPreference = new SharedPreference_smarttools();
        db = new DataBaseHelper(this);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("Add new items");
        getSupportActionBar().setTitle("Add new items");

        add_card = findViewById(R.id.add_card);

        edit_eng = findViewById(R.id.edit_eng);
        eng_spin = findViewById(R.id.eng_spin);
        Bundle bundle = getIntent().getExtras();
        if (!(bundle == null)) {
            cat_strr = bundle.getString("catt");
        }

        Cursor cur = db.getQry("SELECT DISTINCT cat_eng FROM shop_list;");

        if (cur.getCount() != 0) {
            eng_list = new String[cur.getCount()];
            for (int i = 0; i < cur.getCount(); i++) {
                cur.moveToPosition(i);

                // This is an exact match on the whole value: with "catt" = "Fruits", only a
                // cat_eng of exactly "Fruits" moves pos_val to that row.
                if (cat_strr.equals("" + cur.getString(0) + "")) {
                    pos_val = i;
                }
                eng_list[i] = cur.getString(0);
            }
        }


        ArrayAdapter adapter = new ArrayAdapter(
                Item_add.this, android.R.layout.simple_spinner_item,
                eng_list);

        adapter
                .setDropDownViewResource(R.layout.spinitem);

        eng_spin.setAdapter(adapter);

        eng_spin.setSelection(pos_val);

        add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check trims, so a name made only of spaces is refused, but the
                // character scan and the insert below use the untrimmed text.
                if (edit_eng.getText().toString().trim().length() == 0) {
                    Utils.toast_center(Item_add.this, "Enter the English name of the item here");
                    return;
                } else if (edit_eng.getText().toString().trim().length() != 0) {
                    // Each character is tested against blockCharacterSet; "tea's" stops at the
                    // apostrophe and shows the blocked set.
                    for (int i = 0; i < edit_eng.getText().toString().length(); i++) {
                        if (blockCharacterSet.contains(edit_eng.getText().toString().charAt(i) + "")) {
                            Utils.toast_center(Item_add.this, "Delete these items (" + blockCharacterSet + ")");
                            return;
                        }
                    }
                }

                // A name counts as a duplicate only if it exactly equals an existing item_eng in
                // any category.
                Cursor cur_eng = db.getQry("select * from shop_list where  item_eng = '" + edit_eng.getText().toString() + "' ");

                if (cur_eng.getCount() != 0) {
                    Utils.toast_center(Item_add.this, "This item is already added");
                    return;
                }

                // Only the part before " / " is stored as the category, e.g. "Fruits / Fresh"
                // becomes "Fruits".
                String[] catt = eng_spin.getSelectedItem().toString().split(" / ");
                db.executeSql("INSERT INTO shop_list(cat_eng,item_eng) values ('" + catt[0] + "','" + edit_eng.getText().toString() + "');");

                // The new row is taken to be the last row of a full read of shop_list, and its id,
                // item_eng and cat_eng become the Dist_item.
                Cursor cur_last = db.getQry("select * from shop_list");
                cur_last.moveToLast();
                Dist_item item = new Dist_item(cur_last.getString(cur_last.getColumnIndex("id")), cur_last.getString(cur_last.getColumnIndex("item_eng")), cur_last.getString(cur_last.getColumnIndex("cat_eng")));
                // This list is static in List_Activity. Its set_ada clears and rebuilds it on each
                // search, so the append only matters until that rebuild.
                List_Activity.dist_item.add(item);
                // Clearing and refocusing the field gets it ready for the next name without
                // leaving the screen.
                edit_eng.setText("");
                edit_eng.requestFocus();
                Utils.toast_center(Item_add.this, "The new item is Add");
            }
        });

        theme_setup();

    }

    /**
     * Both the toolbar and the add card take the colour returned by Utils.get_color.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        add_card.setCardBackgroundColor(Utils.get_color(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes this screen and returns to the one that opened it.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
