/*
 * Runs Robolectric tests of the home tab and the screens it opens: the cuisine strip that refills
 * the header and three lists, the more buttons and MoreActivity's slices, the detail screen and
 * search. Each expected dish is taken by index from MenuDataSource.getByCategory, so the checks
 * follow menu.txt rather than fixed titles, and each cuisine needs at least 75 dishes for the
 * largest slice.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytalia.wendang.afour.activty.ArticleDetailActivity;
import com.cytalia.wendang.afour.activty.MoreActivity;
import com.cytalia.wendang.afour.activty.SearchActivity;
import com.cytalia.wendang.afour.data.MenuDataSource;
import com.cytalia.wendang.afour.entity.DataModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Test
    public void eachCuisineChangesTheHeaderAndTheListsAndTheirDishesOpen() {
        MainActivity main = Ui.main();
        View home = Ui.tab(main, 0);
        // Same order as TitleModel.getData, so strip position i is cuisine i.
        String[] cuisines = {"川菜", "湘菜", "粤菜", "鲁菜", "淮扬菜"};
        for (int i = 0; i < cuisines.length; i++) {
            Ui.tap(home, R.id.rv_title, i);
            // The header shows the cuisine name followed by a fixed suffix.
            assertEquals(cuisines[i] + "资讯", ((TextView) main.findViewById(R.id.title3)).getText().toString());
            List<DataModel> dishes = MenuDataSource.getByCategory(cuisines[i]);
            // The three lists start at dishes 1, 11 and 21 of the chosen cuisine.
            assertEquals(dishes.get(1).title, ((DataModel) Ui.items(home, R.id.rv1).get(0)).title);
            assertEquals(dishes.get(11).title, ((DataModel) Ui.items(home, R.id.rv2).get(0)).title);
            assertEquals(dishes.get(21).title, ((DataModel) Ui.items(home, R.id.rv3).get(0)).title);
        }
        int[] lists = {R.id.rv1, R.id.rv2, R.id.rv3};
        for (int list : lists) {
            // Position 2 of each list must open the detail with that row's dish as the
            // serializable "data" extra.
            Ui.tap(home, list, 2);
            DataModel dish = (DataModel) Ui.next(main, ArticleDetailActivity.class).getSerializableExtra("data");
            assertEquals(((DataModel) Ui.items(home, list).get(2)).title, dish.title);
        }
    }

    @Test
    public void theMoreButtonsAndTheSearchPictureOpenTheirScreens() {
        MainActivity main = Ui.main();
        View home = Ui.tab(main, 0);
        // Choosing strip position 3 makes each more button send type 3, and the three buttons send
        // clicks 1, 2 and 3 in order.
        Ui.tap(home, R.id.rv_title, 3);
        int[] buttons = {R.id.more1, R.id.more2, R.id.more3};
        for (int i = 0; i < buttons.length; i++) {
            Ui.click(home, buttons[i]);
            Intent intent = Ui.next(main, MoreActivity.class);
            assertEquals(3, intent.getIntExtra("type", -1));
            assertEquals(i + 1, intent.getIntExtra("clicks", -1));
        }
        Ui.click(home, R.id.sousuo_bg);
        Ui.next(main, SearchActivity.class);
    }

    @Test
    public void moreShowsTheFifteenDishesOfItsSliceUnderItsTitle() {
        String[] cuisines = {"川菜", "湘菜", "粤菜", "鲁菜", "淮扬菜"};
        String[] kinds = {"家常菜", "特色菜", "资讯"};
        for (int type = 0; type < cuisines.length; type++) {
            for (int clicks = 1; clicks <= 3; clicks++) {
                // Each type and clicks pair is built directly, without the home tab.
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)
                        .putExtra("type", type).putExtra("clicks", clicks);
                MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
                // The title joins a fixed word, the cuisine and the kind that clicks picks: 1 the
                // first kind, 3 the last.
                assertEquals("更多" + cuisines[type] + kinds[clicks - 1], Ui.title(Ui.root(more)));
                List<?> shown = Ui.items(Ui.root(more), R.id.rv);
                // The slice runs from 15+15*clicks up to but not including 30+15*clicks: clicks 1
                // gives dishes 30 to 44, and clicks 3 gives 60 to 74.
                List<DataModel> slice = MenuDataSource.getByCategory(cuisines[type]).subList(15 + 15 * clicks, 30 + 15 * clicks);
                assertEquals(15, shown.size());
                for (int i = 0; i < 15; i++) {
                    assertEquals(slice.get(i).title, ((DataModel) shown.get(i)).title);
                }
            }
        }
        // With no extras, MoreActivity is expected to show what type 0 with clicks 1 shows: row 0
        // is dish 30 of the first cuisine, and row 4 opens dish 34.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals(MenuDataSource.getByCategory("川菜").get(30).title, ((DataModel) Ui.items(Ui.root(more), R.id.rv).get(0)).title);
        Ui.tap(Ui.root(more), R.id.rv, 4);
        assertEquals(MenuDataSource.getByCategory("川菜").get(34).title,
                ((DataModel) Ui.next(more, ArticleDetailActivity.class).getSerializableExtra("data")).title);
    }

    @Test
    public void theDetailShowsItsDish() {
        // Dish 0 of this cuisine is expected to carry the fixed title checked below, and the
        // detail shows that title and the dish's text.
        DataModel dish = MenuDataSource.getByCategory("鲁菜").get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("data", dish);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals("糖醋鲤鱼", Ui.title(Ui.root(detail)));
        assertEquals(dish.text, ((TextView) detail.findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void searchListsTheDishesThatHoldTheWordsAndAnEmptySearchDoesNoHarm() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText words = search.findViewById(R.id.et_search);
        words.setText("豆腐");
        search.findViewById(R.id.btn_search).performClick();
        List<?> found = Ui.items(Ui.root(search), R.id.rv);
        // More than five matches keeps the check from passing on a near-empty result.
        assertTrue(found.size() > 5);
        for (Object dish : found) {
            assertTrue(((DataModel) dish).title.contains("豆腐"));
        }
        Ui.tap(Ui.root(search), R.id.rv, 0);
        assertEquals(((DataModel) found.get(0)).title,
                ((DataModel) Ui.next(search, ArticleDetailActivity.class).getSerializableExtra("data")).title);
        // Spaces alone are not empty words, and search() would match any title holding them; the
        // test expects no rows and a prompt toast, so the screen has to deal with blank input
        // itself.
        words.setText("  ");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(0, Ui.items(Ui.root(search), R.id.rv).size());
        assertEquals("请输入菜名", ShadowToast.getTextOfLatestToast());
    }
}
