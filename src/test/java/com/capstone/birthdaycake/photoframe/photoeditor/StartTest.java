/*
 * Checks the home screen: where each feature button leads, which permissions a tap asks for when
 * storage access is missing, when full-screen ads show, and the frame lists that the three frame
 * buttons open. FEATURES is indexed in step with the expected screens and the frame asset folders.
 * Ads are replaced by anonymous subclasses whose show() goes to a Shown counter that closes the ad
 * at once.
 */
package com.capstone.birthdaycake.photoframe.photoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.Activities.ActivityPolicy;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.AgeCalculatorActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.AlbumActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.ExistActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.MainActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.SelectFrameActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.StartActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI.TemplateActivity;

import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdmobUtil;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    /**
     * Order matters: index i is paired with screens[i] and, for the first three, with the folders
     * cakes, cards and cakes2.
     */
    private static final int[] FEATURES = {R.id.photocake, R.id.ivCards, R.id.textphoto, R.id.ivagecal,
            R.id.collage, R.id.mycreation};
    /**
     * Action of the intent Android starts for a runtime permission request, used to confirm that a
     * request was made.
     */
    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";

    @Test
    public void homeButtonsOpenTheirScreensAndBackOpensExit() {
        StartActivity home = home();
        assertTrue(home.getApplication() instanceof App);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(home.getPackageName());
        // The manifest's launcher entry must be StartActivity.
        assertEquals(StartActivity.class.getName(),
                home.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        Class<?>[] screens = {SelectFrameActivity.class, SelectFrameActivity.class, SelectFrameActivity.class,
                AgeCalculatorActivity.class, TemplateActivity.class, AlbumActivity.class, ActivityPolicy.class};
        for (int i = 0; i < screens.length; i++) {
            // Index 6 runs past FEATURES and so uses the policy button, which opens
            // ActivityPolicy.
            View button = home.findViewById(i < FEATURES.length ? FEATURES[i] : R.id.btnPolicy);
            assertTrue(button.isShown());
            button.performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.onBackPressed();
        // Back on home starts the exit screen instead of closing.
        assertEquals(ExistActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutStoragePermissionATapAsksForTheMissingOnes() {
        // Built without granting anything, so creation requests three permissions.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        Intent asked = shadowOf(home).getNextStartedActivity();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Write is granted and read never is, so read is asked for on every tap.
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String read = Manifest.permission.READ_EXTERNAL_STORAGE;
        for (int i = 0; i < FEATURES.length; i++) {
            // The system dialog is answered first; camera is granted on every other tap.
            shadowOf(home).receiveResult(asked, Activity.RESULT_CANCELED, null);
            if (i % 2 == 0) app.grantPermissions(Manifest.permission.CAMERA);
            else app.denyPermissions(Manifest.permission.CAMERA);
            home.findViewById(FEATURES[i]).performClick();
            asked = shadowOf(home).getNextStartedActivity();
            assertEquals(ASK, asked.getAction());
            PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            assertEquals(100, request.requestCode);
            // With camera granted only read is asked; with camera denied, camera then read; the
            // request code is 100 each time.
            assertArrayEquals(i % 2 == 0 ? new String[]{read} : new String[]{Manifest.permission.CAMERA, read},
                    request.requestedPermissions);
        }
    }

    /** A loaded full-screen ad that counts its shows and, shown, is closed at once. */
    static class Shown {
        int shows;
        /**
         * Captured when the ad's callback is set; show() needs it set first.
         */
        FullScreenContentCallback callback;

        void show() {
            shows++;
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Test
    public void adsShowWhenDueWithoutBreakingTheScreens() {
        StartActivity home = home();
        // open counts the app-open ad's shows once the App's ad is replaced by a subclass that
        // reports to it.
        Shown open = new Shown();
        ((App) home.getApplication()).appOpenAdManager.appOpenAd = new AppOpenAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) { open.callback = callback; }
            public void show(Activity activity) { open.show(); }
        };
        // moving between the app's own screens shows no app-open ad
        Robolectric.buildActivity(AgeCalculatorActivity.class).setup();
        assertEquals(0, open.shows);
        // the app goes to the background and returns
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // A stop then a start of the process lifecycle shows the app-open ad exactly once.
        assertEquals(1, open.shows);

        // two quick taps on an interstitial-gated button
        Shown inter = new Shown();
        // The static interstitial is replaced the same way; inter.shows is not checked, only the
        // screen that opens.
        AdmobUtil.interAd = new InterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) { inter.callback = callback; }
            public void show(Activity activity) { inter.show(); }
        };
        home.findViewById(R.id.photocake).performClick();
        home.findViewById(R.id.photocake).performClick();
        // After two taps and two seconds of idling, the first started activity must be the frame
        // list.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(SelectFrameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void frameButtonsListTheirFolderAndOpenTheTappedFrame() throws Exception {
        StartActivity home = home();
        String[] folders = {"cakes", "cards", "cakes2"};
        for (int i = 0; i < folders.length; i++) {
            home.findViewById(FEATURES[i]).performClick();
            SelectFrameActivity select = next(home, SelectFrameActivity.class);
            RecyclerView list = select.findViewById(R.id.recyclerViewFrames);
            String[] files = home.getAssets().list(folders[i]);
            // The row count must equal the folder's file count, and row 1 must open the editor
            // showing that folder's second file.
            assertEquals(files.length, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            MainActivity main = next(select, MainActivity.class);
            Bitmap shown = ((BitmapDrawable) MainActivity.mainBinding.imgCakes.getDrawable()).getBitmap();
            try (InputStream in = main.getAssets().open(folders[i] + "/" + files[1])) {
                // The folder name is the failure message, naming which button failed.
                assertTrue(folders[i], shown.sameAs(BitmapFactory.decodeStream(in)));
            }
        }
    }
}
