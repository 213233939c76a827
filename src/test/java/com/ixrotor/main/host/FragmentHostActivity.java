package com.ixrotor.main.host;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * For the start command: shows a fragment that the app places inside a screen not yet in the build,
 * alone in a plain activity, with the intent's extras as its arguments.
 */
public class FragmentHostActivity extends AppCompatActivity {
    private static final String FRAGMENT = "host.fragment";

    /** The intent itself, or for a fragment class, an intent opening it in this activity. */
    public static Intent intentFor(Context context, Intent intent) {
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            if (!Fragment.class.isAssignableFrom(type)) {
                return intent;
            }
        } catch (ClassNotFoundException e) {
            return intent;
        }
        return new Intent(context, FragmentHostActivity.class).putExtra(FRAGMENT, intent.getComponent().getClassName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.custom);
        setContentView(container);
        if (savedInstanceState == null) {
            Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            String name = arguments.getString(FRAGMENT);
            arguments.remove(FRAGMENT);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        }
    }
}
