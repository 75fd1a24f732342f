/*
 * Edits a DocModel that arrives as the "doc" extra. The title is kept in the model, and the body
 * is read from and written back to the file path held in getContent(). Saving writes the file
 * first and saves the row only after that write succeeds. If either step fails, the screen stays
 * open.
 */
package com.cytalia.wendang.afour.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.entity.DocModel;
import com.cytalia.wendang.afour.util.FileUtils;

/**
 * Edits a document: its title, kept in its row, and its file's text.
 */
public class DocEditorActivity extends BaseActivity {

    public static void start(Activity activity, DocModel doc) {
        Intent intent = new Intent(activity, DocEditorActivity.class);
        intent.putExtra("doc", doc);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_editor;
    }

    @Override
    protected void initViews() {
        // Precondition: the intent carries a DocModel under "doc", as start() puts it; without
        // one, doc is null and the lines below fail.
        DocModel doc = (DocModel) getIntent().getSerializableExtra("doc");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("编辑文档");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText title = findViewById(R.id.et_title);
        EditText text = findViewById(R.id.et_content);
        title.setText(doc.getTitle());
        text.setText(FileUtils.getString(doc.getContent()));
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            doc.setTitle(title.getText().toString());
            // && short-circuits: if the file write fails, doc.save() is not tried, and the new
            // title exists only in memory.
            if (FileUtils.writeString(doc.getContent(), text.getText().toString()) && doc.save()) {
                Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "保存失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
