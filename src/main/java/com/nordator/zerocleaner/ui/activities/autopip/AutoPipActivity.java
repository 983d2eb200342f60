/*
 * Reads display settings and a list of package names from the launching intent's extras, puts the
 * activity into a 16:9 picture-in-picture window, and starts the view model's loading routine for
 * those packages. The routine runs on the default coroutine dispatcher inside the view model's
 * scope, while the Compose content is built from the theme index, color index and dynamic-color
 * flag. Leaving picture-in-picture finishes the activity, so it lives only as a picture-in-picture
 * window.
 */
package com.nordator.zerocleaner.ui.activities.autopip;

import pip.AutoPipViewModel;
import pip.AutoPipLoadRoutine;
import pip.PipBaseActivity;
import pip.ViewModelProducer;
import pip.ExtrasProducer;
import compose.ContentLambda;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Rational;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AutoPipActivity extends PipBaseActivity {

    public static final int $stable = 0;
    public final ViewModelLazy viewModelLazy;

    public AutoPipActivity() {
        super(0);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        // ViewModelLazy takes the store, factory and extras producers in that order and resolves
        // the view model only on the first getValue call in onCreate.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AutoPipViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ExtrasProducer(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundleExtras = intent != null ? intent.getExtras() : null;
        // With no extras the screen falls back to color index 0, theme index 2 and dynamic color
        // off.
        int colorIndex = bundleExtras != null ? bundleExtras.getInt("color_index_value", 0) : 0;
        int themeIndex = bundleExtras != null ? bundleExtras.getInt("theme_index_value", 2) : 2;
        boolean isDynamicColor = bundleExtras != null ? bundleExtras.getBoolean("is_dynamic_color", false) : false;
        ArrayList<String> packages = bundleExtras != null ? bundleExtras.getStringArrayList("arg_packs") : null;
        // A missing list becomes empty, so the loading routine never receives null.
        if (packages == null) {
            packages = new ArrayList<>();
        }
        PictureInPictureParams pictureInPictureParams = new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9)).setSourceRectHint(new Rect()).build();
        setPictureInPictureParams(pictureInPictureParams);
        // The same params are stored and then used to enter, so later automatic transitions keep
        // the 16:9 ratio.
        enterPictureInPictureMode(pictureInPictureParams);
        AutoPipViewModel viewModel = (AutoPipViewModel) this.viewModelLazy.getValue();
        // No started-flag guard here, so each onCreate, including one after recreation, launches
        // another load; viewModelScope cancels it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AutoPipLoadRoutine(viewModel, packages, null));
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(427676749, true, new ContentLambda(this, themeIndex, colorIndex, isDynamicColor, 1)));
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Leaving picture-in-picture closes the activity
        if (isInPictureInPictureMode) {
            // Still in picture-in-picture: keep the activity running.
            return;
        }
        finish();
    }
}
