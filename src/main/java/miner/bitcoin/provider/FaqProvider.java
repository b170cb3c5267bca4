/*
 * Builds FAQ entries by pairing the faq_questions and faq_answers string arrays by index, using
 * the App context's resources.
 */
package miner.bitcoin.provider;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.App;
import miner.bitcoin.R;

public class FaqProvider {

    public static List<FaqModel> provide() {
        Resources res = App.getContext().getResources();
        String[] questions = res.getStringArray(R.array.faq_questions);
        String[] answers = res.getStringArray(R.array.faq_answers);
        List<FaqModel> faqs = new ArrayList<>();
        // Iterates over questions, so the answers array needs at least as many entries or indexing
        // throws; extra answers are ignored.
        for (int i = 0; i < questions.length; i++) {
            FaqModel faq = new FaqModel();
            faq.question = questions[i];
            faq.answer = answers[i];
            faqs.add(faq);
        }
        return faqs;
    }

    public static class FaqModel {
        public String question;
        public String answer;
    }
}
