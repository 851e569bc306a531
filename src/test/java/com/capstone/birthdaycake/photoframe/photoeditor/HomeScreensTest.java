/*
 * Checks three screens reached from home: the policy page, the age calculator and the exit screen.
 * Dates are set through the DatePickerDialog that each icon opens. Results are read from the
 * result dialog as space-joined strings, so one assertEquals checks several fields. The helpers
 * read ShadowDialog.getLatestDialog, so each must run right after the click that opens the dialog
 * it reads.
 */
package com.capstone.birthdaycake.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.capstone.birthdaycake.photoframe.photoeditor.Activities.ActivityPolicy;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.AgeCalculatorActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.ExistActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.StartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 8, 10 and 11: age calculator, policy page, exit screen. */
public class HomeScreensTest extends AppTest {

    @Test
    public void policyShowsShippedPageAndHidesProgressWhenLoaded() throws Exception {
        StartActivity home = home();
        home.findViewById(R.id.btnPolicy).performClick();
        ActivityPolicy policy = next(home, ActivityPolicy.class);
        WebView web = policy.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/policy.html", url);
        // Opening the path after the asset prefix throws if the page is not packaged with the app.
        policy.getAssets().open(url.substring("file:///android_asset/".length())).close();
        View progress = policy.findViewById(R.id.progress_circular);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The page-finished callback is called by hand, and it must hide the spinner.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void ageCalculatorShowsAgeSavesItAndClears() throws Exception {
        AgeCalculatorActivity age = ageScreen();
        // Months count from 0, so these are 5 Feb 1990 and 10 Mar 2020: 30 years, then one month
        // to 5 Mar, then 5 days.
        pick(age, R.id.iv_birth_age_cal, 1990, 1, 5);
        pick(age, R.id.iv_today_age_cal, 2020, 2, 10);
        assertEquals("30 1 5", calculate(age));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 5 Feb has already passed in 2020, so the next birthday is in 2021: 10 months from 10 Mar
        // to 10 Jan, then 21 days left in January plus 5 gives 26.
        assertEquals("2021-02-05 Friday", upcoming(dialog));
        assertEquals("10 26", untilNext(dialog));

        dialog.findViewById(R.id.iv_share_age_cal).performClick();
        assertEquals("Image saved to this device", ShadowToast.getTextOfLatestToast());
        // Sharing must leave exactly one non-empty .jpg in the Sample Images folder of external
        // storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Sample Images").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        dialog.findViewById(R.id.iv_cross_age_cal).performClick();
        assertFalse(dialog.isShowing());
        // Birth 20 Jul 1990 against today 10 Mar 2020: the birthday still falls this year, 4
        // months and 10 days away.
        pick(age, R.id.iv_birth_age_cal, 1990, 6, 20);
        calculate(age);
        assertEquals("2020-07-20 Monday", upcoming(ShadowDialog.getLatestDialog()));
        assertEquals("4 10", untilNext(ShadowDialog.getLatestDialog()));

        age.findViewById(R.id.btn_clear_age_cal).performClick();
        // Clear empties the three birth fields, so calculating again is refused.
        assertEquals("", text(age.findViewById(R.id.tv_day_birth_age_cal))
                + text(age.findViewById(R.id.tv_birth_month_age_cal)) + text(age.findViewById(R.id.tv_birth_year_age_cal)));
        age.findViewById(R.id.btn_calculate_age_cal).performClick();
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ageBorrowsMonthsAndYearsAndRefusesFutureBirth() throws Exception {
        AgeCalculatorActivity age = ageScreen();
        // Calculating with no dates only toasts and opens no dialog.
        age.findViewById(R.id.btn_calculate_age_cal).performClick();
        assertEquals("All fields are required", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // 25 Jul 1990 to 10 Aug 2020: the days borrow from July, 6 left in it plus 10 gives 16,
        // and no whole month remains.
        pick(age, R.id.iv_birth_age_cal, 1990, 6, 25);
        pick(age, R.id.iv_today_age_cal, 2020, 7, 10);
        assertEquals("30 0 16", calculate(age));
        // 10 Jul 1990 to 25 Mar 2020: 29 years to 10 Jul 2019, 8 months to 10 Mar, then 15 days.
        pick(age, R.id.iv_birth_age_cal, 1990, 6, 10);
        pick(age, R.id.iv_today_age_cal, 2020, 2, 25);
        assertEquals("29 8 15", calculate(age));
        // 25 Aug 1990 to 10 Aug 2020: the months borrow a year, giving 29 years, 11 months to 25
        // Jul and 16 days.
        pick(age, R.id.iv_birth_age_cal, 1990, 7, 25);
        pick(age, R.id.iv_today_age_cal, 2020, 7, 10);
        assertEquals("29 11 16", calculate(age));
        // Today set equal to the birth date gives all zeros.
        pick(age, R.id.iv_today_age_cal, 1990, 7, 25);
        assertEquals("0 0 0", calculate(age));
        // a day borrowed from the month before today's: 10 Feb to 10 Mar, then 26 days to 5 Apr
        pick(age, R.id.iv_birth_age_cal, 1990, 1, 10);
        pick(age, R.id.iv_today_age_cal, 2020, 3, 5);
        assertEquals("30 1 26", calculate(age));
        // 31 Jan to 2 Feb 2021 counts 2 days, not a month.
        pick(age, R.id.iv_birth_age_cal, 2021, 0, 31);
        pick(age, R.id.iv_today_age_cal, 2021, 1, 2);
        assertEquals("0 0 2", calculate(age));

        // A birth date one day after today is refused with a toast; the latest dialog is still the
        // picker, so no result dialog opened.
        pick(age, R.id.iv_birth_age_cal, 1990, 7, 25);
        pick(age, R.id.iv_today_age_cal, 1990, 7, 24);
        age.findViewById(R.id.btn_calculate_age_cal).performClick();
        assertEquals("Birthday can't in future", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void exitRatesWithNetworkGoesHomeAndCloses() throws Exception {
        StartActivity home = home();
        home.onBackPressed();
        ExistActivity exit = next(home, ExistActivity.class);
        exit.findViewById(R.id.btnRateUs).performClick();
        Intent rate = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store details page for this app's own package.
        assertEquals("market://details?id=" + exit.getPackageName(), rate.getDataString());
        // no app on the device opens the store page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exit.findViewById(R.id.btnRateUs).performClick();
        assertEquals("No app can open the store page", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // With no active network, Rate only toasts and starts nothing.
        shadowOf((ConnectivityManager) exit.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        exit.findViewById(R.id.btnRateUs).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(exit).getNextStartedActivity());

        // imgmain returns home; back and Cancel each finish the exit screen.
        exit.findViewById(R.id.imgmain).performClick();
        next(exit, StartActivity.class);
        exit.onBackPressed();
        assertTrue(exit.isFinishing());

        home.onBackPressed();
        ExistActivity again = next(home, ExistActivity.class);
        again.findViewById(R.id.btnCanncel).performClick();
        assertTrue(again.isFinishing());
    }

    private AgeCalculatorActivity ageScreen() throws Exception {
        StartActivity home = home();
        home.findViewById(R.id.ivagecal).performClick();
        return next(home, AgeCalculatorActivity.class);
    }

    /** Sets a date through the picker that the icon opens (month from 0, as the picker takes it). */
    private static void pick(Activity screen, int icon, int year, int month, int day) {
        screen.findViewById(icon).performClick();
        // The cast fails if the click opened no picker; updateDate plus the positive button
        // delivers the date as a user's choice would.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Calculates and reads "years months days" from the result dialog. */
    private static String calculate(Activity screen) {
        screen.findViewById(R.id.btn_calculate_age_cal).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting that the dialog is showing makes a refused calculation fail here instead of
        // reading stale text.
        assertTrue(dialog.isShowing());
        return text(dialog.findViewById(R.id.tv_year_age_age_cal)) + " " + text(dialog.findViewById(R.id.tv_month_value_age_cal))
                + " " + text(dialog.findViewById(R.id.tv_day_age_dialog));
    }

    /** The result dialog's upcoming birthday: date and weekday. */
    private static String upcoming(Dialog dialog) {
        return text(dialog.findViewById(R.id.tv_upcoming_year_age_cal)) + " " + text(dialog.findViewById(R.id.tv_upcoming_day_age_cal));
    }

    /** The result dialog's months and days until the next birthday. */
    private static String untilNext(Dialog dialog) {
        return text(dialog.findViewById(R.id.tv_next_month_age_cal)) + " " + text(dialog.findViewById(R.id.tv_nxt_day_value_age_cal));
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
