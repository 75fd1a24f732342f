/*
 * Checks the quiz tab of the main screen. Each of six buttons starts DatiActivity with types 1 to
 * 6. The answerThrough method builds one set and, for each question, checks that the question text
 * ends with the entry's text. It picks the right option from the AnswerTrue letter on even indexes
 * and the following option on odd ones, then checks the result line. After the last question it
 * checks the summary, and one more "next" must finish the activity.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytalia.wendang.afour.activty.DatiActivity;
import com.cytalia.wendang.afour.entity.QueEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTabTest {
    /**
     * The order follows "ABCD", so the index that indexOf returns for the answer letter picks the
     * matching button.
     */
    private static final int[] OPTIONS = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theSixButtonsOpenTheSixSets() {
        MainActivity main = Ui.main();
        View tab = Ui.tab(main, 2);
        int[] buttons = {R.id.quiz1, R.id.quiz2, R.id.quiz3, R.id.quiz4, R.id.more1, R.id.more2};
        for (int i = 0; i < buttons.length; i++) {
            Ui.click(tab, buttons[i]);
            // Button i is expected to carry type i + 1, because the sets are numbered from 1.
            assertEquals(i + 1, Ui.next(main, DatiActivity.class).getIntExtra("type", -1));
        }
    }

    /** Answers a set through, right on even questions and wrong on odd ones; the end counts five. */
    private static void answerThrough(int type, List<QueEntity> questions) {
        Intent intent = new Intent(Ui.main(), DatiActivity.class).putExtra("type", type);
        DatiActivity quiz = Robolectric.buildActivity(DatiActivity.class, intent).setup().get();
        View root = Ui.root(quiz);
        for (int i = 0; i < questions.size(); i++) {
            QueEntity question = questions.get(i);
            assertTrue(text(root, R.id.tv_question).endsWith(question.Question));
            // Example: AnswerTrue "D" gives 3, so an odd question taps (3 + 1) % 4 = 0, option_a.
            // The wrap keeps the wrong pick different from the right one.
            int correct = "ABCD".indexOf(question.AnswerTrue);
            Ui.click(root, OPTIONS[i % 2 == 0 ? correct : (correct + 1) % 4]);
            assertEquals(i % 2 == 0 ? "回答正确" : "回答错误，正确答案是 " + question.AnswerTrue, text(root, R.id.tv_result));
            Ui.click(root, R.id.btn_next);
        }
        // The summary assumes ten questions per set, with indexes 0, 2, 4, 6 and 8 answered right,
        // which gives five.
        assertEquals("答题结束：共 10 题，答对 5 题", text(root, R.id.tv_question));
        Ui.click(root, R.id.btn_next);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void twoSetsAnsweredThroughEndWithTheRightCount() {
        answerThrough(2, QueEntity.getData2());
        answerThrough(6, QueEntity.getData6());
    }
}
