/*
 * Lists the saved DocModel records from LitePal, newest first, with a header row before each run
 * of equal time values, and reloads the list on every onResume. Tapping a document row opens it in
 * DocEditorActivity after a storage-permission request, or deletes its record when its file is
 * gone. Tapping the row's iv_item child opens a popup with share (export to PDF, then share), edit
 * and delete. Header rows carry no DocModel and are skipped by both click handlers. The adapter
 * field must be set by initViews before loadDocuments runs.
 */
package com.cytalia.wendang.afour.activity;

import android.app.Activity;
import android.os.Environment;
import android.print.PrintAttributes;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.ViewIds;
import com.cytalia.wendang.afour.adapter.DocListAdapter;
import com.cytalia.wendang.afour.entity.DocModel;
import com.cytalia.wendang.afour.entity.Main1Model;
import com.cytalia.wendang.afour.template.BaseTemplateActivity;
import com.cytalia.wendang.afour.util.FileUtils;
import com.cytalia.wendang.afour.util.UriUtils;
import com.uttampanchasara.pdfgenerator.CreatePdf;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.litepal.LitePal;

public final class WordListActivity extends BaseTemplateActivity {
    /**
     * Created once in initViews and refilled by loadDocuments. Each read is null-checked and
     * throws UninitializedPropertyAccessException while the field is unset.
     */
    private DocListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_list;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topbar)).setTitle("我的文档");
        ((QMUITopBarLayout) findViewCached(ViewIds.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recycler_main1 = (RecyclerView) findViewCached(ViewIds.recycler_main1);
        Intrinsics.checkNotNullExpressionValue(recycler_main1, "recycler_main1");
        recycler_main1.setLayoutManager(layoutManager);
        // Starts empty. Rows appear only when loadDocuments runs from onResume.
        adapter = new DocListAdapter(new ArrayList<Main1Model>());
        DocListAdapter docListAdapter = adapter;
        if (null == docListAdapter) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Registers iv_item so taps on it go to the child-click listener and open the menu instead
        // of the editor.
        docListAdapter.addChildClickViewIds(R.id.iv_item);
        DocListAdapter docListAdapter2 = adapter;
        if (null == docListAdapter2) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        docListAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "view");
                // i is the adapter position, so the item may be a header or a document row.
                Main1Model model = (Main1Model) adapter.getItem(i);
                Intrinsics.checkNotNullExpressionValue(model, "model");
                // Header rows have a null model and get no menu.
                if (null == model.getModel()) return;
                showItemMenu(model, view);
            }
        });

        DocListAdapter docListAdapter3 = adapter;
        if (null == docListAdapter3) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A tap on the row body, outside iv_item, opens the document.
        docListAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Main1Model model = (Main1Model) adapter.getItem(i);
                // Header rows carry no DocModel, so taps on them are ignored too.
                if (null == model.getModel()) return;
                openDocument(model);
            }
        });

        RecyclerView recycler_main12 = (RecyclerView) findViewCached(ViewIds.recycler_main1);
        Intrinsics.checkNotNullExpressionValue(recycler_main12, "recycler_main1");
        DocListAdapter docListAdapter4 = adapter;
        if (null != docListAdapter4) {
            recycler_main12.setAdapter(docListAdapter4);
            // The adapter is attached before the containers are handed to the base class.
            bindContainers((FrameLayout) findViewCached(ViewIds.frame_first), (FrameLayout) findViewCached(ViewIds.frame_second));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * A cache of views by id, filled lazily by findViewCached.
     */
    private HashMap viewCache;

    /**
     * Works like the cache in SimplePlayer: each id hits findViewById once when found, while a
     * null result is looked up again on every call.
     */
    public View findViewCached(int viewId) {
        if (null == viewCache) viewCache = new HashMap();

        View view = (View) viewCache.get(viewId);
        if (null != view) return view;

        view = findViewById(viewId);
        viewCache.put(viewId, view);

        return view;
    }

    /**
     * Treats the DocModel content as a file path. If that file no longer exists, the record is
     * deleted by id, a toast is shown and the list reloads so the stale row disappears. Otherwise
     * the editor opens through openEditor, which first asks for storage permission.
     */
    private void openDocument(Main1Model model) {
        DocModel doc = model.getModel();
        Intrinsics.checkNotNullExpressionValue(doc, "model.model");
        String content = doc.getContent();
        File file = new File(content);
        if (!file.exists()) {
            DocModel doc2 = model.getModel();
            Intrinsics.checkNotNullExpressionValue(doc2, "model.model");
            LitePal.delete(DocModel.class, doc2.getId());
            Toast.makeText(activity, "文件已被删除！", Toast.LENGTH_SHORT).show();
            loadDocuments();
            return;
        }
        DocModel doc3 = model.getModel();
        Intrinsics.checkNotNullExpressionValue(doc3, "model.model");
        openEditor(doc3);
    }

    /**
     * The list popup's click listener has to dismiss the popup, but the popup is built after the
     * listener. Ref.ObjectRef holds it, and the listener reads it once show() has stored it.
     * Positions follow the labels: 0 shares, 1 edits through openDocument (missing-file check
     * included), and 2 asks before deleting.
     */
    private void showItemMenu(Main1Model item, View view) {
        Ref.ObjectRef<QMUIPopup> popupRef = new Ref.ObjectRef<>();
        ArrayAdapter popupArrayAdapter = new ArrayAdapter(activity, R.layout.item_main1_op, R.id.tv_item, new String[]{"分享", "编辑", "删除"});
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View v, int i, long j) {
                QMUIPopup popup = popupRef.element;
                if (popup != null) {
                    // The popup closes before any action, so a dialog or the editor opens over a
                    // clean screen.
                    popup.dismiss();
                }
                if (i == 0) {
                    exportToPdf(item);
                } else if (i == 1) {
                    // Edit takes the same path as tapping the row, so a missing file also removes
                    // the record here.
                    openDocument(item);
                } else {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(WordListActivity.this.activity);
                    DocModel model = item.getModel();
                    Intrinsics.checkNotNullExpressionValue(model, "model.model");
                    builder.setMessage("您确定要删除：" + model.getTitle() + "?");
                    builder.addAction("取消", DismissClickListener.INSTANCE);
                    builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public final void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            DocModel doc = item.getModel();
                            Intrinsics.checkNotNullExpressionValue(doc, "model.model");
                            FileUtils.deleteFile(doc.getContent());
                            DocModel doc2 = item.getModel();
                            Intrinsics.checkNotNullExpressionValue(doc2, "model.model");
                            LitePal.delete(DocModel.class, doc2.getId());
                            loadDocuments();
                        }
                    });
                    builder.show();
                }
            }
        };
        Activity activity = this.activity;
        // The popup is sized by 100dp and 300dp, converted to pixels for the screen density.
        QMUIPopup listPopup = QMUIPopups.listPopup(activity, QMUIDisplayHelper.dp2px(activity, 100),
                QMUIDisplayHelper.dp2px(this.activity, 300), popupArrayAdapter, itemClickListener);
        listPopup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
        // The popup prefers to open below the tapped icon. If it ends up above, it is shifted by
        // 5dp.
        listPopup.preferredDirection(QMUIPopup.DIRECTION_BOTTOM);
        listPopup.offsetYIfTop(QMUIDisplayHelper.dp2px(this.activity, 5));
        listPopup.skinManager(QMUISkinManager.defaultInstance(this.activity));
        listPopup.shadow(true);
        // show() returns the popup, which is stored so the item listener can dismiss it.
        popupRef.element = listPopup.show(view);
    }

    /**
     * Groups the records by their time string. For times [A, A, B] the items are header A, doc1,
     * doc2, header B, doc3. Since the query orders by time, equal times are adjacent and each
     * value gets one header.
     */
    private void loadDocuments() {
        List<DocModel> docs = LitePal.order("time desc").find(DocModel.class);
        ArrayList<Main1Model> items = new ArrayList<Main1Model>();

        // With no records, items stays empty and the empty-state image is shown below.
        if (docs.size() > 0) {
            Object day = docs.get(0);
            Intrinsics.checkNotNullExpressionValue(day, "data[0]");
            String day1 = ((DocModel) day).getTime();
            // The first header is added before the loop, so the first record matches day1 and gets
            // no duplicate header.
            items.add(new Main1Model(day1));

            for (DocModel item: docs) {
                Intrinsics.checkNotNullExpressionValue(item, "item");
                Main1Model entityVo;
                if (Intrinsics.areEqual(item.getTime(), day1)) {
                    entityVo = new Main1Model(item);
                } else {
                    // A new time value starts a new group: its header goes in before the record
                    // itself.
                    day1 = item.getTime();
                    items.add(new Main1Model(day1));
                    entityVo = new Main1Model(item);
                }
                items.add(entityVo);
            }
        }
        DocListAdapter docListAdapter = adapter;
        if (docListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        docListAdapter.setList(items);
        DocListAdapter docListAdapter2 = adapter;
        if (docListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The empty-state image shows only when the adapter has no rows at all, headers included.
        if (docListAdapter2.getItemCount() > 0) {
            ImageView iv_empty = (ImageView) findViewCached(ViewIds.iv_empty);
            Intrinsics.checkNotNullExpressionValue(iv_empty, "iv_empty");
            iv_empty.setVisibility(View.GONE);
        } else {
            ImageView iv_empty2 = (ImageView) findViewCached(ViewIds.iv_empty);
            Intrinsics.checkNotNullExpressionValue(iv_empty2, "iv_empty");
            iv_empty2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE before opening the editor. The editor starts only when
     * onGranted reports every requested permission as granted; otherwise a toast explains the
     * failure.
     */
    private void openEditor(final DocModel doc) {
        XXPermissions permissions = XXPermissions.with(activity);
        permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissions.request(new OnPermissionCallback() {
            @Override
            public final void onGranted(List<String> list, boolean ok) {
                Activity activity = WordListActivity.this.activity;
                if (ok) {
                    DocEditorActivity.start(activity, doc);
                } else {
                    Toast.makeText(activity, "未授予访问存储权限，打开失败！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                // Denial only delegates to the interface's default, so this code shows no message
                // for it.
                OnPermissionCallback.super.onDenied(list, never);
            }
        });
    }

    /**
     * Needs the storage permission. The document's file text, its title, ISO A4 size and the
     * external storage root path are passed to CreatePdf, and create() starts it. On success,
     * the resulting path is shared. On failure, a retry toast is shown.
     */
    private void exportToPdf(final Main1Model entityVo) {
        XXPermissions permissions = XXPermissions.with(activity);
        permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissions.request(new OnPermissionCallback() {
            @Override
            public final void onGranted(List<String> list, boolean ok) {
                if (ok) {
                    DocModel doc = entityVo.getModel();
                    Intrinsics.checkNotNullExpressionValue(doc, "entityVo.model");
                    // The PDF body is the text read from the file at the record's content path,
                    // not the database record itself.
                    String message = FileUtils.getString(doc.getContent());
                    Intrinsics.checkNotNullExpressionValue(message, "FileUtils.getString(entityVo.model.content)");
                    Activity activity = WordListActivity.this.activity;
                    // With no activity, nothing is generated and no message appears.
                    if (null != activity) {
                        CreatePdf pdf = new CreatePdf(activity);
                        DocModel doc2 = entityVo.getModel();
                        Intrinsics.checkNotNullExpressionValue(doc2, "entityVo.model");
                        String title = doc2.getTitle();
                        Intrinsics.checkNotNullExpressionValue(title, "entityVo.model.title");
                        pdf.setPdfName(title);
                        pdf.openPrintDialog(false);
                        pdf.setContentBaseUrl(null);
                        PrintAttributes.MediaSize iSO_A4 = PrintAttributes.MediaSize.ISO_A4;
                        Intrinsics.checkNotNullExpressionValue(iSO_A4, "PrintAttributes.MediaSize.ISO_A4");
                        pdf.setPageSize(iSO_A4);
                        pdf.setContent(message);
                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                        Intrinsics.checkNotNullExpressionValue(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
                        String absolutePath = externalStorageDirectory.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "Environment.getExternalS…eDirectory().absolutePath");
                        // The external storage root is the PDF's target directory, which is why
                        // the storage permission is requested first.
                        pdf.setFilePath(absolutePath);
                        pdf.setCallbackListener(new CreatePdf.PdfCallbackListener() {
                            @Override
                            public void onFailure(String str) {
                                Intrinsics.checkNotNullParameter(str, "s");
                                Toast.makeText(WordListActivity.this.activity, "文档创建失败，请重试！", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String str) {
                                Intrinsics.checkNotNullParameter(str, "s");
                                // getUriFromFile must return non-null or this check throws before
                                // the share. The share itself uses the output path string.
                                Intrinsics.checkNotNullExpressionValue(UriUtils.getUriFromFile(WordListActivity.this.activity, str),
                                        "UriUtils.getUriFromFile(activity, s)");
                                FileUtils.shareFile(WordListActivity.this.activity, str);
                            }
                        });
                        pdf.create();
                    }
                } else {
                    // Reached when onGranted reports that not all requested permissions were
                    // granted.
                    Toast.makeText(WordListActivity.this.activity, "无法访问本地存储", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                OnPermissionCallback.super.onDenied(list, never);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows records added, changed or removed elsewhere, such as in
        // the editor, since the list was last visible.
        loadDocuments();

    }
}
