/*
 * Static helpers shared across the app's screens, all working through the application Context in
 * appCon, which must be assigned before any helper that touches it runs. They cover launcher badge
 * counts kept in SharedPreferences, preference get/set, view visibility and text access, image
 * loading through Glide, date and duration formatting, activity navigation, and system shares.
 * badgeAdd and badgeUpdate rely on the preference helpers, so the stored badge count and the
 * broadcast count stay in step. Every date helper reuses one of the static SimpleDateFormat
 * fields, and parse failures fall back to the input string or the current time rather than
 * throwing.
 */
package com.tellato.tube.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tellato.tube.R;
import com.tellato.tube.data.UData;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class U {
    /**
     * Preference keys used with the get/set helpers below; every one is stored in the single
     * preferences file named by PREF_NAME.
     */
    public static String PREF_AUTOPLAY = "PREF_AUTOPLAY";
    public static String PREF_BADGE = "PREF_BADGE";
    public static String PREF_FIRSTRUN = "PREF_FIRSTRUN";
    public static String PREF_FIRSTNOTIPOP = "PREF_FIRSTNOTIPOP";
    public static String PREF_NOTI = "PREF_NOTI";
    /**
     * Application Context used by nearly every helper for system services, preferences, Glide and
     * startActivity; it is null until assigned elsewhere, and any helper called before that throws
     * a NullPointerException.
     */
    public static Context appCon;
    /**
     * Name of the one SharedPreferences file that all setPref and getPref variants read and write.
     */
    private static String PREF_NAME = "com.singsong.tube.prefs";


    /**
     * Internal status values used by isWifi to classify the active network; only the WIFE_STATE
     * comparison decides its result.
     */
    public static final String NONE_STATE = "NONE";
    public static final String WIFE_STATE = "WIFE";
    public static final String MOBILE_STATE = "MOBILE";
    // 출력 format


    private static final SimpleDateFormat format_yyyyMM = new SimpleDateFormat("yyyy년 MM월");
    /**
     * The formatters are built without an explicit Locale, so the default locale sets month text,
     * the EEE weekday names and the a AM/PM marker. The Korean characters in some patterns are
     * literal text that is copied into the output unchanged.
     */
    private static final SimpleDateFormat format_yyyyMMdd_ = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat format_yyyyMMdd_kor = new SimpleDateFormat("yyyy년 MM월 dd일");
    private static final SimpleDateFormat format_datetime_kor = new SimpleDateFormat("yyyy년MM월dd일 HH:mm");
    private static final SimpleDateFormat format_yyyyMMddWeek_kor = new SimpleDateFormat("yyyy년 MM월 dd일 (EEE)");
    private static final SimpleDateFormat format_yyyyMMddWeek_dm = new SimpleDateFormat("yyyy.MM.dd EEE요일");
    private static final SimpleDateFormat format_yyyyMMdd_TZ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat format_yyyyMMdd_T = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private static final SimpleDateFormat format_datetime = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    private static final SimpleDateFormat format_MMdd = new SimpleDateFormat("MM.dd");
    private static final SimpleDateFormat format_MMddA = new SimpleDateFormat("MM.dd a");
    private static final SimpleDateFormat format_fulltime = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat format_time = new SimpleDateFormat("a hh:mm");
    private static final SimpleDateFormat format_hhmm = new SimpleDateFormat("hh:mm");
    private static final SimpleDateFormat format_MMdd_kor = new SimpleDateFormat("MM월 dd일");
    private static final SimpleDateFormat format_yyyyMMdd = new SimpleDateFormat("yyyy.MM.dd");
    private static final SimpleDateFormat format_datetime__ = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");


    /**
     * Gives the list a vertical LinearLayoutManager built from the application context, and
     * declares that adapter changes will not resize the RecyclerView itself.
     */
    public static void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(U.appCon));
    }

    /**
     * Reads the stored badge count, which is 0 when unset, adds one, then broadcasts and persists
     * it through badgeUpdate. For example, a stored 4 makes the badge 5, and 5 is returned.
     */
    public static int badgeAdd() {
        int number = getPrefInt(PREF_BADGE) + 1;
        badgeUpdate(number);
        return number;
    }

    /**
     * Sends the BADGE_COUNT_UPDATE broadcast naming this package and its launcher activity, then
     * saves the same number under PREF_BADGE so the next badgeAdd counts on from it. The class
     * name is null when getLauncherClassName finds no launcher activity.
     */
    public static void badgeUpdate(int number) {
        Intent badgeIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badgeIntent.putExtra("badge_count_package_name", appCon.getPackageName());
        badgeIntent.putExtra("badge_count_class_name", getLauncherClassName(appCon));
        badgeIntent.putExtra("badge_count", number);
        appCon.sendBroadcast(badgeIntent);
        U.setPrefInt(PREF_BADGE, number);
        UL.e("badgeUpdate", number);
    }


    /**
     * Resets the badge to 0 through badgeUpdate, then cancels the notification whose id is the
     * hashCode of the fixed string, so that id has to be the one the notification was posted with.
     */
    public static void badgeClear() {
        int number = 0;
        U.badgeUpdate(number);
        int notificationId = "Baybom".hashCode();
        NotificationManager notificationManager = (NotificationManager) appCon.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    /**
     * Queries every MAIN/LAUNCHER activity on the device and returns the class name of the first
     * one whose package equals this app's package, ignoring case. It returns null if this package
     * has no launcher entry.
     */
    public static String getLauncherClassName(Context context) {

        PackageManager pm = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                String className = resolveInfo.activityInfo.name;
                return className;
            }
        }
        return null;
    }


    public static void msgShow(String msg) {
        toast(msg);
    }

    /**
     * apply() writes asynchronously, so the new value is visible to readers at once but may not
     * be on disk yet.
     */
    public static void setPref(String key, String text) {
        SharedPreferences settings = appCon.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        settings.edit().putString(key, text).apply();
    }

    public static void setPrefInt(String key, int num) {
        SharedPreferences settings = appCon.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        settings.edit().putInt(key, num).apply();
    }

    /**
     * Returns an empty string when the key was never written.
     */
    public static String getPref(String key) {
        SharedPreferences settings = appCon.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    /**
     * Returns 0 for a missing key, which is why badgeAdd starts counting from 1.
     */
    public static int getPrefInt(String key) {
        SharedPreferences settings = appCon.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }

    public static void setPrefBool(String key, boolean isTrue) {
        SharedPreferences settings = appCon.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        settings.edit().putBoolean(key, isTrue).apply();
    }

    /**
     * A key that was never written reads as true, so a flag such as PREF_FIRSTRUN is true until
     * something stores false. Use the two-argument overload when the default must be false.
     */
    public static boolean getPrefBool(String key) {
        SharedPreferences settings = appCon.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, true);
    }

    public static boolean getPrefBool(String key, boolean def) {
        SharedPreferences settings = appCon.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, def);
    }


    /**
     * Returns a Calendar in the default time zone and locale, set to the given instant; a null
     * date throws.
     */
    public static Calendar getCalendar(Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Splits a duration in seconds into fields padded to two digits, and leaves out the hour field
     * when it is zero. For example, 3725 gives hour 1, remainder 125, min 2, sec 5, so "01:02:05",
     * while 125 gives "02:05".
     */
    public static String getHMS(int duration) {
        int hour = duration / 3600;
        int temp = duration % 3600;
        int min = temp / 60;
        int sec = temp % 60;

        String text = "";

        String H = (hour > 0) ? String.format("%02d", hour) + ":" : "";
        String M = String.format("%02d", min);
        String S = String.format("%02d", sec);

        text = H + M + ":" + S;

        return text;
    }


    /**
     * Shows a seconds value as minutes and seconds only, with no hour rollover. 125 shows "02:05"
     * and 3725 shows "62:05".
     */
    public static void setTextTime(TextView textView, int position) {
        int min = position / 60;
        int sec = position % 60;

        String text = "";

        String M = String.format("%02d", min);
        String S = String.format("%02d", sec);

        text = M + ":" + S;

        textView.setText(text);
    }

    /**
     * Sets the text, then hides the view (GONE, so it takes no space) when the string is null or
     * empty, and shows it otherwise.
     */
    public static void setTextGone(TextView mTextView, String str) {
        mTextView.setText(str);
        mTextView.setVisibility(isValid(str) ? View.VISIBLE:View.GONE);
    }


    //키보드 보이게
    public static void showKeyboard(EditText editText) {
        // Asks the input method to show the soft keyboard for this field; it usually has effect
        // only if the field can take focus.
        InputMethodManager imm = (InputMethodManager) appCon.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    //키보드 숨기기
    public static void hideKeyboard(EditText editText) {
        // Hides the keyboard using the field's window token; the token is null while the view is
        // not attached to a window.
        InputMethodManager imm = (InputMethodManager) appCon.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Strips the characters : \ / * ? | < > from the string. For example, "a:b/c?" becomes "abc".
     * A null title throws.
     */
    public static String delSpecialChars(String title) {
        return title.replaceAll("[:\\\\/*?|<>]", "");
    }


    public static boolean isValidEmail(String email) {
        boolean err = false;
        String regex = "^[_a-z0-9-]+(.[_a-z0-9-]+)*@(?:\\w+\\.)+\\w+$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(email);
        if (m.matches()) {
            err = true;
        }
        return err;
    }

    public static boolean validPwd(String passWord) {
        // Requires 9 to 15 characters, drawn only from ASCII letters, digits and $@!%*#?&, with at
        // least one letter, one digit and one of those symbols. "abc12345!" passes, while
        // "abcdefghi" fails for lack of a digit and a symbol.
        String regex = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&])[A-Za-z\\d$@$!%*#?&]{9,15}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(passWord);
        return m.matches();
    }


    /**
     * Parses the view's text as a Double; empty or non-numeric text throws NumberFormatException.
     */
    public static Double doubleText(View view) {
        return Double.valueOf(text(view));
    }

    /**
     * Returns the view's current text as a String, or an empty string when the view is not a
     * TextView.
     */
    public static String text(View view) {
        String text = "";
        if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
        } else if (view instanceof EditText) {
            text = ((EditText) view).getText().toString();
        } else if (view instanceof AppCompatEditText) {
            text = ((EditText) view).getText().toString();
        } else if (view instanceof Button) {
            text = ((Button) view).getText().toString();
        } else if (view instanceof RadioButton) {
            text = ((RadioButton) view).getText().toString();
        }
        return text;
    }


    /**
     * The visibility helpers take any number of views and change each in order; a null element
     * throws.
     */
    public static void visible(View... views) {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void invisible(View... views) {
        for (View v : views) {
            v.setVisibility(View.INVISIBLE);
        }
    }

    public static void gone(View... views) {
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the first view and removes the second from layout, as needed when swapping two
     * alternatives in one slot.
     */
    public static void visibleGone(View visView, View goenView) {
        visView.setVisibility(View.VISIBLE);
        goenView.setVisibility(View.GONE);
    }

    public static void visibleGones(View visView, View... views) {
        visView.setVisibility(View.VISIBLE);
        gone(views);
    }

    public static void enabled(boolean enabled, View... views) {
        for (View v : views) {
            v.setEnabled(enabled);
        }
    }


    /**
     * True only when there is an active network and it reports connected. Having a network that is
     * still connecting counts as unavailable.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) appCon.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }


    /**
     * Only ever lowers the alpha, to 0.2 when v is false. Passing true leaves the current alpha as
     * it is, so a view dimmed earlier stays dimmed.
     */
    public static void alpha(View view, boolean v) {
        if (!v) {
            view.setAlpha(0.2f);
        }
    }

    /**
     * Returns the versionName from this package's PackageInfo, or an empty string if the package
     * lookup fails.
     */
    public static String getVersion() {
        String versionName = "";
        try {
            PackageInfo pi = appCon.getPackageManager().getPackageInfo(appCon.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Glide is bound to the application context, so these loads follow the application lifecycle
     * and are not paused or cancelled with an Activity. DiskCacheStrategy.ALL keeps both the
     * source and the transformed image on disk.
     */
    public static void glideBig(ImageView img, String path) {
        Glide.with(appCon)
                .load(path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }

    /**
     * thumbnail(0.2f) first shows a copy at 20% of the target size, then replaces it with the full
     * image when that loads.
     */
    public static void glide(ImageView img, String path) {
        Glide.with(appCon)
                .load(path)
                .thumbnail(0.2f)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }


    /**
     * Center-crops to the view's bounds and then rounds the corners with a 10-pixel radius; the
     * radius is in pixels and does not scale with density.
     */
    public static void glideRound(ImageView img, String path) {
        Glide.with(appCon)
                .load(path)
                .thumbnail(0.2f)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(10))
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }


    /**
     * Fits the whole image inside the view before rounding the corners, and skips the disk cache
     * entirely, so every call reloads from the source. There is no thumbnail pass.
     */
    public static void glideRoundFit(ImageView img, String path) {
        Glide.with(appCon)
                .load(path)
                .apply(new RequestOptions()
                        .transform(new FitCenter(), new RoundedCorners(10))
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(img);
    }

    public static void glide(ImageView img, int id) {
        Glide.with(appCon)
                .load(id)
                .thumbnail(0.2f)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }

    /**
     * loadingId is a drawable resource that stays on screen until the thumbnail or the full image
     * arrives.
     */
    public static void glide(ImageView img, String path, int loadingId) {
        Glide.with(appCon)
                .load(path)
                .thumbnail(0.2f)
                .apply(new RequestOptions()
                        .placeholder(loadingId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }


    public static void glide(ImageView img, File file) {
        Glide.with(appCon)
                .load(file)
                .thumbnail(0.2f)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }

    /**
     * Decodes the Base64 text to bytes before Glide runs; malformed input throws
     * IllegalArgumentException here rather than failing inside the load.
     */
    public static void glideBase64(ImageView img, String base64) {
        Glide.with(appCon)
                .load(Base64.decode(base64, Base64.DEFAULT))
                .thumbnail(0.2f)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }

    /**
     * Center-crops the image and then cuts it to a circle, so non-square images lose their edges.
     */
    public static void glideCircle(ImageView img, String path) {
        Glide.with(appCon)
                .load(path)
                .thumbnail(0.2f)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }

    public static void glideCircleBase64(ImageView img, String base64) {
        Glide.with(appCon)
                .load(Base64.decode(base64, Base64.DEFAULT))
                .thumbnail(0.2f)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }

    public static void glideCircle(ImageView img, int id) {
        Glide.with(appCon)
                .load(id)
                .thumbnail(0.2f)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }

    /**
     * Null and "" are both invalid; a string of only spaces counts as valid.
     */
    public static boolean isValid(String str) {
        return !TextUtils.isEmpty(str);
    }


    /**
     * True only if every argument is non-null and non-empty, and it stops at the first failure.
     * Calling it with no arguments returns true.
     */
    public static boolean isValid(String... texts) {
        boolean valid = true;
        for (String text : texts) {
            if (!isValid(text)) { //문자열이 유효하지 않으면
                valid = false;
                break;
            }
        }
        return valid;
    }

    /**
     * Null-safe check that treats a null list the same as a list with no elements.
     */
    public static boolean empty(List list) {
        return (list == null || list.size() == 0);
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * The EditText and TextView overloads call getText() directly, so a null view throws.
     */
    public static boolean isValid(EditText editText) {
        return !TextUtils.isEmpty(editText.getText().toString());
    }

    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    public static boolean isValid(TextView textView) {
        return !TextUtils.isEmpty(textView.getText().toString());
    }

    public static boolean isEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString());
    }


    /**
     * Splits the first eight characters 4-2-2 and joins them with hyphens, so the input must
     * already be in yyyyMMdd digits. Input shorter than 8 is returned unchanged, and characters
     * after the eighth are dropped.
     */
    public static String dateForm(String yyyyMMdd) {
        if (yyyyMMdd.length() < 8) {
            return yyyyMMdd;
        }
        String yyyy = yyyyMMdd.substring(0, 4);
        String MM = yyyyMMdd.substring(4, 6);
        String dd = yyyyMMdd.substring(6, 8);

        String result = yyyy + "-" + MM + "-" + dd;
        return result;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone to epoch milliseconds. Any parse
     * failure, including null, returns the current time instead, so callers cannot tell a bad
     * input from "now".
     */
    public static long getTimemilli(String dateTZ) {
        long result = 0;
        try {
            Date date = format_yyyyMMdd_TZ.parse(dateTZ);
            result = date.getTime();

        } catch (Exception e) {
            e.printStackTrace();
            result = System.currentTimeMillis();
        }
        return result;
    }

    /**
     * Underscore-separated timestamp of the form yyyy_MM_dd_HH_mm_ss, which contains no characters
     * delSpecialChars would strip.
     */
    public static String datetime__(long time) {
        return format_datetime__.format(new Date(time));
    }

    //시간 출력
    public static String timeYMD(long time) {
        return format_yyyyMMdd.format(new Date(time));
    }

    public static String nowYMD() {
        return format_yyyyMMdd.format(new Date());
    }

    //yyyy-MM-dd 에서 yyyy년 MM월
    public static String ym(String yyyyMMdd) {
        String result = yyyyMMdd;
        try {
            Date date = format_yyyyMMdd_.parse(yyyyMMdd);
            result = format_yyyyMM.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The parsed date has no time part, so it is midnight and the a field always shows the
     * locale's AM marker. Unparseable input is returned as given.
     */
    public static String getDateA(String date) {
        String result = date;
        try {
            Date date_ = format_yyyyMMdd_.parse(date);
            result = format_MMddA.format(date_);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //Calendar
    public static String getDate(Calendar calendar) {
        String result = "";
        try {
            result = format_yyyyMMdd_.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param calendar
     * @return 2019-01-01T12:59:59 형식으로 리턴
     */
    public static String getDateTimeT(Calendar calendar) {
        String result = "";
        try {
            result = format_yyyyMMdd_T.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reverses getDateTimeT: parses the T-separated form and outputs the Korean date with hours
     * and minutes, or returns the input unchanged on failure.
     */
    public static String getDateTimeKor(String date) {
        String result = date;
        try {
            Date date_ = format_yyyyMMdd_T.parse(date);
            result = format_datetime_kor.format(date_);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Converts a 24-hour HH:mm:ss string to the 12-hour a hh:mm form. For example, "13:05:00"
     * becomes the PM marker followed by "01:05".
     */
    public static String getAhhmm(String date) {
        String result = date;
        try {
            Date date_ = format_fulltime.parse(date);
            result = format_time.format(date_);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Appends the Korean birth suffix to the Korean-formatted date; unparseable input is returned
     * unchanged, with no suffix.
     */
    public static String getBirthKor(String date) {
        String result = date;
        try {
            Date date_ = format_yyyyMMdd_.parse(date);
            result = format_yyyyMMdd_kor.format(date_) + "생";

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts whole days from birth at midnight to the current moment using getDateDiff, so the
     * count goes up at the start of each day in the default time zone. A date in the future gives
     * a negative count.
     */
    public static String getBirthBaby(String birth) {
        String result = birth;
        try {
            Calendar today = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();

            cal.setTime(format_yyyyMMdd_.parse(birth));

            long diff = getDateDiff(cal.getTime(), today.getTime(), TimeUnit.DAYS);

            result = format_yyyyMMdd_kor.format(cal.getTime()) + "생" + "(생후 " + diff + "일)";

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as getBirthBaby, but measures against the given yyyy-MM-dd day instead of now, so both
     * ends are midnight and the count is exact, and it leaves out the birth suffix. If either date
     * fails to parse, birth is returned unchanged.
     */
    public static String getDateBaby(String birth, String today) {
        String result = birth;
        try {
            Calendar today_ = Calendar.getInstance();
            today_.setTime(format_yyyyMMdd_.parse(today));
            Calendar cal = Calendar.getInstance();

            cal.setTime(format_yyyyMMdd_.parse(birth));

            long diff = getDateDiff(cal.getTime(), today_.getTime(), TimeUnit.DAYS);

            result = format_yyyyMMdd_kor.format(cal.getTime()) + "(생후 " + diff + "일)";

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns date2 minus date1 in the requested unit. TimeUnit.convert truncates toward zero, so
     * 36 hours gives 1 day and minus 36 hours gives -1.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillies = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", adds nine hours, and keeps only the day. For example, 20:00
     * rolls over to the next day's date.
     */
    public static String getTimeAt(String date) {
        String result = date;
        try {
            Date date_ = format_yyyyMMdd_TZ.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date_);
            cal.add(Calendar.HOUR_OF_DAY, 9);
            result = format_yyyyMMdd.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getCurrentDatetime() {
        return format_datetime.format(new Date());
    }

    /**
     * hh is the 12-hour clock without an AM/PM marker, so 13:30 and 01:30 both show "01:30".
     */
    public static String hhmm(Calendar calendar) {
        return format_hhmm.format(calendar.getTime());
    }

    public static String yyyyMMdd_kor(Calendar calendar) {
        return format_yyyyMMdd_kor.format(calendar.getTime());
    }

    public static String yyyyMMddWeek_kor(Calendar calendar) {
        return format_yyyyMMddWeek_kor.format(calendar.getTime());
    }

    /**
     * Returns the dated weekday header only when the two instants fall on different calendar days
     * in the default time zone, and otherwise returns an empty string. The header shows the first
     * instant's date.
     */
    public static String getDMDateLine(long dateMilli, long nexMilli) {
        String result = "";
        Date date = new Date(dateMilli);
        Date nexdate = new Date(nexMilli);
        if (!format_yyyyMMdd.format(date).equals(format_yyyyMMdd.format(nexdate))) {
            result = format_yyyyMMddWeek_dm.format(date);
        }
        return result;
    }

    public static String getDMDateLine(long dateMilli) {
        String result = "";
        Date date = new Date(dateMilli);
        result = format_yyyyMMddWeek_dm.format(date);
        return result;
    }

    public static String getDMTime(long milli) {
        Date date = new Date(milli);
        return format_time.format(date);
    }

    /**
     * Puts the elapsed milliseconds into a UTC Calendar as if they were an instant and reads its
     * fields, so the day count is DAY_OF_YEAR minus 1. A gap of 2h30m reads as 02:30 on day 1,
     * which gives day 0 and hour 2, so "2hours ago". Gaps of a day or more return the target's
     * yyyy.MM.dd date. A target in the future is clamped to zero, which gives "1seconds ago".
     */
    public static String getTimeAfter(long timeMilli) {
        String result = "";
        try {
            Calendar target = Calendar.getInstance();
            target.setTimeInMillis(timeMilli);
            long gapMilli = System.currentTimeMillis() - target.getTimeInMillis();
            if (gapMilli < 0) {
                UL.e("gapMilli", gapMilli);
                gapMilli = 0;
            }

            Calendar gap = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            gap.setTimeInMillis(gapMilli);

            gap.get(Calendar.YEAR);
            gap.get(Calendar.MONTH); // 계산이 이상해서 month 는 제외함 (0이 나올 수 있음)
            int day = gap.get(Calendar.DAY_OF_YEAR) - 1;
            int hour = gap.get(Calendar.HOUR_OF_DAY);
            int min = gap.get(Calendar.MINUTE);
            int sec = gap.get(Calendar.SECOND);

            if (day > 0) {
                result = format_yyyyMMdd.format(target.getTime());
            } else if (hour > 0) {
                result = hour + (hour == 1 ? "hours ago" : "hours ago");
            } else if (min > 0) {
                result = (min == 0 ? 1 : min) + (min == 1 ? "minutes ago" : "minutes ago");
            } else if (sec >= 0) {
                result = (sec == 0 ? 1 : sec) + (sec == 1 ? "seconds ago" : "seconds ago");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Short toast on the application context; like other UI calls it is expected to run on the
     * main thread.
     */
    public static void toast(String msg) {
        Toast.makeText(appCon, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int strId) {
        Toast.makeText(appCon, strId, Toast.LENGTH_SHORT).show();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
     * context, not from an Activity. If no app handles the URL, startActivity throws
     * ActivityNotFoundException.
     */
    public static void moveLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCon.startActivity(intent);
    }


    public static void locationSetting() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCon.startActivity(intent);
    }


    /**
     * Starts cls with the parsed URI as the intent data; SINGLE_TOP reuses the activity if it is
     * already on top of the task.
     */
    public static void moveData(Class cls, String uri) {
        Intent intent = new Intent(appCon, cls);
        intent.setData(Uri.parse(uri));
        appCon.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The only navigation helper that sets UData.internalMove before starting the activity.
     */
    public static void move(Class cls) {
        UData.internalMove = true;
        appCon.startActivity(new Intent(appCon, cls).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Starts cls from the given activity, with request code 9000 delivered back to that activity's
     * result callback. CLEAR_TOP finishes any activities above an existing instance of cls.
     */
    public static void moveResult(Activity activity, Class cls) {
        activity.startActivityForResult(
                new Intent(appCon, cls)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                , 9000);
    }

    /**
     * Starts cls first and then finishes the calling activity, so the back stack no longer holds
     * the caller.
     */
    public static void moveFinish(Activity activity, Class cls) {
        activity.startActivity(new Intent(appCon, cls).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    /**
     * CLEAR_TASK together with NEW_TASK empties the existing task, so cls becomes its only
     * activity.
     */
    public static void moveClear(Class cls) {
        appCon.startActivity(new Intent(appCon, cls).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The receiving activity reads the payload under the key "EXTRA"; the numbered overloads add
     * "EXTRA2" and "EXTRA3" in order.
     */
    public static void move(Class cls, Serializable serial) {
        appCon.startActivity(new Intent(appCon, cls).putExtra("EXTRA", serial).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Uses request code 1000, unlike the 9000 used by the overload without a payload, so the
     * caller can tell the two results apart.
     */
    public static void moveResult(Activity activity, Class cls, Serializable serial) {
        activity.startActivityForResult(new Intent(appCon, cls).putExtra("EXTRA", serial).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 1000);
    }

    public static void move(Class cls, int num) {
        appCon.startActivity(new Intent(appCon, cls).putExtra("EXTRA", num).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void move(Class cls, int num, String str) {
        appCon.startActivity(new Intent(appCon, cls).putExtra("EXTRA", num).putExtra("EXTRA2", str).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    public static void move(Class cls, int num, String str, String str2) {
        appCon.startActivity(
                new Intent(appCon, cls)
                        .putExtra("EXTRA", num)
                        .putExtra("EXTRA2", str)
                        .putExtra("EXTRA3", str2)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void move(Class cls, ArrayList<String> list) {
        appCon.startActivity(new Intent(appCon, cls).putStringArrayListExtra("EXTRA", list).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens this app's own store page through the market scheme; with no store app installed,
     * startActivity throws ActivityNotFoundException.
     */
    public static void moveStore() {

        Intent marketLaunch = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appCon.getPackageName())
        );
        marketLaunch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCon.startActivity(marketLaunch);
    }

    /**
     * Wraps the plain-text send in a system chooser titled with title; setFlags replaces any flags
     * on the chooser intent with NEW_TASK.
     */
    public static void shareText(String text, String title) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        Intent shareIntent = Intent.createChooser(sendIntent, title);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCon.startActivity(shareIntent);
    }


    public static void shareMp3(String title, String path, String str) {
        UL.e("shareMp3", path);
        Uri uri = null;
        Intent intent = new Intent();
        File shareFile = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = appCon.getPackageName() + ".fileprovider";
            uri = FileProvider.getUriForFile(appCon, authority, shareFile);
        } else {
            uri = Uri.fromFile(shareFile);
        }
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("audio/mp3");
        intent = Intent.createChooser(intent, str);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appCon.startActivity(intent);
    }

    /**
     * Targets the first text/plain share activity whose package name starts with pkg, so a prefix
     * can match several related packages. If none matches, it shows a toast instead of a chooser.
     * The getPackageInfo check that follows only logs the result and does not decide which branch
     * runs.
     */
    public static void shareSNS(String pkg, String msg) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appCon.getString(R.string.U_759));
        intent.putExtra(Intent.EXTRA_TEXT, msg);

        PackageManager pm = appCon.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        boolean installedBaybom = false;
        for (ResolveInfo resolveInfo : resInfo) {
            if (resolveInfo.activityInfo.packageName.startsWith(pkg)) {
                intent.setClassName(resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name);
                installedBaybom = true;
                break;
            }
        }

        PackageInfo packageInfo;
        boolean isInstalled = false;
        try {
            packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            isInstalled = true;

        } catch (PackageManager.NameNotFoundException e) {
        }

        UL.e("isInstalled:" + isInstalled);
        if (installedBaybom) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            appCon.startActivity(intent);
        } else {

            toast(R.string.U_toast1);
        }
    }


    /**
     * Sizes are in pixels; convert with dpTOpx first. The view must already have LayoutParams,
     * which is usually only true once it has been added to a parent.
     */
    public static void setViewSize(View v, int w, int h) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = w;
        params.height = h;
        v.setLayoutParams(params);
    }

    /**
     * Multiplies dp by the display density and truncates. For example, 16dp at density 2.0 gives
     * 32, and 10.5dp at density 1.5 gives 15.75, which becomes 15.
     */
    public static int dpTOpx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, appCon.getResources().getDisplayMetrics());
    }

    /**
     * Width in pixels of the default display, taken from the WindowManager.
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) appCon.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }


    /**
     * True only when the active network is of the Wi-Fi type; mobile data, other network types or
     * no network all return false.
     */
    public static boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) appCon.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        String status = NONE_STATE;

        if (netInfo != null) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                status = WIFE_STATE;
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                status = MOBILE_STATE;
            } else {
                status = NONE_STATE;
            }
        }

        return WIFE_STATE.equals(status);
    }

}
