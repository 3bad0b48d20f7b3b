/*
 * Serves as the launcher screen of the tool collection. Each tile's click reaches click_palan,
 * which reads the view's string tag. Most branches store a screen title under "fess_title" in
 * shared preferences and then start the matching activity. The scanner and torch go through
 * cameraPermissionFun, which starts the tool at once or asks for CAMERA;
 * onRequestPermissionsResult then resumes the chosen tool using click_vall and records the outcome
 * in "C_permission" so later prompts change wording and action. Scan results return through
 * onActivityResult into result_fun, whose dialog can open, copy or share the text.
 */
package brinoria.smart.tool.smarttoolslib;

import age.age_diff;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import audioplay_pack.audio_play;

import barcode.BarcodeCaptureActivity;

import bmi.BMI;

import calculator.CompoundInterest;
import calculator.EMICalulcation;
import calculator.GstCalulation;
import calculator.SimpleInterestActivity;

import eltazo.Main_cash;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.appbar.AppBarLayout;

import quavitec.Compasss_Activity;

import date_plus_minus.Dateplus_MainActivity;

import melvotra.FlashlightIntentService;

import hw_chart_pack.HW_Chart_Activity;

import internet_speed.Internet_Mainactivity;

import mileage_calculator.Fuelcost_Activity;

import notes.Note_Activity;

import percentage_pack.Percentage_Activity;

import shoplist.Shop;

import dorvovia.Clock_Activity;
import dorvovia.NW_Activity;
import dorvovia.Toss_Activity;

import stop_watch.Main_stop;

import tortezo.EB_MainActivity;

import unitconverter.UnitActivity;

import zaldara.Vehile_MainActivity;

public class MainActivity extends AppCompatActivity {
    Toolbar mToolbar;
    LinearLayout eb_layout;
    /**
     * Preference helper used by every handler here: it writes "fess_title" and "sound_falggg"
     * before launches, keeps the "C_permission" state across permission requests, and supplies the
     * "Main_Daily_Click" value that decides whether up and back close the screen.
     */
    SharedPreference_smarttools sharedPreference;
    AppBarLayout app_bar_lay;
    /**
     * Holds which camera tool was tapped while a permission request is outstanding: 10213 for the
     * scanner and 0 for the torch. It lives in a field because the grant arrives later, in a
     * separate callback that no longer has the tile's tag.
     */
    int click_vall = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palan);
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        // Shows the up arrow in the toolbar; its press arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("Smart Tools");
        getSupportActionBar().setTitle("Smart Tools");

        eb_layout=findViewById(R.id.eb_layout);
        // The EB tile is visible only when Utils.get_eb_calculator returns exactly "enable"; any
        // other value hides it with GONE, so it also takes no space in the layout.
        if(Utils.get_eb_calculator(this).equals("enable")) {
            eb_layout.setVisibility(View.VISIBLE);
        }else {
            eb_layout.setVisibility(View.GONE);
        }


        // Must run after mToolbar and app_bar_lay are looked up above, because theme_setup colors
        // both of those fields.
        theme_setup();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Shared click handler for the tool tiles. Each branch compares v.getTag().toString() with a
     * fixed code, so every tile wired to this method needs a tag, and a tag that matches no branch
     * does nothing. The title is written before startActivity so the stored value is already saved
     * when the new screen is created.
     */
    public void click_palan(View v) {
        if (v.getTag().toString().equals("201")) {
            sharedPreference.putString(this, "fess_title", "Age Calculator");
            startActivity(new Intent(MainActivity.this, age_diff.class));
        } else if (v.getTag().toString().equals("202")) {
            sharedPreference.putString(this, "fess_title", "Age Difference");
            startActivity(new Intent(MainActivity.this, age_diff.class));
        } else if (v.getTag().toString().equals("204")) {
            sharedPreference.putString(this, "fess_title", "Cash Count");
            startActivity(new Intent(this, Main_cash.class));
        } else if (v.getTag().toString().equals("20000")) {
            sharedPreference.putString(this, "fess_title", "Essentials");
            startActivity(new Intent(this, Shop.class));
        } else if (v.getTag().toString().equals("205")) {
            // Tags 205 and 206 open the same audio_play screen and differ only in the
            // "sound_falggg" value, 0 or 1, saved just before.
            sharedPreference.putInt(this, "sound_falggg", 0);
            startActivity(new Intent(this, audio_play.class));
        } else if (v.getTag().toString().equals("206")) {
            sharedPreference.putInt(this, "sound_falggg", 1);
            startActivity(new Intent(this, audio_play.class));
        } else if (v.getTag().toString().equals("207")) {
            sharedPreference.putString(this, "fess_title", "Stop Watch");
            startActivity(new Intent(this, Main_stop.class));
        } else if (v.getTag().toString().equals("208")) {
            sharedPreference.putString(this, "fess_title", "Compass");
            startActivity(new Intent(MainActivity.this, Compasss_Activity.class));
        } else if (v.getTag().toString().equals("209")) {
            sharedPreference.putString(this, "fess_title", "Notes");
            startActivity(new Intent(MainActivity.this, Note_Activity.class));
        } else if (v.getTag().toString().equals("210")) {
            sharedPreference.putString(this, "fess_title", "Unit Converter");
            startActivity(new Intent(MainActivity.this, UnitActivity.class));
        } else if (v.getTag().toString().equals("216")) {
            sharedPreference.putString(this, "fess_title", "Simple Interest");
            startActivity(new Intent(MainActivity.this, SimpleInterestActivity.class));
        } else if (v.getTag().toString().equals("217")) {
            sharedPreference.putString(this, "fess_title", "Compound Interest");
            startActivity(new Intent(MainActivity.this, CompoundInterest.class));
        } else if (v.getTag().toString().equals("218")) {
            sharedPreference.putString(this, "fess_title", "EMI Calculator");
            startActivity(new Intent(MainActivity.this, EMICalulcation.class));
        } else if (v.getTag().toString().equals("219")) {
            sharedPreference.putString(this, "fess_title", "GST Calculator");
            startActivity(new Intent(MainActivity.this, GstCalulation.class));
        } else if (v.getTag().toString().equals("212")) {
            // With a connection, the IFSC page opens in Webview_Activity2, with the title and the
            // URL passed as "title" and "message" extras and the app name appended as the "from"
            // query value; without one, only a toast appears.
            if (Utils.isNetworkAvailable(this)) {
                Intent i=new Intent(MainActivity.this, Webview_Activity2.class);
                i.putExtra("title","IFSC");
                i.putExtra("message","https://www.smarttools.example/ifsc/?from="+Utils.get_app_name(this));
                startActivity(i);
            }else {
                Utils.toast_center(this,"Check internet connection");
            }

        }else if (v.getTag().toString().equals("220")) {
            sharedPreference.putString(this, "fess_title", "World Clock");
            startActivity(new Intent(MainActivity.this, Clock_Activity.class));
        }
        else if (v.getTag().toString().equals("221")) {
            sharedPreference.putString(this, "fess_title", "Number to Word");
            startActivity(new Intent(MainActivity.this, NW_Activity.class));
        }
        else if (v.getTag().toString().equals("222")) {
            sharedPreference.putString(this, "fess_title", "Coin Toss");
            startActivity(new Intent(MainActivity.this, Toss_Activity.class));
        }else if (v.getTag().toString().equals("215")) {
            // Tag 215 opens an in-place dialog rather than a new activity.
            traker_fun();
        }else if (v.getTag().toString().equals("20001")) {
            // Tag 20001 is the scanner and 20002 the torch. click_vall is recorded for a possible
            // later grant, while the 0 or 1 argument picks the tool when permission is already
            // held.
            click_vall=10213;
            cameraPermissionFun(0);
        }else if (v.getTag().toString().equals("20002")) {
            click_vall=0;
            cameraPermissionFun(1);
        }else if(v.getTag().toString().equals("203")) {
            // BMI starts without saving a title first.
            startActivity(new Intent(MainActivity.this, BMI.class));
        }  else if(v.getTag().toString().equals("223")){
            sharedPreference.putString(this, "fess_title", "Number to Word");
            startActivity(new Intent(MainActivity.this, NW_Activity.class));
        }else if (v.getTag().toString().equals("224")) {
            sharedPreference.putString(this, "fess_title", "Height/weight Chart");
            startActivity(new Intent(MainActivity.this, HW_Chart_Activity.class));
        }else if (v.getTag().toString().equals("225")) {
            sharedPreference.putString(this, "fess_title", "Percentage Calculator");
            startActivity(new Intent(MainActivity.this, Percentage_Activity.class));
        }else if (v.getTag().toString().equals("226")) {
            // The network check comes before the title is saved, so with no connection neither the
            // preference nor the screen changes.
            if (Utils.isNetworkAvailable(this)) {
                sharedPreference.putString(this, "fess_title", "Internet Speed Meter");
                startActivity(new Intent(MainActivity.this, Internet_Mainactivity.class));
            }else {
                Utils.toast_center(this,"Check internet connection");
            }
        }else if (v.getTag().toString().equals("227")) {
            sharedPreference.putString(this, "fess_title", "Mileage Calculator");
            startActivity(new Intent(MainActivity.this, Fuelcost_Activity.class));
        }else if (v.getTag().toString().equals("228")) {
            sharedPreference.putString(this, "fess_title", "Calendar Date(+/-)");
            startActivity(new Intent(MainActivity.this, Dateplus_MainActivity.class));
        }else if (v.getTag().toString().equals("229")) {
            sharedPreference.putString(this, "fess_title", "TNEB Bill Calculator");
            startActivity(new Intent(MainActivity.this, EB_MainActivity.class));
        }  else if (v.getTag().toString().equals("230")) {
            sharedPreference.putString(this, "fess_title", "Vehicle Air Pressure");
            startActivity(new Intent(MainActivity.this, Vehile_MainActivity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The screen closes only while "Main_Daily_Click" reads 0; the item is still passed to
            // the superclass in every case.
            if(sharedPreference.getInt(this,"Main_Daily_Click")==0){
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // As with the up arrow, the back press closes this screen only when "Main_Daily_Click"
        // reads 0.
        if(sharedPreference.getInt(this,"Main_Daily_Click")==0){
            finish();
        }
    }

    /**
     * Paints the toolbar and its app bar layout with the color from Utils.get_color, so the bar
     * matches the dialogs below, which use the same color.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }
    /**
     * Builds the tracker dialog: three image buttons, each opening a fixed tracking page through
     * Utils.custom_tabs, plus a close button that dismisses it. Opening a page does not dismiss
     * the dialog, so it is still there when the user comes back.
     */
    public void traker_fun(){
        final Dialog tracker_dialog = new Dialog(MainActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

        tracker_dialog.setContentView(R.layout.tracker_lay);

        RelativeLayout tit_lay=tracker_dialog.findViewById(R.id.tit_lay);
        TextView textView1=tracker_dialog.findViewById(R.id.textView1);
        CardView butcard=tracker_dialog.findViewById(R.id.butcard);
        ImageView rdbut1=tracker_dialog.findViewById(R.id.rdbut1);
        ImageView rdbut2=tracker_dialog.findViewById(R.id.rdbut2);
        ImageView rdbut3=tracker_dialog.findViewById(R.id.rdbut3);

        Button close_but=tracker_dialog.findViewById(R.id.close_but);
        textView1.setText("Tracker");
        close_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker_dialog.dismiss();
            }
        });

        textView1.setBackgroundColor(Utils.get_color(MainActivity.this));
        tit_lay.setBackgroundColor(Utils.get_color(MainActivity.this));
        // The button card from the shared layout is hidden here; this dialog offers only the three
        // image buttons and close_but.
        butcard.setVisibility(View.GONE);

        rdbut1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each image button checks the network on every tap and returns after a toast, so
                // no page is opened while offline.
                if (!Utils.isNetworkAvailable(MainActivity.this)) {
                    Utils.toast_center(MainActivity.this,"Check internet connection");
                    return;
                }
                Utils.custom_tabs(MainActivity.this,"https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx");

            }
        });
        rdbut2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isNetworkAvailable(MainActivity.this)) {
                    Utils.toast_center(MainActivity.this,"Check internet connection");
                    return;
                }
                Utils.custom_tabs(MainActivity.this,"http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en");
            }
        });
        rdbut3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isNetworkAvailable(MainActivity.this)) {
                    Utils.toast_center(MainActivity.this,"Check internet connection");
                    return;
                }
                Utils.custom_tabs(MainActivity.this,"https://www.professionalcourier.in/");
            }
        });
        tracker_dialog.show();
    }

    /**
     * fun chooses the tool: 0 is the QR scanner and any other value the torch. Below API 23 (M)
     * the tool starts directly. From M on, a missing CAMERA grant shows an explanatory dialog
     * instead, and the tool starts only after a later grant.
     */
    public void cameraPermissionFun(int fun) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(R.layout.permission_dialog_layout_lib);
                TextView permissionOk = dialog.findViewById(R.id.permission_ok);
                permissionOk.setText("Ok");
                TextView permissionTxt = dialog.findViewById(R.id.txt);
                TextView permissionfd = dialog.findViewById(R.id.txtfd);
                permissionfd.setText("Permission");
                permissionfd.setBackgroundColor(Utils.get_color(this));
                // A stored value of 2 marks an earlier denial for which
                // shouldShowRequestPermissionRationale returned false. Asking again in that state
                // would return a denial without showing a prompt, so both the text and the Ok
                // action switch to the settings page.
                if (sharedPreference.getInt(MainActivity.this, "C_permission") == 2) {
                    if (fun==0){
                        permissionTxt.setText("To use QR / Bar code scanner, Please grant the camera permission in settings page");
                    }else {
                        permissionTxt.setText("To use Torch Light, Please grant the camera permission in settings page");
                    }

                } else {
                    if (fun==0){
                        permissionTxt.setText("To use QR / Bar code scanner, Please grant the camera permission");
                    }else {
                        permissionTxt.setText("To use Torch Light, Please grant the camera permission");
                    }

                }

                permissionOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (sharedPreference.getInt(MainActivity.this, "C_permission") == 2) {

                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI built from this app's package name selects this
                            // app's own details page in system settings.
                            intent.setData(Uri.fromParts("package", MainActivity.this.getApplicationContext().getPackageName(), null));
                            MainActivity.this.startActivity(intent);
                            dialog.dismiss();

                        } else {
                            // The dialog closes right after the request; the tool itself starts
                            // only from onRequestPermissionsResult, and only if the grant
                            // succeeds.
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 153);
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
            } else {
                // Permission is already held, so the tool starts at once and click_vall is not
                // consulted.
                if (fun==0){
                    qr_fun();
                }else {
                    flash_fun();
                }
            }
        }else {
            if (fun==0){
                qr_fun();
            }else {
                flash_fun();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 153 is the request code passed to requestPermissions in cameraPermissionFun, so only that
        // camera request is handled here.
        if (requestCode == 153) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Saving 1 means that a later denial will again produce the prompt-style text, not
                // the settings text.
                sharedPreference.putInt(MainActivity.this, "C_permission", 1);
                // Any value other than 10213 falls through to the torch, so click_vall must be set
                // before cameraPermissionFun is called.
                if (click_vall==10213){
                    qr_fun();
                }else {
                    flash_fun();
                }
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A denial with no rationale to show is stored as 2, which switches the next
                // dialog to the settings route. A denial that still allows a rationale resets the
                // value to 0, so the next tap asks again. An empty grantResults leaves the stored
                // value unchanged.
                if (!(shouldShowRequestPermissionRationale(permissions[0]))) {
                    sharedPreference.putInt(MainActivity.this, "C_permission", 2);
                } else {
                    if (Manifest.permission.CAMERA.equals(permissions[0])) {
                        sharedPreference.putInt(MainActivity.this, "C_permission", 0);
                    }
                }
            }
        }
    }


    /**
     * Starts the scanner with autofocus on and flash off, both passed as extras. Request code 9001
     * lets onActivityResult recognise the scanner's result.
     */
    public void qr_fun(){
        Intent intent = new Intent(this, BarcodeCaptureActivity.class);
        intent.putExtra("AutoFocus", true);
        intent.putExtra("UseFlash", false);

        startActivityForResult(intent, 9001);
    }
    /**
     * Toggles the torch through the service: the static FlashlightIntentService.lightOn flag picks
     * TURN_ON or TURN_OFF, so each tap sends the action opposite to the state the flag reports.
     */
    public void flash_fun(){
        Intent toggle = new Intent(getApplicationContext(), FlashlightIntentService.class);
        if(!FlashlightIntentService.lightOn) {
            toggle.setAction("flashlight_app.TURN_ON");
            startService(toggle);
        }
        else {
            toggle.setAction("flashlight_app.TURN_OFF");
            startService(toggle);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 9001 result is handled only when it is CommonStatusCodes.SUCCESS with non-null data;
        // its "Barcode" parcelable's displayValue goes to result_fun. A failed or empty 9001
        // result is dropped, and any other request code goes to the superclass.
        if (requestCode == 9001) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    Barcode barcode = data.getParcelableExtra("Barcode");
                    Log.d("QR Code", "Barcode read: " + barcode.displayValue);
                    result_fun(barcode.displayValue);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    public void result_fun(String scanned_text) {

        // The result dialog ignores touches outside it and is closed through close_but; the other
        // three buttons act on the scanned text but leave the dialog open.
        final Dialog result_dialog = new Dialog(MainActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        result_dialog.setContentView(R.layout.qr_result);
        result_dialog.setCanceledOnTouchOutside(false);
        RelativeLayout head_lay = result_dialog.findViewById(R.id.head_lay);
        Button open_but = result_dialog.findViewById(R.id.open_but);
        Button cncl_but = result_dialog.findViewById(R.id.cncl_but);
        Button save_but = result_dialog.findViewById(R.id.save_but);

        AppCompatTextView result_txt = result_dialog.findViewById(R.id.result_txt);
        head_lay.setBackgroundColor(Utils.get_color(this));
        open_but.setTextColor(Utils.get_color(this));
        cncl_but.setTextColor(Utils.get_color(this));
        save_but.setTextColor(Utils.get_color(this));
        result_txt.setText(scanned_text);


        Button close_but=result_dialog.findViewById(R.id.close_but);

        if (scanned_text.contains("http://") || scanned_text.contains("https://") || scanned_text.contains("www.")){
            open_but.setVisibility(View.VISIBLE);
        }else {
            open_but.setVisibility(View.GONE);
        }



        open_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.custom_tabs(MainActivity.this,scanned_text);
            }
        });
        // Despite its id, cncl_but copies the scanned text to the clipboard as plain text and
        // confirms with a toast; it does not close the dialog.
        cncl_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", scanned_text);
                clipboard.setPrimaryClip(clip);
                Utils.toast_center(MainActivity.this, "Copied..");
            }
        });

        close_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result_dialog.dismiss();
            }
        });
        // save_but shares the text through share_fun rather than storing it anywhere.
        save_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_fun(scanned_text);
            }
        });

        result_dialog.show();

    }
    public void share_fun(String share) {
        Intent mShareIntent = new Intent(Intent.ACTION_SEND);
        mShareIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(this));
        mShareIntent.setType("text/*");
        String shareBodyText = share + "\n\n" + Utils.get_share_string(this);
        mShareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        startActivity(Intent.createChooser(mShareIntent, "Share via"));
    }

}
