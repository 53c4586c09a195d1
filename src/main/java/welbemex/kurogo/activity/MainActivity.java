package welbemex.kurogo.activity;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import activity.BaseActivity;
import app.binding.ScreenBinding;
import kotlinx.coroutines.CoroutineScope;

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
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
    }
}
