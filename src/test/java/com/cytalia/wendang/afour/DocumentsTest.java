/*
 * Runs Robolectric tests of the documents list. Before each test three text files go into the
 * app's files folder, each with a LitePal row, and the app is made the external-storage manager.
 * Each test then opens a fresh WordListActivity and works its rows, the row menu popup and the
 * confirm dialog. Two documents share a time, so the five rows are header, document, document,
 * header, document, and the tests address rows by those positions. One test withdraws the
 * permission to check the refusal toasts.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytalia.wendang.afour.activity.DocEditorActivity;
import com.cytalia.wendang.afour.activity.WordListActivity;
import com.cytalia.wendang.afour.entity.DocModel;
import com.cytalia.wendang.afour.entity.Main1Model;
import com.cytalia.wendang.afour.util.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    private File folder;

    @Before
    public void writeDocuments() throws Exception {
        folder = RuntimeEnvironment.getApplication().getFilesDir();
        // Two of the three share a time, so the list shows two headers.
        save("周末菜单", "周六：红烧肉\n周日：清蒸鲈鱼", "2026-12-16");
        save("采购清单", "鸡蛋 西红柿 豆腐", "2026-12-15");
        save("宝宝辅食", "南瓜小米粥", "2026-12-16");
        // Opening and sharing check this permission; without it they only toast.
        storageManager(AppOpsManager.MODE_ALLOWED);
    }

    /** Makes the app the external-storage manager, or not. */
    private static void storageManager(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private void save(String title, String text, String time) throws Exception {
        // File names follow the titles, and each row stores the file's path, which tests read back
        // with getContent.
        File file = new File(folder, title + ".txt");
        Files.writeString(file.toPath(), text);
        new DocModel(title, file.getPath(), time).save();
    }

    /**
     * Static so the helpers can reach the activity last opened; each call to open() replaces it.
     */
    private static WordListActivity list;

    private static View open() {
        list = Robolectric.buildActivity(WordListActivity.class).setup().get();
        return Ui.root(list);
    }

    private static DocModel doc(View root, int position) {
        // Header rows give null here, so with the setup data only positions 1, 2 and 4 hold
        // documents.
        return ((Main1Model) Ui.items(root, R.id.recycler_main1).get(position)).getModel();
    }

    /** Picks the entry of the row's menu: 0 share, 1 edit, 2 delete. */
    private static void menu(View root, int position, int entry) {
        Ui.tap(root, R.id.recycler_main1, position, R.id.iv_item);
        // The latest popup window is taken as the row menu; its content may wrap the ListView, so
        // find searches down for it.
        ListView list = (ListView) find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // performItemClick takes a position and an id, and the entry index serves as both.
        list.performItemClick(list, entry, entry);
        Ui.idle();
    }

    private static View find(View view, Class<?> type) {
        // Searches depth-first and stops at the first view of the type; when neither the view nor
        // any descendant matches, the view itself comes back.
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (type.isInstance(found)) {
                return found;
            }
        }
        return view;
    }

    /** Presses the button of the open dialog that shows the word. */
    private static void press(String word) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches parts of texts regardless of case, so the exact check below
        // keeps only a button whose whole text is the word.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(word)) {
                view.performClick();
            }
        }
        Ui.idle();
    }

    @Test
    public void theListGroupsTheDocumentsUnderTheirTimesAndShowsTheEmptyPictureWithNone() {
        View root = open();
        List<?> rows = Ui.items(root, R.id.recycler_main1);
        String[] expected = {"2026-12-16", "周末菜单", "宝宝辅食", "2026-12-15", "采购清单"};
        assertEquals(expected.length, rows.size());
        for (int i = 0; i < expected.length; i++) {
            Main1Model row = (Main1Model) rows.get(i);
            assertEquals(expected[i], row.getModel() == null ? row.getTime() : row.getModel().getTitle());
        }
        assertEquals(View.GONE, root.findViewById(R.id.iv_empty).getVisibility());
        // Position 0 is a header, so tapping it must start nothing.
        Ui.tap(root, R.id.recycler_main1, 0);
        assertNull(shadowOf(list).getNextStartedActivity());

        // Only the rows are deleted, by id, while the files stay; a fresh list must then show no
        // rows and the empty picture.
        for (DocModel doc : LitePal.order("id").find(DocModel.class)) {
            LitePal.delete(DocModel.class, doc.getId());
        }
        View empty = open();
        assertEquals(0, Ui.items(empty, R.id.recycler_main1).size());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.iv_empty).getVisibility());
    }

    @Test
    public void aRowAndTheMenusEditOpenTheEditorWhoseSavedEditIsInTheFile() {
        View root = open();
        // Row 1 is the first document; both a tap and the menu's edit entry must open the editor,
        // and the tap's intent is kept to build it.
        Ui.tap(root, R.id.recycler_main1, 1);
        Intent intent = Ui.next(list, DocEditorActivity.class);
        menu(root, 1, 1);
        Ui.next(list, DocEditorActivity.class);

        // Built from the list's intent, the editor loads that document's file.
        DocEditorActivity editor = Robolectric.buildActivity(DocEditorActivity.class, intent).setup().get();
        EditText text = editor.findViewById(R.id.et_content);
        assertEquals("周六：红烧肉\n周日：清蒸鲈鱼", text.getText().toString());
        ((EditText) editor.findViewById(R.id.et_title)).setText("周末家宴");
        text.setText("周六：糖醋排骨");
        editor.findViewById(R.id.btn_save).performClick();
        // Saving closes the editor, writes the text into the file under its old name and renames
        // only the row; the renamed document keeps position 1 in a fresh list.
        assertTrue(editor.isFinishing());
        assertEquals("周六：糖醋排骨", FileUtils.getString(new File(folder, "周末菜单.txt").getPath()));
        assertEquals("周末家宴", doc(open(), 1).getTitle());
    }

    @Test
    public void aRowWhoseFileIsGoneIsRemoved() {
        View root = open();
        // Row 4 is the only document under the second header; once its file is gone, a tap drops
        // the row and its record, and the header goes too, so five rows become three.
        assertTrue(new File(doc(root, 4).getContent()).delete());
        Ui.tap(root, R.id.recycler_main1, 4);
        assertEquals("文件已被删除！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(3, Ui.items(root, R.id.recycler_main1).size());
        assertEquals(2, LitePal.order("id").find(DocModel.class).size());
    }

    @Test
    public void shareWritesAPdfOfTheTextAndOffersIt() throws Exception {
        View root = open();
        // The share entry on row 4 is expected to write a PDF named after the title to external
        // storage and offer it through a chooser.
        menu(root, 4, 0);
        File pdf = new File(Environment.getExternalStorageDirectory(), "采购清单.pdf");
        // Read as ASCII because only the PDF header and one text-showing operator with its hex
        // string are checked.
        String written = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
        assertTrue(written.startsWith("%PDF-1.4"));
        assertTrue(written.contains("<9E2186CB0020897F7EA267FF00208C468150> Tj"));
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus .fileprovider, as UriUtils builds it.
        assertEquals("com.cytalia.wendang.afour.fileprovider", uri.getAuthority());
    }

    @Test
    public void deleteAsksAndRemovesTheFileAndTheRowOnlyOnConfirm() {
        View root = open();
        File file = new File(doc(root, 2).getContent());
        // Row 2 is the second document under the first header; delete asks first, and cancel must
        // leave the file, the rows and the records alone.
        menu(root, 2, 2);
        press("取消");
        assertTrue(file.exists());
        assertEquals(5, Ui.items(root, R.id.recycler_main1).size());
        menu(root, 2, 2);
        press("确定");
        // After confirming, the file, the row and its record go, but the header stays because
        // another document shares its time, so five rows become four.
        assertFalse(file.exists());
        assertEquals(4, Ui.items(root, R.id.recycler_main1).size());
        assertEquals(2, LitePal.order("id").find(DocModel.class).size());
    }

    @Test
    public void withoutThePermissionOpeningAndSharingShowTheirToasts() {
        // MODE_ERRORED takes the storage-manager permission away, so opening a row and sharing
        // each stop with their own toast and start nothing.
        storageManager(AppOpsManager.MODE_ERRORED);
        View root = open();
        Ui.tap(root, R.id.recycler_main1, 1);
        assertEquals("未授予访问存储权限，打开失败！", ShadowToast.getTextOfLatestToast());
        menu(root, 1, 0);
        assertEquals("无法访问本地存储", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
