/*
 * Answers the quiz's first question right and the second wrong, checking the toast text each time.
 * It also checks that either kind of answer moves the question text on to the next entry of
 * Question.getData.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.entity.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaitiActivityTest {

    private static final int[] OPTIONS = {R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d};

    @Test
    public void answersAreCheckedThenTheNextQuestionFollows() {
        CaitiActivity activity = Robolectric.buildActivity(CaitiActivity.class).setup().get();
        List<Question> questions = Question.getData();
        TextView question = activity.findViewById(R.id.tv_question);

        Question first = questions.get(0);
        assertTrue(question.getText().toString().endsWith(first.Question));
        assertEquals("B. " + first.An2, ((TextView) activity.findViewById(R.id.tv_b)).getText().toString());
        // AnswerTrue is a letter, and its index in ABCD selects the matching option view, so an
        // answer of C taps tv_c.
        activity.findViewById(OPTIONS["ABCD".indexOf(first.AnswerTrue)]).performClick();
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());

        Question second = questions.get(1);
        assertTrue(question.getText().toString().endsWith(second.Question));
        // Adding one modulo four always lands on a different option: an answer of D (index 3)
        // makes the test tap tv_a.
        int wrong = ("ABCD".indexOf(second.AnswerTrue) + 1) % 4;
        activity.findViewById(OPTIONS[wrong]).performClick();
        assertEquals("回答错误，正确答案是 " + second.AnswerTrue, ShadowToast.getTextOfLatestToast());
        assertTrue(question.getText().toString().endsWith(questions.get(2).Question));
    }
}
