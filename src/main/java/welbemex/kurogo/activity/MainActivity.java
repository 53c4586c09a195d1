package welbemex.kurogo.activity;

import android.os.Bundle;

import activity.BaseActivity;
import app.binding.ScreenBinding;

/**
 * The launcher activity: the screen with its toolbar, navigation drawer, content and bottom navigation.
 */
public class MainActivity extends BaseActivity {
    public ScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
