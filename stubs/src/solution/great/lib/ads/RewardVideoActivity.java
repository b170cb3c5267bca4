// Stand-in for a rewarded video ad: one button that returns RESULT_OK; back returns cancelled.
package solution.great.lib.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class RewardVideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("Video ad (stand-in): finish");
        button.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        setContentView(button);
    }
}
