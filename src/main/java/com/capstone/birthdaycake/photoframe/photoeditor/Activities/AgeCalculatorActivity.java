package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdmobUtil;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdsHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Age calculator screen. The "current" and birth dates are kept only as zero-padded text in the
 * day/month/year views, and every calculation reads them back from there, so those views must
 * always hold numeric text.
 */
public class AgeCalculatorActivity extends AppCompatActivity {
    ConstraintLayout constraint;
    ImageView iv_back_toolbar, iv_today_age_cal, iv_share_age_cal, iv_cross_age_cal, iv_birth_age_cal;
    TextView tv_title_toolbar, tv_current_day_age_cal, tv_current_month_age_cal, tv_current_year_age_cal;
    TextView tv_day_age_dialog, tv_year_age_age_cal, tv_upcoming_year_age_cal, tv_upcoming_day_age_cal;
    TextView tv_day_birth_age_cal, tv_birth_month_age_cal, tv_birth_year_age_cal, tv_birth_age_cal;
    TextView tv_month_value_age_cal, tv_next_month_age_cal, tv_nxt_day_value_age_cal;
    Button btn_calculate_age_cal, btn_clear_age_cal;

    int mDay;
    int mMonth;
    int mYear;

    private String TAG = "age_cal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_calculator);

        // Shows the banner before the views are bound; setId() must still run before
        // setupCurrentDate() and setListener(), since both use the bound fields.
        AdsHandler.showBanner(findViewById(R.id.banner_adView));
        setId();
        setupCurrentDate();
        setListener();
    }

    /**
     * Fills the "current" date views with today's date: the month is shifted to 1-12 and day and
     * month are padded to two digits.
     */
    private void setupCurrentDate() {
        final Calendar c = Calendar.getInstance();
        int currYear = c.get(Calendar.YEAR);
        int currMonth = c.get(Calendar.MONTH) + 1;
        int currDay = c.get(Calendar.DAY_OF_MONTH);
        tv_current_year_age_cal.setText(String.valueOf(currYear));
        tv_current_month_age_cal.setText(addZero(currMonth));
        tv_current_day_age_cal.setText(addZero(currDay));
    }

    /**
     * Pads values below 10 with a leading zero, so 7 becomes "07" and 12 stays "12". Negative
     * values would also get a "0" prefix.
     */
    private String addZero(int day) {
        if (day < 10) {
            return "0" + day;
        } else {
            return String.valueOf(day);
        }
    }

    /**
     * Builds the result dialog and binds its views. Those fields are reassigned on every call, so
     * calculateAge() and nextBirthday() must run only after the lookups below.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);                   //Hide default title bar
        dialog.setContentView(R.layout.calculate_age_dialog);
        // set the color stroke to transparent
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

        constraint = dialog.findViewById(R.id.constraint);
        tv_upcoming_year_age_cal = dialog.findViewById(R.id.tv_upcoming_year_age_cal);
        tv_upcoming_day_age_cal = dialog.findViewById(R.id.tv_upcoming_day_age_cal);

        iv_cross_age_cal = dialog.findViewById(R.id.iv_cross_age_cal);
        iv_share_age_cal = dialog.findViewById(R.id.iv_share_age_cal);
        tv_year_age_age_cal = dialog.findViewById(R.id.tv_year_age_age_cal);
        tv_month_value_age_cal = dialog.findViewById(R.id.tv_month_value_age_cal);
        tv_day_age_dialog = dialog.findViewById(R.id.tv_day_age_dialog);
        tv_next_month_age_cal = dialog.findViewById(R.id.tv_next_month_age_cal);
        tv_nxt_day_value_age_cal = dialog.findViewById(R.id.tv_nxt_day_value_age_cal);

        iv_cross_age_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        iv_share_age_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialogImage(constraint);
            }
        });

        // This repeats the emptiness check from the calculate button. The dialog is still shown
        // when the check fails, just with its fields left unfilled.
        if (!TextUtils.isEmpty(tv_day_birth_age_cal.getText()) && !TextUtils.isEmpty(tv_birth_month_age_cal.getText()) && !TextUtils.isEmpty(tv_birth_year_age_cal.getText())) {
            calculateAge();
            nextBirthday();

            // Joins the birth month and day with the "Today" fields' year into "yyyy-MM-dd", for
            // example "2025-03-07". The views hold padded text, so the string matches the pattern.
            int currYear = Integer.parseInt(tv_current_year_age_cal.getText().toString());
            String birthMonthDay = "-" + tv_birth_month_age_cal.getText().toString() + "-" + tv_day_birth_age_cal.getText().toString();
            String currDate = currYear + "-" + tv_current_month_age_cal.getText().toString() + "-" + tv_current_day_age_cal.getText().toString();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat.parse(currYear + birthMonthDay);
                // Once this year's birthday has passed, the upcoming one is next year's.
                if (date.before(simpleDateFormat.parse(currDate))) {
                    date = simpleDateFormat.parse(currYear + 1 + birthMonthDay);
                }
                // The weekday of the upcoming birthday itself.
                String day = (String) DateFormat.format("EEEE", date); // Thursday
                Log.d(TAG, "showDialog:  day = " + day);
                tv_upcoming_year_age_cal.setText(simpleDateFormat.format(date));
                tv_upcoming_day_age_cal.setText(day);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(AgeCalculatorActivity.this, "All fields are required", Toast.LENGTH_SHORT).show();
        }
        dialog.show();
    }

    public String getCurrentDateAndTime()//get current date and time
    {
        // The pattern uses the 12-hour "hh" without an AM/PM marker, and colons in the time become
        // part of the file name.
        return new SimpleDateFormat("yyyy-MM-dd_hh:mm:ss", Locale.getDefault()).format(new Date());//return date and time
    }

    /**
     * Renders the dialog layout to a bitmap and writes it both to a file under external storage
     * and to MediaStore. A failure in either step is logged and told with a toast.
     */
    private void saveDialogImage(ConstraintLayout constraint) {
        // getWidth() and getHeight() are 0 until the view has been laid out, and createBitmap
        // throws for a zero size. The share icon is tapped on the shown dialog, so it is laid out.
        Bitmap bitmap = Bitmap.createBitmap(constraint.getWidth(), constraint.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        constraint.draw(canvas);//getting the bitmap through canvas

        String root = Environment.getExternalStorageDirectory().toString();
        // The file goes into a "Sample Images" subfolder, created here when missing.
        File folder = new File(root, "/Sample Images/sample_invoice" + getCurrentDateAndTime() + ".jpg");
        folder.getParentFile().mkdirs();

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(folder);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream); //putting the bitmap layout to file

            fileOutputStream.flush();//cleanin the stream after putting the file
            fileOutputStream.close();//closing the stream
            // This saves a second copy of the same bitmap through MediaStore, separate from the
            // file written above.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getResources().getString(R.string.app_name), "Sample Android");

            Toast.makeText(AgeCalculatorActivity.this, "Image saved to this device", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Log.d(TAG, "saveDialogImage: file =  " + e);
            e.printStackTrace();
            Toast.makeText(AgeCalculatorActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d(TAG, "saveDialogImage: exception " + e);

            e.printStackTrace();
            Toast.makeText(AgeCalculatorActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Finds the whole months and days from the "Today" date to the next birthday, which falls in
     * that year or, once passed, in the next.
     */
    private void nextBirthday() {
        int currDay = Integer.valueOf(tv_current_day_age_cal.getText().toString());
        int currMonth = Integer.valueOf(tv_current_month_age_cal.getText().toString());
        int currYear = Integer.valueOf(tv_current_year_age_cal.getText().toString());

        //create calendar object for current day
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, while the text month is 1-12.
        now.set(currYear, currMonth - 1, currDay);

        //create calendar object for birthday
        int bday = Integer.valueOf(tv_day_birth_age_cal.getText().toString());
        int bmonth = Integer.valueOf(tv_birth_month_age_cal.getText().toString());

        Calendar birthday = Calendar.getInstance();
        birthday.set(currYear, bmonth - 1, bday);
        if (birthday.before(now)) {
            birthday.add(Calendar.YEAR, 1);
        }

        // Whole months between the two dates, then the days left. When the birthday's day comes
        // before today's, a month is given back as the days of the month before the birthday.
        int nmonths = (birthday.get(Calendar.YEAR) - currYear) * 12 + bmonth - currMonth;
        int ndays = bday - currDay;
        if (ndays < 0) {
            Calendar monthBefore = (Calendar) birthday.clone();
            monthBefore.add(Calendar.MONTH, -1);
            ndays = ndays + Math.max(monthBefore.getActualMaximum(Calendar.DAY_OF_MONTH), currDay);
            nmonths = nmonths - 1;
        }

        tv_next_month_age_cal.setText(String.valueOf(nmonths));
        tv_nxt_day_value_age_cal.setText(String.valueOf(ndays));
    }

    /**
     * Computes the age by borrowing: if the birth day is greater than the current day, add the
     * previous month's length and reduce the month; if the birth month is greater, add 12 and
     * reduce the year.
     */
    private void calculateAge() {
        int currDay = Integer.valueOf(tv_current_day_age_cal.getText().toString());
        int currMonth = Integer.valueOf(tv_current_month_age_cal.getText().toString());
        int currYear = Integer.valueOf(tv_current_year_age_cal.getText().toString());

        int birthDay = Integer.valueOf(tv_day_birth_age_cal.getText().toString());
        int birthMonth = Integer.valueOf(tv_birth_month_age_cal.getText().toString());
        int birthYear = Integer.valueOf(tv_birth_year_age_cal.getText().toString());

        // Month lengths ignore leap years, so February always counts as 28.
        int[] monthDay = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        if (birthDay > currDay) {
            // The borrowed length is that of the month before the current date, or the birth day
            // when that month is shorter. For example, current 05-04 and birth 10-02: 5 + 31 - 10
            // = 26 days.
            currDay = currDay + Math.max(monthDay[(currMonth + 10) % 12], birthDay);
            currMonth = currMonth - 1;
        }
        if (birthMonth > currMonth) {
            currYear = currYear - 1;
            currMonth = currMonth + 12;
        }
        int calculateDays = currDay - birthDay;
        int calculateMonths = currMonth - birthMonth;
        int calculateYears = currYear - birthYear;

        tv_day_age_dialog.setText(String.valueOf(calculateDays));
        tv_month_value_age_cal.setText(String.valueOf(calculateMonths));
        tv_year_age_age_cal.setText(String.valueOf(calculateYears));
    }

    private void setListener() {
        iv_back_toolbar.setOnClickListener(v -> {
            onBackPressed();
        });

        btn_clear_age_cal.setOnClickListener(v -> {
            tv_day_birth_age_cal.setText("");
            tv_birth_month_age_cal.setText("");
            tv_birth_year_age_cal.setText("");
            Toast.makeText(AgeCalculatorActivity.this, "Successfully reset", Toast.LENGTH_SHORT).show();


        });

        // Refuses future birth dates. Both Date objects are built with the same offset year and the
        // 0-11 month that Date takes, so a day past a month's end does not roll over.
        btn_calculate_age_cal.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(tv_day_birth_age_cal.getText()) && !TextUtils.isEmpty(tv_birth_month_age_cal.getText()) && !TextUtils.isEmpty(tv_birth_year_age_cal.getText())) {
                int currDay = Integer.valueOf(tv_current_day_age_cal.getText().toString());
                int currMonth = Integer.valueOf(tv_current_month_age_cal.getText().toString());
                int currYear = Integer.valueOf(tv_current_year_age_cal.getText().toString());

                Date currentDate = new Date(currYear, currMonth - 1, currDay);

                int birthDay = Integer.valueOf(tv_day_birth_age_cal.getText().toString());
                int birthMonth = Integer.valueOf(tv_birth_month_age_cal.getText().toString());
                int birthYear = Integer.valueOf(tv_birth_year_age_cal.getText().toString());

                Date birthDate = new Date(birthYear, birthMonth - 1, birthDay);

                if (birthDate.after(currentDate)) {
                    Toast.makeText(AgeCalculatorActivity.this, "Birthday can't in future", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog();
                    // The interstitial ad is requested right after the result dialog is shown, and
                    // its dismiss callback does nothing.
                    AdsHandler.showInter("ADMOB", new AdmobUtil.AdsListener() {
                        @Override
                        public void onDismissed() {

                        }
                    });
                }
            } else {
                Toast.makeText(AgeCalculatorActivity.this, "All fields are required", Toast.LENGTH_SHORT).show();
            }
        });

        iv_today_age_cal.setOnClickListener(view -> {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {


                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    tv_current_day_age_cal.setText(addZero(dayOfMonth));
                    tv_current_month_age_cal.setText(addZero(monthOfYear + 1));
                    tv_current_year_age_cal.setText(String.valueOf(year));

                }
            }, mYear, mMonth, mDay);
            // Neither date picker allows dates after today.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        iv_birth_age_cal.setOnClickListener(view -> {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // The picker's month is 0-11, so it is stored as 1-12 to match the
                    // current-date fields.
                    tv_day_birth_age_cal.setText(addZero(dayOfMonth));
                    tv_birth_month_age_cal.setText(addZero(monthOfYear + 1));
                    tv_birth_year_age_cal.setText(String.valueOf(year));

                }
            }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

    }

    private void setId() {
        iv_back_toolbar = findViewById(R.id.ivback);
        tv_title_toolbar = findViewById(R.id.tvname);
        tv_title_toolbar.setText("Age Calculator");

        iv_today_age_cal = findViewById(R.id.iv_today_age_cal);
        iv_birth_age_cal = findViewById(R.id.iv_birth_age_cal);

        tv_current_day_age_cal = findViewById(R.id.tv_current_day_age_cal);

        btn_calculate_age_cal = findViewById(R.id.btn_calculate_age_cal);
        btn_clear_age_cal = findViewById(R.id.btn_clear_age_cal);


        tv_current_month_age_cal = findViewById(R.id.tv_current_month_age_cal);

        tv_current_year_age_cal = findViewById(R.id.tv_current_year_age_cal);

        tv_day_birth_age_cal = findViewById(R.id.tv_day_birth_age_cal);
        tv_birth_month_age_cal = findViewById(R.id.tv_birth_month_age_cal);
        tv_birth_year_age_cal = findViewById(R.id.tv_birth_year_age_cal);

    }

}
