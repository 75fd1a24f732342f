/*
 * Drives the photos tab of the main screen, the tab at position 3, under Robolectric and follows
 * each started intent. The gallery method builds PhotoActivity from the intent, checks its title
 * and list data against DataModel, then taps the third picture and hands that intent to big. The
 * big method checks the "path" extra and waits until the detail image has a drawable. The rv1 list
 * skips the gallery and opens ImgDetailActivity directly.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cytalia.wendang.afour.activty.ImgDetailActivity;
import com.cytalia.wendang.afour.activty.PhotoActivity;
import com.cytalia.wendang.afour.entity.DataModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotosTabTest {
    /** Opens the gallery that the intent names, checks its title and pictures and opens its third. */
    private static void gallery(Intent intent, String title, List<String> pictures) throws Exception {
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        View root = Ui.root(photos);
        assertEquals(title, Ui.title(root));
        assertEquals(pictures, Ui.items(root, R.id.rv));
        Ui.tap(root, R.id.rv, 2);
        // Position 2 is the third row, so the "path" extra must equal pictures.get(2).
        big(Ui.next(photos, ImgDetailActivity.class), pictures.get(2));
    }

    private static void big(Intent intent, String picture) throws Exception {
        assertEquals(picture, intent.getStringExtra("path"));
        ImageView image = Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get().findViewById(R.id.img);
        // waitFor runs at most 300 rounds of a 10 ms sleep plus 100 ms of main-looper time, which
        // lets the image load finish; it returns quietly on timeout, so the assert below reports
        // the failure.
        TestServer.waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void categoriesAndMoreOpenTheirGalleriesAndThePicturesOpenLarge() throws Exception {
        MainActivity main = Ui.main();
        View tab = Ui.tab(main, 3);
        Ui.tap(tab, R.id.rv, 1);
        // Row 1 is expected to open the getData1 gallery and row 6 the getData6 one, so the row
        // position matches the data method's number.
        gallery(Ui.next(main, PhotoActivity.class), "早餐", DataModel.getData1());
        Ui.tap(tab, R.id.rv, 6);
        gallery(Ui.next(main, PhotoActivity.class), "面食", DataModel.getData6());
        Ui.click(tab, R.id.more_btn);
        // Only entries 6, 7 and 8 of getData8 are expected, because subList excludes its end
        // index.
        gallery(Ui.next(main, PhotoActivity.class), "更多菜品欣赏", DataModel.getData8().subList(6, 9));
        Ui.tap(tab, R.id.rv1, 4);
        big(Ui.next(main, ImgDetailActivity.class), DataModel.getData8().get(4));
    }
}
