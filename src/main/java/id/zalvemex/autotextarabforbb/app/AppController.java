/*
 * Shared Application object that activities and dialogs reach by casting getApplication().
 * onCreate opens the default SharedPreferences that every get and set helper uses, and arms a
 * repeating reminder broadcast to AlarmReceiver. createWallAd must run before
 * requestNewInterstitial or displayLoadedAd, which call the ad field directly; isAdLoaded returns
 * false while it is null. The font and background helpers read files under the Const folders and
 * apply them to the given views.
 */
package id.zalvemex.autotextarabforbb.app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import id.zalvemex.autotextarabforbb.AlarmReceiver;
import id.zalvemex.autotextarabforbb.buatdp.data.Const;
import id.zalvemex.autotextarabforbb.buatdp.data.FilePathHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the interstitial ad, the card settings (default SharedPreferences) and the fonts copied
 * into Const.FONT_FOLDER, and schedules the daily reminder.
 */
public class AppController extends Application {
    public InterstitialAd mInterstitialAd;
    private SharedPreferences pref;

    @Override
    public void onCreate() {
        super.onCreate();
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent on each app start, so
        // setting the alarm again replaces the earlier one instead of adding another.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0,
                new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The first reminder comes about a day after this start, then roughly daily, waking the
        // device if needed.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, reminder);
    }

    public void createWallAd() {
        mInterstitialAd = new InterstitialAd(this);
    }

    public void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isAdLoaded() {
        return mInterstitialAd != null && mInterstitialAd.isLoaded();
    }

    public void displayLoadedAd() {
        mInterstitialAd.show();
    }

    public int getIntPref(String key, int defValue) {
        return pref.getInt(key, defValue);
    }

    public void setIntPref(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public String getStringPref(String key, String defValue) {
        return pref.getString(key, defValue);
    }

    public void setStringPref(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public void setBooleanPref(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    /**
     * Text position on the card, 0 to 8 row by row over a 3x3 grid; centre by default.
     */
    public int getIntPosition() {
        return getIntPref("i_key_position", 4);
    }

    public void setSavedFont(TextView textView) {
        String font = getStringPref("s_key_font", "");
        // An empty or stale saved path is not a file, so the view keeps its typeface instead of
        // createFromFile getting a missing path.
        if (new File(font).isFile()) {
            setFontTv(textView, font);
        }
    }

    public void setFontTv(TextView textView, String fontPath) {
        textView.setTypeface(Typeface.createFromFile(fontPath));
    }

    public ArrayList<File> getListFont() {
        File[] files = new File(Const.FONT_FOLDER).listFiles();
        ArrayList<File> fonts = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, which ends up as an empty
        // list.
        if (files != null) {
            // Files sort by path name, so index i here matches name i from getListNameFont.
            Arrays.sort(files);
            fonts.addAll(Arrays.asList(files));
        }
        return fonts;
    }

    public String[] getListNameFont() {
        ArrayList<File> fonts = getListFont();
        String[] names = new String[fonts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = fonts.get(i).getName();
        }
        return names;
    }

    /**
     * Paints the card with the saved background image when one is set, else with the saved colour.
     */
    public void setSavedColor(View card) {
        // The file is decoded only when the flag is set; an unreadable file also decodes to null,
        // and then the saved colour is used, "#000000" if none is saved.
        Bitmap image = pref.getBoolean("b_key_bg_image", false)
                ? BitmapFactory.decodeFile(FilePathHandler.BG_IMAGE_FILE) : null;
        if (image != null) {
            card.setBackground(new BitmapDrawable(getResources(), image));
        } else {
            card.setBackgroundColor(Color.parseColor(getStringPref("s_key_color", "#000000")));
        }
    }

    public void deleteImageFile() {
        // Only the file is removed; the b_key_bg_image flag is left as it is, and setSavedColor
        // then falls back to the colour because the decode returns null.
        new File(FilePathHandler.BG_IMAGE_FILE).delete();
    }
}
