/*
 * Registers the device with a server by posting its ids, app version, OS release and screen
 * metrics, then records the reply in SharedPreference. The single static method builds one
 * parameter map, sends it through HttpHandler.makeServiceCall and parses the result as a JSON
 * array.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.content.Context;
import android.net.ParseException;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerUtilities {


    /**
     * Each object in the reply writes its isvalid value under a key that ends with the current
     * version code, and stamps vcode and fcm_update with that same code. A null result stores
     * nothing, and a parse error stops further writes after printing.
     */
    static void gcmpost(String regId, String Emailid, String vername, int vercode, Context context) {
        JSONArray jArray;
        String result = null;
        SharedPreference sharedPreference = new SharedPreference();
        HttpHandler h = new HttpHandler();
        ArrayList<HashMap<String, String>> paramslist = new ArrayList<>();

        HashMap hashMap = new HashMap();
        hashMap.put("email", Emailid);
        hashMap.put("regId", regId);
        hashMap.put("vname", vername);
        hashMap.put("vcode", vercode + "");
        hashMap.put("andver", Build.VERSION.RELEASE + "");
        // Screen values come partly from a resource string and partly from preferences saved
        // elsewhere.
        hashMap.put("sw", context.getResources().getString(R.string.screen_identification) + "");
        hashMap.put("asw", sharedPreference.getString(context, "smallestWidth"));
        hashMap.put("w", sharedPreference.getString(context, "widthPixels"));
        hashMap.put("h", sharedPreference.getString(context, "heightPixels"));
        hashMap.put("d", sharedPreference.getString(context, "density"));

        paramslist.add(hashMap);

        result = h.makeServiceCall("https://api.example/appgcm/gcmmarathicalendar/register.php", paramslist);
        System.out.println("response : " + result);
        try {
            System.out.println("ERROR----" + result);
            if (result == null) {
                System.out.println("ERROR----" + result + "1");

            } else {
                System.out.println("ERROR----" + result + "2");
                jArray = new JSONArray(result);
                System.out.println("result---/" + result);
                // With several objects in the array, the last one's isvalid wins, because every
                // object writes to the same key.
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json = jArray.getJSONObject(i);
                    int isvalid = json.getInt("isvalid");

                    sharedPreference.putInt(context, "isvalid" + Utils.versioncode_get(context), isvalid);
                    sharedPreference.putInt(context, "vcode", Utils.versioncode_get(context));
                    sharedPreference.putInt(context, "fcm_update", Utils.versioncode_get(context));


                }

            }
        } catch (JSONException e) {
            System.out.println("ERROR----" + result + "3");
        } catch (ParseException e) {
            System.out.println("ERROR----" + result + "4");
        }


    }

}
