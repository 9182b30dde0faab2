/*
 * Runs a looping quiz over Question.getData: showQuestion writes the question at index into the
 * header and the four option views, and each option's click calls answer, which toasts the
 * verdict, advances index and redraws.
 */
package lorrino.top.sioe.activity;

import android.widget.TextView;
import android.widget.Toast;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.entity.Question;

/**
 * The quiz: one question and its four options at a time; a tapped option is checked against the
 * answer letter, then the next question follows (after the last, the first again).
 */
public class CaitiActivity extends BaseActivity {

    /**
     * Position i in this string is the letter of option i; answer compares it with AnswerTrue, so
     * answers must be single uppercase letters A to D.
     */
    private static final String LETTERS = "ABCD";

    private final List<Question> questions = Question.getData();
    private final TextView[] options = new TextView[4];
    private TextView tvQuestion;
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caiti;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("猜题");
        tvQuestion = findViewById(R.id.tv_question);
        int[] ids = {R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d};
        for (int i = 0; i < 4; i++) {
            // substring keeps the letter a String so it can be compared with equals against
            // AnswerTrue.
            final String letter = LETTERS.substring(i, i + 1);
            options[i] = findViewById(ids[i]);
            options[i].setOnClickListener(v -> answer(letter));
        }
        showQuestion();
    }

    private void showQuestion() {
        Question question = questions.get(index);
        // For the first of 20 questions the header reads "1/20" followed by two spaces and the
        // question text.
        tvQuestion.setText((index + 1) + "/" + questions.size() + "  " + question.Question);
        String[] texts = {question.An1, question.An2, question.An3, question.An4};
        for (int i = 0; i < 4; i++) {
            options[i].setText(LETTERS.charAt(i) + ". " + texts[i]);
        }
    }

    private void answer(String letter) {
        String right = questions.get(index).AnswerTrue;
        Toast.makeText(this, right.equals(letter) ? "回答正确" : "回答错误，正确答案是 " + right,
                Toast.LENGTH_SHORT).show();
        // Modulo wraps the index: with 20 questions, index 19 goes back to 0.
        index = (index + 1) % questions.size();
        showQuestion();
    }
}
