/*
 * Drives the photo editor as a user would and judges results from bitmap pixels. Each test reaches
 * the editor through the home screen and the frame list, then clicks buttons, taps list rows and
 * dispatches touch events. RealMedia makes the platform image loader decode the picked file, so
 * the green photo keeps its colour through the gallery and crop steps. editor() must run first
 * because it sets the main field that later helpers read, and newest() checks MainActivity's
 * static sticker list and current view.
 */
package com.capstone.birthdaycake.photoframe.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.Activities.*;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.MainAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.*;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.*;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Native graphics makes bitmaps really decode and draw, which the pixel checks need; the Config
 * applies RealMedia to every test here.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EditorTest.RealMedia.class)
public class EditorTest extends AppTest {

    /** Robolectric's Media.getBitmap gives a blank bitmap; this one decodes the Uri as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMedia {
        /**
         * Replaces MediaStore.Images.Media.getBitmap in these tests; decodeStream yields null for
         * data it cannot decode.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private static final int GREEN = Color.rgb(0, 200, 0);
    private static final String NO_PHOTO = "Pick Image from gallery first";
    /**
     * Set by editor(); pickPhoto, asset and addSticker use it, so they need editor() to have run.
     */
    private MainActivity main;

    /**
     * Opens the first cake frame from home and returns MainActivity's static binding as the
     * binding of the editor just opened.
     */
    private ActivityMainBinding editor() throws Exception {
        StartActivity home = home();
        home.findViewById(R.id.photocake).performClick();
        SelectFrameActivity select = next(home, SelectFrameActivity.class);
        tap(select.findViewById(R.id.recyclerViewFrames), 0);
        main = next(select, MainActivity.class);
        return MainActivity.mainBinding;
    }

    /**
     * Idling first lets the list lay out and bind rows; findViewHolderForAdapterPosition returns
     * null for an unbound row, so an off-screen position fails here. Idling afterwards lets work
     * posted by the click finish.
     */
    private static void tap(View list, int position) {
        idle();
        ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Brings a 200 by 300 green PNG in the full way: a gallery pick with request code 102, then a
     * real uCrop screen whose Done is pressed, with each result fed back to the editor.
     */
    private void pickPhoto(ActivityMainBinding b) throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREEN);
        File file = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        b.btnGallery.performClick();
        IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(102, pick.requestCode);
        // Answering the pick with the file's Uri must make the editor start a crop request.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ArrayList<View> done = new ArrayList<>();
        // Finds views by their visible text; get(0) throws if no view reads Done.
        cropper.getWindow().getDecorView().findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Clears the pick and crop starts so later reads see only what follows, such as the viewer
        // in the save test.
        shadowOf(main).clearNextStartedActivities();
        idle();
    }

    /**
     * Takes the entry at position in the folder listing; callers pair it with the row tapped at
     * that position, so both must list the folder in the same order.
     */
    private Bitmap asset(String folder, int position) throws IOException {
        try (InputStream in = main.getAssets().open(folder + "/" + main.getAssets().list(folder)[position])) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * One exact ARGB match anywhere is enough: a tinted bitmap passes if a single pixel equals the
     * palette colour.
     */
    private static boolean has(Bitmap bitmap, int colour) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.stream(pixels).anyMatch(p -> p == colour);
    }

    private boolean shows(ImageView view, String folder, int position) throws IOException {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(asset(folder, position));
    }

    /**
     * Samples the bitmap's own centre, not the view's: a 200 by 300 bitmap gives pixel (100, 150)
     * whatever the view size.
     */
    private static int centre(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static void near(int want, int got) {
        // Shifts 0, 8, 16 and 24 take blue, green, red and alpha, each allowed to differ by 4:
        // against GREEN, a green of 197 passes and 195 fails.
        for (int shift = 0; shift < 32; shift += 8) assertEquals(want >> shift & 255, got >> shift & 255, 4);
    }

    private static StickerView newest(ActivityMainBinding b) {
        StickerView sticker = (StickerView) b.mainView.getChildAt(b.mainView.getChildCount() - 1);
        assertTrue(MainActivity.mViews.contains(sticker));
        assertSame(sticker, MainActivity.mCurrentView);
        return sticker;
    }

    private static int drawn(View view, int x, int y) {
        // Draws the view into a new bitmap of its size and reads one pixel in view coordinates;
        // createBitmap throws if the view has no width or height yet.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    /** Edit handles shown: the red delete handle over the first corner of a sticker still centred. */
    private static boolean inEdit(View sticker) {
        // The bitmap is centred, so its top-left corner is at half the size difference: a 400 by
        // 400 view with a 120 by 120 bitmap samples (146, 142).
        Bitmap own = ((StickersTags) sticker.getTag()).bitmap;
        return drawn(sticker, (sticker.getWidth() - own.getWidth()) / 2 + 6,
                (sticker.getHeight() - own.getHeight()) / 2 + 2) == Color.rgb(0xE5, 0x39, 0x35);
    }

    private static void touch(View view, int action, float x, float y) {
        // Goes straight to the view, so x and y are in that view's coordinates and the window is
        // not involved.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private StickerView addSticker(ActivityMainBinding b, int position) throws Exception {
        b.btnStickers.performClick();
        StickerActivity stickers = next(main, StickerActivity.class);
        tap(stickers.stickerBinding.recyclerViewMain, position);
        assertTrue(stickers.isFinishing());
        return newest(b);
    }

    @Test
    public void galleryPhotoThenFiltersFramesBordersAndBack() throws Exception {
        ActivityMainBinding b = editor();
        // With no photo, filters only toast and keep their list hidden.
        b.btnFilters.performClick();
        assertEquals(NO_PHOTO, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.recyclerViewFilter.getVisibility());
        pickPhoto(b);
        near(GREEN, centre(b.imgPickImage));
        b.btnFilters.performClick();
        tap(b.recyclerViewFilter, 3);
        near(Color.rgb(255, 55, 255), centre(b.imgPickImage));
        b.btnFrames.performClick();
        // A frame row swaps the cake image and closes the list panel.
        tap(b.recyclerViewMain, 2);
        assertTrue(shows(b.imgCakes, "cakes", 2));
        assertEquals(View.GONE, b.layoutRecyclerView.getVisibility());
        b.btnBorders.performClick();
        tap(b.recyclerViewMain, 1);
        assertTrue(shows(b.imgBorders, "borders1", 1));
        // With the list open, the first back only hides it and shows no dialog; the second back
        // shows the exit dialog, whose positive button finishes the editor.
        b.btnFrames.performClick();
        main.onBackPressed();
        assertEquals(View.GONE, b.layoutRecyclerView.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void stickersPrintedArtAndTextLandOnTheCanvas() throws Exception {
        ActivityMainBinding b = editor();
        StickerView sticker = addSticker(b, 0);
        assertTrue(((StickersTags) sticker.getTag()).bitmap.sameAs(asset("stickers", 0)));
        assertSame(main, sticker.getContext());

        b.btnPrinted.performClick();
        StickerActivity printed = next(main, StickerActivity.class);
        ActivityStickerBinding s = printed.stickerBinding;
        // Art row 0 swaps the list to the colour array and shows the preview; back restores the
        // art adapter without leaving the screen.
        tap(s.recyclerViewMain, 0);
        int[] colours = printed.getResources().getIntArray(R.array.colors);
        assertEquals(View.VISIBLE, s.imageViewEditor.getVisibility());
        assertEquals(colours.length, s.recyclerViewMain.getAdapter().getItemCount());
        s.btnBack.performClick();
        assertFalse(printed.isFinishing());
        assertEquals(View.GONE, s.imageViewEditor.getVisibility());
        assertTrue(s.recyclerViewMain.getAdapter() instanceof MainAdapter);
        // After art row 1, the tap on position 5 must land on the palette, since the tinted
        // sticker must contain colours[5].
        tap(s.recyclerViewMain, 1);
        tap(s.recyclerViewMain, 5);
        s.btnDone.performClick();
        assertTrue(printed.isFinishing());
        StickerView art = newest(b);
        Bitmap tinted = ((StickersTags) art.getTag()).bitmap;
        assertTrue(has(tinted, colours[5]));
        assertSame(main, art.getContext());

        b.btnText.performClick();
        TextActivity text = next(main, TextActivity.class);
        ActivityTextBinding t = text.textBinding;
        // Done is refused with the same toast for empty text and for size 0.
        t.ivDoneText.performClick();
        assertEquals("Enter Text First", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());
        t.editText.setText("Happy");
        assertEquals("Happy", t.tvName.getText().toString());
        t.SeekBarSize.setProgress(0);
        t.ivDoneText.performClick();
        assertEquals("Enter Text First", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());
        t.SeekBarSize.setProgress(30);
        t.btnColors.performClick();
        tap(t.recyclerViewText, 3);
        t.btnTextFonts.performClick();
        tap(t.recyclerViewText, 0);
        t.btnShaows.performClick();
        t.layoutSeekBarShadows.seekBarShadowX.setProgress(12);
        t.ivDoneText.performClick();
        assertTrue(text.isFinishing());
        StickerView label = newest(b);
        assertSame(main, label.getContext());
        idle();
        assertTrue(has(((StickersTags) label.getTag()).bitmap, colours[3]));
        // Three stickers plus the three other children the canvas already held.
        assertEquals(6, b.mainView.getChildCount());
        // Only the newest sticker shows edit handles.
        assertTrue(inEdit(label));
        assertFalse(inEdit(sticker) || inEdit(art));
    }

    @Test
    public void stickerTouchRules() throws Exception {
        ActivityMainBinding b = editor();
        StickerView under = addSticker(b, 0);
        StickerView top = addSticker(b, 1);
        idle();
        assertTrue(inEdit(top));
        assertFalse(inEdit(under));
        // Outside both bitmaps: the stickers pass the touch on and the photo below takes it.
        int w = b.mainView.getWidth(), h = b.mainView.getHeight(), cx = w / 2, cy = h / 2;
        touch(b.mainView, MotionEvent.ACTION_DOWN, w - 20, h - 20);
        touch(b.mainView, MotionEvent.ACTION_MOVE, w - 10, h - 20);
        touch(b.mainView, MotionEvent.ACTION_UP, w - 10, h - 20);
        idle();
        // The 10 px drag moved the photo rather than a sticker, and it took top out of edit.
        assertEquals(10f, b.imgPickImage.getX(), 0);
        assertFalse(inEdit(top));
        // A tap on the top sticker puts it back in edit; dragging moves it down 110 px.
        touch(b.mainView, MotionEvent.ACTION_DOWN, cx, cy);
        assertTrue(inEdit(top));
        touch(b.mainView, MotionEvent.ACTION_MOVE, cx, cy + 110);
        touch(b.mainView, MotionEvent.ACTION_UP, cx, cy + 110);
        // Pixel (60, 60) of sticker asset 1 must now appear 110 px lower, leaving the spot 30 px
        // above centre transparent.
        assertEquals(asset("stickers", 1).getPixel(60, 60), drawn(top, cx, cy + 110));
        assertEquals(0, drawn(top, cx, cy - 30));
        // Now uncovered, the sticker below takes a tap and becomes the current one.
        touch(b.mainView, MotionEvent.ACTION_DOWN, cx, cy - 30);
        touch(b.mainView, MotionEvent.ACTION_UP, cx, cy - 30);
        assertSame(under, MainActivity.mCurrentView);
        assertTrue(inEdit(under));
        // Its delete handle removes it from the canvas and from mViews.
        touch(b.mainView, MotionEvent.ACTION_DOWN, cx - 59, cy - 59);
        touch(b.mainView, MotionEvent.ACTION_UP, cx - 59, cy - 59);
        assertEquals(-1, b.mainView.indexOfChild(under));
        assertFalse(MainActivity.mViews.contains(under));
        assertTrue(MainActivity.mViews.contains(top));
    }

    /** Sends the fingers as the system does: to the window, at window points offset from {@code origin}. */
    private void fingers(int[] origin, int action, float... xy) {
        // Pointer i gets id i and the window point origin plus pair i: origin (0, 150) with pair
        // (200, 200) gives (200, 350); an odd last value is dropped.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = origin[0] + xy[2 * i];
            at[i].y = origin[1] + xy[2 * i + 1];
        }
        // Sent to the decor view so normal dispatch routes the fingers to the view under them.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void photoFollowsPinchAndTwistOfTwoFingers() throws Exception {
        ImageView photo = editor().imgPickImage;
        int[] origin = new int[2];
        photo.getLocationInWindow(origin);
        fingers(origin, MotionEvent.ACTION_DOWN, 200, 200);
        // Index 1 in the bits above ACTION_POINTER_INDEX_SHIFT marks the second finger, 100 px
        // left of the first, as the one going down.
        fingers(origin, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200, 200, 100, 200);
        // fingers 100 px apart spread to 150, then turn a quarter; each pose is reported twice
        for (int i = 0; i < 2; i++) {
            // The second finger at x 50 is 150 px from the first: 150 / 100 = 1.5.
            fingers(origin, MotionEvent.ACTION_MOVE, 200, 200, 50, 200);
            assertEquals(1.5f, photo.getScaleX(), 0.001);
        }
        for (int i = 0; i < 2; i++) {
            // The second finger is now straight above the first and still 150 px away: the scale
            // stays 1.5 and the pair has turned 90 degrees.
            fingers(origin, MotionEvent.ACTION_MOVE, 200, 200, 200, 50);
            assertEquals(1.5f, photo.getScaleY(), 0.001);
            assertEquals(90f, photo.getRotation(), 0.001);
        }
    }

    @Test
    public void saveWritesTheCanvasAndOpensTheViewer() throws Exception {
        ActivityMainBinding b = editor();
        b.imgsave.performClick();
        idle();
        assertEquals(NO_PHOTO, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        pickPhoto(b);
        b.imgsave.performClick();
        // Idles up to 20 times until a start is queued; peek leaves it in place for next().
        for (int i = 0; i < 20 && shadowOf(main).peekNextStartedActivity() == null; i++) idle();
        SaveImageActivity viewer = next(main, SaveImageActivity.class);
        File saved = new File(viewer.currentPath);
        // Saved into the app's gallery directory, at the editor canvas width.
        assertEquals(FilesUtils.getDirectory(DirType.GALLERY), saved.getParent());
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(b.mainView.getWidth(), image.getWidth());
        // The corner comes from cake frame 0 and the centre from the green photo, so both layers
        // are in the saved image.
        assertEquals(asset("cakes", 0).getPixel(10, 10), image.getPixel(5, 5));
        near(GREEN, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        viewer.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that inner intent must carry
        // EXTRA_STREAM.
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.btnHome).performClick();
        next(viewer, StartActivity.class);
    }
}
