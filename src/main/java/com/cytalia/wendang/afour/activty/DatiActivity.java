/*
 * Runs a four-option quiz. initViews picks the list by the type extra, wires the buttons, and
 * calls show() for question index. Each answer() scores one pick and locks the options. next()
 * moves on, and after the last question it turns the screen into a summary. A further press on the
 * summary closes the activity.
 */
package com.cytalia.wendang.afour.activty;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.entity.QueEntity;

import java.util.List;

/**
 * The ten questions of the quiz set named by the "type" extra (1 to 6), asked in turn; each chosen
 * option is checked against AnswerTrue, and the end shows how many were right.
 */
public class DatiActivity extends BaseActivity {
    /**
     * A letter's position here is its option index: indexOf maps the answer letter to an index,
     * and charAt maps an index back to a letter.
     */
    private static final String LETTERS = "ABCD";
    private final Button[] options = new Button[4];
    private List<QueEntity> questions;
    /**
     * Zero-based index of the current question; it equals questions.size() on the summary and
     * size()+1 on the press after it.
     */
    private int index;
    private int right;
    private TextView tvQuestion;
    private TextView tvResult;
    private Button btnNext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("知识问答");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Any type outside 2 to 6, including a missing extra (default 1), uses getData().
        switch (getIntent().getIntExtra("type", 1)) {
            case 2:
                questions = QueEntity.getData2();
                break;
            case 3:
                questions = QueEntity.getData3();
                break;
            case 4:
                questions = QueEntity.getData4();
                break;
            case 5:
                questions = QueEntity.getData5();
                break;
            case 6:
                questions = QueEntity.getData6();
                break;
            default:
                questions = QueEntity.getData();
                break;
        }
        tvQuestion = findViewById(R.id.tv_question);
        tvResult = findViewById(R.id.tv_result);
        btnNext = findViewById(R.id.btn_next);
        int[] ids = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};
        for (int i = 0; i < 4; i++) {
            int option = i;
            options[i] = findViewById(ids[i]);
            options[i].setOnClickListener(v -> answer(option));
        }
        btnNext.setOnClickListener(v -> next());
        show();
    }

    private void show() {
        QueEntity question = questions.get(index);
        // For example, index 0 of a 10-question set shows "1/10" followed by two spaces and the
        // question text.
        tvQuestion.setText((index + 1) + "/" + questions.size() + "  " + question.Question);
        String[] texts = {question.An1, question.An2, question.An3, question.An4};
        for (int i = 0; i < 4; i++) {
            options[i].setText(LETTERS.charAt(i) + ". " + texts[i]);
            options[i].setTextColor(Color.DKGRAY);
            // Re-enabled because answer() disables all four options after each pick.
            options[i].setEnabled(true);
            options[i].setVisibility(View.VISIBLE);
        }
        tvResult.setText("");
        // Hidden until an option is picked, so a question cannot be skipped unanswered.
        btnNext.setVisibility(View.GONE);
    }

    private void answer(int option) {
        // Precondition: AnswerTrue trims to A, B, C or D; for example, " C" gives 2. Any other
        // value gives -1, which the indexing below cannot take.
        int correct = LETTERS.indexOf(questions.get(index).getAnswerTrue().trim());
        if (option == correct) {
            right++;
            tvResult.setText("回答正确");
        } else {
            tvResult.setText("回答错误，正确答案是 " + LETTERS.charAt(correct));
            options[option].setTextColor(Color.RED);
        }
        // The right option turns green in both cases; a wrong pick is also turned red.
        options[correct].setTextColor(Color.parseColor("#2E7D32"));
        // Locking all four lets each question be scored at most once.
        for (Button button : options) {
            button.setEnabled(false);
        }
        // With 10 questions and index 9, 9 + 1 < 10 is false, so the button reads "查看成绩".
        btnNext.setText(index + 1 < questions.size() ? "下一题" : "查看成绩");
        btnNext.setVisibility(View.VISIBLE);
    }

    private void next() {
        // Pre-increment moves index on before the bound check; with 10 questions, presses at index
        // 0 to 8 show the next question.
        if (++index < questions.size()) {
            show();
            return;
        }
        // Reached only on the press after the summary, when index is size()+1 (11 for 10
        // questions).
        if (index > questions.size()) {
            finish();
            return;
        }
        // index == size(): the options are hidden and the same button becomes the "返回" press
        // handled above.
        tvQuestion.setText("答题结束：共 " + questions.size() + " 题，答对 " + right + " 题");
        for (Button button : options) {
            button.setVisibility(View.GONE);
        }
        tvResult.setText("");
        btnNext.setText("返回");
    }
}
