/*
 * Robolectric tests that write single-colour PNGs with chosen modification times into the app's
 * gallery directory, then drive the saved-image viewer and the album screen by clicks. The tests
 * check what those screens show, start and delete. Each colour is unique, so a pixel read back
 * from a view tells which file it shows, and that lets the tests check ordering by time. The
 * helpers read results from the screen: shown samples an ImageView's bitmap, cell finds a view in
 * a laid-out row, action finds a toolbar item by title, and answer clicks a button on the newest
 * dialog. Screens start through the base class's home and next, and idle lets background loading
 * post back before each assertion.
 */
package com.capstone.birthdaycake.photoframe.photoeditor;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.Activities.AlbumActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.SaveImageActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.SelectFrameActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.StartActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.AlbumAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.AlbumHolders;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.DirType;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.FilesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Jobs 6 and 7: the saved image viewer and My creations. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest extends AppTest {

    /** Saved images: [0] red (oldest), [1] green (newest), [2] blue. */
    private static File[] saved() throws Exception {
        // Times are out of creation order, so newest first is green, blue, red; this differs from
        // both name order and array order, which lets a test tell sorting by time from the others.
        return new File[]{png("a", Color.RED, 1000000L), png("b", Color.GREEN, 3000000L), png("c", Color.BLUE, 2000000L)};
    }

    /**
     * Writes a solid 20x30 PNG into the gallery directory and backdates it.
     */
    private static File png(String name, int color, long time) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Runs before the static getDirectory call below, the same order CollageTest uses after
        // saving.
        FilesUtils.getInstance(RuntimeEnvironment.getApplication());
        File file = new File(FilesUtils.getDirectory(DirType.GALLERY), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream is closed, since writing the file updates its time; the album order
        // checked below follows these values.
        file.setLastModified(time);
        return file;
    }

    /**
     * Runs the viewer through its full lifecycle with the given extras, then idles so its image
     * has loaded before any pixel is read.
     */
    private static SaveImageActivity viewer(int value, String from) {
        SaveImageActivity viewer = Robolectric.buildActivity(SaveImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveImageActivity.class)
                        .putExtra("value", value).putExtra("activity", from)).setup().get();
        idle();
        return viewer;
    }

    /**
     * Assumes the ImageView holds a BitmapDrawable; the top-left pixel is enough because every PNG
     * is one flat colour.
     */
    private static int shown(View image) {
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
     * position must be on screen; with three files every row is.
     */
    private static View cell(Activity album, int position, int id) {
        RecyclerView list = album.findViewById(R.id.recyclerViewAlbum);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The action bar item titled {@code shown}, checking that {@code hidden} is not there. */
    private static View action(Activity album, String shown, String hidden) {
        // found is shared by both searches; because the first search must come back empty, the
        // size check after the second counts only matches for the shown title.
        ArrayList<View> found = new ArrayList<>();
        album.getWindow().getDecorView().findViewsWithText(found, hidden, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(hidden + " shown", found.isEmpty());
        album.getWindow().getDecorView().findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(shown + " not shown", 1, found.size());
        return found.get(0);
    }

    private static void answer(int button) {
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no confirmation", ask);
        ask.getButton(button).performClick();
        idle();
    }

    /**
     * With these extras the viewer picks the most recently modified file, green at 3000000, not
     * the first or last one written.
     */
    @Test
    public void viewerShowsNewestSaveAndShares() throws Exception {
        File[] files = saved();
        SaveImageActivity viewer = viewer(101, "port");
        assertEquals(files[1].getPath(), viewer.currentPath);
        assertEquals(Color.GREEN, shown(viewer.findViewById(R.id.viewImage)));

        viewer.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The plain share sets no package, so the chooser offers every target; the WhatsApp button
        // pins its inner send intent to that package.
        assertNull(send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.btnWhatsApp).performClick();
        send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());

        viewer.findViewById(R.id.btnHome).performClick();
        next(viewer, StartActivity.class);
        // Back only finishes the viewer, while home starts StartActivity.
        viewer.findViewById(R.id.btnBackSave).performClick();
        assertTrue(viewer.isFinishing());
    }

    /**
     * Starts on an empty gallery, so the empty-state text and the create button are visible.
     */
    @Test
    public void albumListsSavesNewestFirstAndOpensOne() throws Exception {
        StartActivity home = home();
        home.findViewById(R.id.mycreation).performClick();
        AlbumActivity album = next(home, AlbumActivity.class);
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvCreate).getVisibility());
        assertEquals(View.VISIBLE, album.findViewById(R.id.btnCreate).getVisibility());
        album.findViewById(R.id.btnCreate).performClick();
        next(album, SelectFrameActivity.class);

        // back from making them, the album reloads itself
        File[] files = saved();
        // After files appear, a restart makes the album finish and start a fresh copy of itself
        // rather than refresh in place.
        getInstrumentation().callActivityOnRestart(album);
        assertTrue(album.isFinishing());
        album = next(album, AlbumActivity.class);
        assertEquals(View.GONE, album.findViewById(R.id.btnCreate).getVisibility());
        // Newest first: green 3000000, blue 2000000, red 1000000.
        int[] colours = {Color.GREEN, Color.BLUE, Color.RED};
        for (int i = 0; i < colours.length; i++) {
            assertEquals(colours[i], shown(cell(album, i, R.id.ivGallery)));
        }
        // Row 1 is blue, which is files[2], so a row maps to its file by sorted position and not
        // by creation index.
        cell(album, 1, R.id.ivGallery).performClick();
        SaveImageActivity viewer = next(album, SaveImageActivity.class);
        assertEquals(files[2].getPath(), viewer.currentPath);
        assertEquals(Color.BLUE, shown(viewer.findViewById(R.id.viewImage)));
    }

    /**
     * Delete mode switches the toolbar item between Delete and Done; files are removed only when
     * Done is pressed with ticks and the dialog is answered yes.
     */
    @Test
    public void albumDeleteModeDeletesTickedOnYes() throws Exception {
        File[] files = saved();
        StartActivity home = home();
        home.findViewById(R.id.mycreation).performClick();
        AlbumActivity album = next(home, AlbumActivity.class);
        action(album, "Delete", "Done").performClick();
        idle();
        assertEquals(View.VISIBLE, cell(album, 0, R.id.acCheckBoxDelete).getVisibility());
        // In delete mode, tapping an image does not open the viewer.
        cell(album, 0, R.id.ivGallery).performClick();
        assertNull(shadowOf(album).getNextStartedActivity());
        // Done with nothing ticked leaves delete mode
        action(album, "Done", "Delete").performClick();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.GONE, cell(album, 0, R.id.acCheckBoxDelete).getVisibility());

        action(album, "Delete", "Done").performClick();
        idle();
        // Row 1 is clicked twice and ends unticked, leaving rows 0 (green, files[1]) and 2 (red,
        // files[0]) ticked.
        for (int position : new int[]{0, 1, 1, 2}) {
            cell(album, position, R.id.acCheckBoxDelete).performClick();
        }
        action(album, "Done", "Delete").performClick();
        // No keeps both the files and the ticks; Done is still shown, so a second press reaches
        // the dialog again.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(files[0].exists() && files[1].exists() && files[2].exists());
        action(album, "Done", "Delete").performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(files[0].exists() || files[1].exists());
        assertTrue(files[2].exists());
        // A confirmed delete restarts the album, so the checks that follow run on the new
        // instance: one blue row, with delete mode off.
        assertTrue(album.isFinishing());
        album = next(album, AlbumActivity.class);
        assertEquals(1, ((RecyclerView) album.findViewById(R.id.recyclerViewAlbum)).getAdapter().getItemCount());
        assertEquals(Color.BLUE, shown(cell(album, 0, R.id.ivGallery)));
        action(album, "Delete", "Done");
    }

    /**
     * Thirty files push rows off screen so holders get recycled; a tick must stay with its file,
     * not with the reused holder.
     */
    @Test
    public void albumTicksStayWithTheirFilesWhenScrolled() throws Exception {
        // Times run from 1000000 to 30000000, so p29 is the newest and sits at position 0.
        for (int i = 0; i < 30; i++) png("p" + i, Color.GRAY, 1000000L * (i + 1));
        StartActivity home = home();
        home.findViewById(R.id.mycreation).performClick();
        AlbumActivity album = next(home, AlbumActivity.class);
        action(album, "Delete", "Done").performClick();
        idle();
        cell(album, 0, R.id.acCheckBoxDelete).performClick();
        RecyclerView list = album.findViewById(R.id.recyclerViewAlbum);
        AlbumAdapter adapter = (AlbumAdapter) list.getAdapter();
        // Scrolls to the far end and back, and compares each bound holder's checkbox with whether
        // deleteList holds the file at that holder's position.
        for (int position : new int[]{29, 0}) {
            list.scrollToPosition(position);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                AlbumHolders holder = (AlbumHolders) list.getChildViewHolder(list.getChildAt(i));
                File file = adapter.itemList.get(holder.getAdapterPosition());
                assertEquals(file.getName(), adapter.deleteList.contains(file), holder.acCheckBoxDelete.isChecked());
            }
        }
        assertTrue(((CompoundButton) cell(album, 0, R.id.acCheckBoxDelete)).isChecked());
    }

    /**
     * The viewer opened first with "land" just goes home with no dialog; a viewer opened from the
     * album treats home as delete and asks first.
     */
    @Test
    public void viewerDeletesAlbumImageOnlyOnYes() throws Exception {
        File[] files = saved();
        StartActivity home = home();
        SaveImageActivity land = viewer(102, "land");
        land.findViewById(R.id.btnHome).performClick();
        next(land, StartActivity.class);

        home.findViewById(R.id.mycreation).performClick();
        AlbumActivity album = next(home, AlbumActivity.class);
        // Position 2 is the oldest file, red, which is files[0].
        cell(album, 2, R.id.ivGallery).performClick();
        SaveImageActivity viewer = next(album, SaveImageActivity.class);
        assertEquals(Color.RED, shown(viewer.findViewById(R.id.viewImage)));
        viewer.findViewById(R.id.btnHome).performClick();
        // No leaves the file in place and keeps the viewer open.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(files[0].exists());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.btnHome).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(files[0].exists());
        assertTrue(files[1].exists() && files[2].exists());
        assertTrue(viewer.isFinishing());
        assertEquals("Image Delete Successfully", ShadowToast.getTextOfLatestToast());
    }
}
