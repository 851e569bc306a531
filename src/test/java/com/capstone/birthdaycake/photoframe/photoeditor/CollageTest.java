/*
 * Robolectric tests for the collage flow: template list, image picker, collage editor and the
 * saved result. A fake media provider answers queries under the "media" authority with rows of
 * path and folder name for four PNGs in two folders written into app storage, so the picker has
 * known albums. Tests tap list rows by adapter position and read colours from drawn or saved
 * bitmaps to tell which photo landed in which slot. View boxes are compared as "left,top WxH"
 * strings. The main job runs from home through template, picks, background, sticker, text and save
 * to the viewer, then checks that destroying the editor clears its static sticker state.
 */
package com.capstone.birthdaycake.photoframe.photoeditor;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.Activities.*;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.*;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI.*;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Native graphics mode makes PNG encoding, decoding and drawing produce real pixels, which every
 * colour check here depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest extends AppTest {

    /** The device's media index: rows of (DATA, BUCKET_DISPLAY_NAME). */
    public static class Media extends ContentProvider {
        /**
         * Static so the provider instance that Robolectric creates sees the rows the test adds;
         * cleared before each test so earlier runs leave nothing behind.
         */
        static final ArrayList<String[]> rows = new ArrayList<>();

        public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection and sort order, and returns every row in insertion order,
         * so any filtering or sorting is up to the caller.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data", "bucket_display_name"});
            for (String[] row : rows) c.addRow(row);
            return c;
        }
        /**
         * Writes have no effect.
         */
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private String red, green, blue;

    @Before
    public void media() throws Exception {
        Media.rows.clear();
        // Party holds blue a, red b and green c in that order; Beach holds a single yellow image,
        // giving two albums.
        blue = png("Party", "a.png", Color.BLUE);
        red = png("Party", "b.png", Color.RED);
        green = png("Party", "c.png", Color.GREEN);
        png("Beach", "x.png", Color.YELLOW);
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // Creating the provider with authority media sends content queries for that authority
        // here.
        Robolectric.buildContentProvider(Media.class).create(info);
    }

    /**
     * Writes a solid 60x40 PNG into a folder under external files, records it with the folder as
     * its bucket name, and returns the path that the picker reports back.
     */
    private static String png(String folder, String name, int color) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Media.rows.add(new String[]{file.getPath(), folder});
        return file.getPath();
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition is null for rows not laid out, then
     * idles after the click so started work and image loads finish.
     */
    private static void tap(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Pixel of b, a drawing of root, at fractions fx, fy of v. */
    private static int pixel(Bitmap b, View root, View v, float fx, float fy) {
        int[] r = new int[2], p = new int[2];
        root.getLocationInWindow(r);
        v.getLocationInWindow(p);
        return b.getPixel(p[0] - r[0] + (int) (fx * v.getWidth()), p[1] - r[1] + (int) (fy * v.getHeight()));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static String box(View v) {
        return v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
    }

    /**
     * Slots are the photo layout's children in template order.
     */
    private static View slot(FrameDetailActivity f, int i) {
        return f.mFramePhotoLayout.getChildAt(i);
    }

    @Test
    public void collageJob() throws Exception {
        StartActivity home = home();
        home.findViewById(R.id.collage).performClick();
        TemplateActivity templates = next(home, TemplateActivity.class);
        // rows: "2 photos", three 2-slot, "3 photos", then the second 3-slot template
        tap(templates, R.id.recycler_view, 6);
        PickImageActivity picker = next(templates, PickImageActivity.class);
        // Min and max are both 3, so the picker must return exactly three paths.
        assertEquals(3, picker.getIntent().getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
        assertEquals(3, picker.getIntent().getIntExtra("KEY_LIMIT_MIN_IMAGE", 0));
        // Row 1 opens Party; the picks then go c, a, b, and the result follows tap order, not file
        // order.
        tap(picker, R.id.rvList, 1);
        for (int i : new int[]{2, 0, 1}) tap(picker, R.id.rvList, i);
        picker.findViewById(R.id.btnDone).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Arrays.asList(green, blue, red), result.getStringArrayListExtra("result"));
        // Robolectric does not deliver results by itself; passing the picker's own intent back
        // triggers the templates screen's result handling.
        shadowOf(templates).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), result);
        FrameDetailActivity f = next(templates, FrameDetailActivity.class);
        assertEquals(1, f.getIntent().getIntExtra(TemplateActivity.EXTRA_SELECTED_TEMPLATE_INDEX, -1));

        // Position 1 of the background list gives black, as the next line checks.
        click(f, R.id.bgcolor);
        tap(f, R.id.bgColorRecycler, 1);
        assertEquals(Color.BLACK, ((ColorDrawable) f.mContainerLayout.getBackground()).getColor());
        // The static stage holds one child before any sticker; stickers and text stickers follow
        // in the order they are added.
        ViewGroup stage = BaseTemplateDetailActivity.mContainerLayout2;
        click(f, R.id.sticker);
        tap(f, R.id.stickerRecycler, 0);
        assertTrue(stage.getChildAt(1) instanceof StickerView);
        f.findViewById(R.id.textBtn).performClick();
        TextActivity text = next(f, TextActivity.class);
        ((EditText) text.findViewById(R.id.editText)).setText("Happy");
        // Done goes back to the editor and adds the text as a second StickerView, making three
        // children.
        text.findViewById(R.id.ivDoneText).performClick();
        assertEquals(3, stage.getChildCount());
        assertTrue(stage.getChildAt(2) instanceof StickerView);

        click(f, R.id.save);
        FilesUtils.getInstance(f);
        // The count assumes an empty gallery before the save, which writes exactly one file.
        File[] saved = new File(FilesUtils.getDirectory(DirType.GALLERY)).listFiles();
        assertEquals(1, saved.length);
        Bitmap b = BitmapFactory.decodeFile(saved[0].getPath());
        // Pixel (1,1) lies in the outer margin, so it shows the black background.
        assertEquals(Color.BLACK, b.getPixel(1, 1));
        // Slots hold the photos in picked order, green, blue, red; the fractions sample away from
        // the slot edges.
        assertEquals(Color.GREEN, pixel(b, stage, slot(f, 0), 0.2f, 0.2f));
        assertEquals(Color.BLUE, pixel(b, stage, slot(f, 1), 0.8f, 0.2f));
        assertEquals(Color.RED, pixel(b, stage, slot(f, 2), 0.8f, 0.8f));
        next(f, SaveImageActivity.class);
        // leaving the collage lets go of its stickers
        getInstrumentation().callActivityOnDestroy(f);
        assertTrue(FrameDetailActivity.mViewsCollage.isEmpty());
        assertNull(FrameDetailActivity.mCurrentViewCollage);
    }

    /**
     * Setting the count before setup makes the list show only the 3-photo header and its three
     * templates, four rows in all.
     */
    @Test
    public void templatesFilteredByCountSendTheirOwnIndex() throws Exception {
        ActivityController<TemplateActivity> c = Robolectric.buildActivity(TemplateActivity.class);
        c.get().mImageInTemplateCount = 3;
        TemplateActivity t = c.setup().get();
        idle();
        RecyclerView list = t.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("3 photos", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText());
        // Row 2 is the second 3-photo template; its index is 1 because the header takes row 0.
        tap(t, R.id.recycler_view, 2);
        Intent pick = shadowOf(t).getNextStartedActivity();
        // A cancelled pick starts nothing; only an OK result with paths opens the editor, carrying
        // the index, count and paths.
        shadowOf(t).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(t).getNextStartedActivity());
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(red, green, blue));
        shadowOf(t).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        Intent detail = shadowOf(t).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra(TemplateActivity.EXTRA_SELECTED_TEMPLATE_INDEX, -1));
        assertEquals(3, detail.getIntExtra(TemplateActivity.EXTRA_IMAGE_IN_TEMPLATE_COUNT, -1));
        assertEquals(paths, detail.getStringArrayListExtra(TemplateActivity.EXTRA_IMAGE_PATHS));
    }

    @Test
    public void slotsSpaceCornerRatioAndTemplateSwitch() throws Exception {
        // As in a new process, before any collage screen has computed the default space.
        java.lang.reflect.Field defaultSpace = FrameDetailActivity.class.getDeclaredField("DEFAULT_SPACE");
        defaultSpace.setAccessible(true);
        defaultSpace.setFloat(null, 0f);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FrameDetailActivity.class)
                .putExtra(TemplateActivity.EXTRA_IMAGE_IN_TEMPLATE_COUNT, 2)
                .putExtra(TemplateActivity.EXTRA_SELECTED_TEMPLATE_INDEX, 0)
                .putStringArrayListExtra(TemplateActivity.EXTRA_IMAGE_PATHS, new ArrayList<>(Arrays.asList(red, blue)));
        FrameDetailActivity f = Robolectric.buildActivity(FrameDetailActivity.class, i).setup().get();
        idle();
        assertEquals(20, ((SeekBar) f.findViewById(R.id.spaceBar)).getProgress());
        // s is the shorter container side; the default ratio makes the photo layout an s by s
        // square centred in the container.
        int cw = f.mContainerLayout.getWidth(), ch = f.mContainerLayout.getHeight(), s = Math.min(cw, ch);
        int half = Math.round(0.5f * s);
        // Example: a 1080x1500 container gives s 1080 and the box "0,210 1080x1080".
        assertEquals((cw - s) / 2 + "," + (ch - s) / 2 + " " + s + "x" + s, box(f.mFramePhotoLayout));
        // Template 0 splits the square side by side; half is rounded, and the second slot takes
        // the rest, s - half.
        assertEquals("0,0 " + half + "x" + s, box(slot(f, 0)));
        assertEquals(half + ",0 " + (s - half) + "x" + s, box(slot(f, 1)));

        ((SeekBar) f.findViewById(R.id.spaceBar)).setProgress(300);
        ((SeekBar) f.findViewById(R.id.cornerBar)).setProgress(200);
        int sp = (int) FrameDetailActivity.MAX_SPACE, r = (int) FrameDetailActivity.MAX_CORNER;
        Bitmap b = Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888);
        f.mFramePhotoLayout.draw(new Canvas(b));
        int mid = s / 2;
        // The frame is transparent within the outer space and red just inside it; each slot is
        // inset by half the space at the split, leaving a transparent gap sp wide centred on half.
        assertEquals(0, b.getPixel(sp - 2, mid));
        assertEquals(Color.RED, b.getPixel(sp + 2, mid));
        assertEquals(0, b.getPixel(half - sp / 2 + 2, mid));
        assertEquals(Color.RED, b.getPixel(half - sp / 2 - 2, mid));
        assertEquals(Color.BLUE, b.getPixel(half + sp / 2 + 2, mid));
        // A point just inside the corner falls in the cut-away of the rounded corner, while a
        // point r/2 further in is inside the photo.
        assertEquals(0, b.getPixel(sp + 5, sp + 5));
        assertEquals(Color.RED, b.getPixel(sp + r / 2, sp + r / 2));

        // Ratio cycles from square to filling the whole container, then to a 1.618 shape fitted
        // inside the container, then back to square.
        click(f, R.id.ratio);
        assertEquals("0,0 " + cw + "x" + ch, box(f.mFramePhotoLayout));
        click(f, R.id.ratio);
        int gw = f.mFramePhotoLayout.getWidth(), gh = f.mFramePhotoLayout.getHeight();
        assertTrue(gw <= cw && gh <= ch && (gw == cw || gh == ch));
        assertEquals(1.618, (double) Math.max(gw, gh) / Math.min(gw, gh), 0.01);
        click(f, R.id.ratio);
        assertEquals(s + "x" + s, f.mFramePhotoLayout.getWidth() + "x" + f.mFramePhotoLayout.getHeight());

        // A background chosen before a layout switch must survive the template change; position 2
        // is the third entry of the colors array.
        click(f, R.id.bgcolor);
        tap(f, R.id.bgColorRecycler, 2);
        click(f, R.id.layout);
        // Template 1 stacks the slots; the photos keep their order, with red on top and blue
        // below.
        tap(f, R.id.templateView, 1);
        assertEquals("0,0 " + s + "x" + half, box(slot(f, 0)));
        assertEquals("0," + half + " " + s + "x" + (s - half), box(slot(f, 1)));
        b.eraseColor(0);
        f.mFramePhotoLayout.draw(new Canvas(b));
        assertEquals(Color.RED, b.getPixel(mid, s / 4));
        assertEquals(Color.BLUE, b.getPixel(mid, 3 * s / 4));
        int red = f.getResources().getIntArray(R.array.colors)[2];
        assertEquals(red, ((ColorDrawable) f.mContainerLayout.getBackground()).getColor());
    }

    @Test
    public void pickerLimitsAndBack() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PickImageActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", 2).putExtra("KEY_LIMIT_MIN_IMAGE", 2);
        PickImageActivity p = Robolectric.buildActivity(PickImageActivity.class, i).setup().get();
        idle();
        RecyclerView list = p.findViewById(R.id.rvList);
        TextView title = p.findViewById(R.id.tvTitle), count = p.findViewById(R.id.tvCount);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(p, R.id.rvList, 1);
        assertEquals("Party", title.getText().toString());
        tap(p, R.id.rvList, 0);
        assertEquals("1/2", count.getText().toString());
        click(p, R.id.btnDone);
        assertEquals("Select at least 2 images", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        tap(p, R.id.rvList, 1);
        tap(p, R.id.rvList, 2);
        assertEquals("Limit 2 images", ShadowToast.getTextOfLatestToast());
        assertEquals("2/2", count.getText().toString());
        click(p, R.id.ivBack);
        assertEquals("Select Album", title.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        click(p, R.id.ivBack);
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(p).getResultCode());
    }
}
