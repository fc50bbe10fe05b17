package id.zalvemex.autotextarabforbb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Passes straight on to MainActivity and leaves the back stack.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing right after the start keeps Back from returning to this empty screen.
        finish();
    }
}
