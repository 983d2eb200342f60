/*
 * Works like the automatic picture-in-picture screen but adds a "next app" action button to the
 * window. Tapping the button fires an immutable broadcast PendingIntent with action
 * "action_next_app", which reaches nextAppReceiver, registered in onCreate and unregistered in
 * onDestroy. A loadStarted flag on the view model keeps the loading routine to one launch per view
 * model, even when onCreate runs again. Leaving picture-in-picture finishes the activity, and
 * onDestroy then also clears the application cache through CacheUtils.
 */
package com.nordator.zerocleaner.ui.activities.manualpip;

import com.nordator.zerocleaner.R;
import com.nordator.zerocleaner.viewmodels.ManualPipViewModel;
import pipmanual.ManualPipLoadRoutine;
import receiver.NextAppReceiver;
import pip.PipBaseActivity;
import pip.ViewModelProducer;
import pip.ExtrasProducer;
import compose.ContentLambda;
import cache.CacheUtils;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ManualPipActivity extends PipBaseActivity {

    public static final int $stable = 0;
    public final ViewModelLazy viewModelLazy;
    public final NextAppReceiver nextAppReceiver;

    public ManualPipActivity() {
        super(2);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 4);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ManualPipViewModel.class), new ViewModelProducer(this, 5), factoryProducer, new ExtrasProducer(this, 2));
        // One receiver instance per activity, so the object unregistered in onDestroy is the same
        // one registered in onCreate.
        this.nextAppReceiver = new NextAppReceiver(7, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundleExtras = intent != null ? intent.getExtras() : null;
        int colorIndex = bundleExtras != null ? bundleExtras.getInt("color_index_value", 0) : 0;
        int themeIndex = bundleExtras != null ? bundleExtras.getInt("theme_index_value", 2) : 2;
        boolean isDynamicColor = bundleExtras != null ? bundleExtras.getBoolean("is_dynamic_color", false) : false;
        ArrayList<String> packages = bundleExtras != null ? bundleExtras.getStringArrayList("arg_packs") : null;
        if (packages == null) {
            packages = new ArrayList<>();
        }
        // This action string must match the Intent inside the button's PendingIntent below, or
        // taps never reach the receiver.
        IntentFilter intentFilter = new IntentFilter("action_next_app");
        // API 33 and later take the export flag on the framework call; older versions go through
        // ContextCompat with the equivalent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.nextAppReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, this.nextAppReceiver, intentFilter, null, null, ContextCompat.RECEIVER_EXPORTED);
        }
        // The "next app" action button broadcasts to the receiver registered above
        PictureInPictureParams pictureInPictureParams = new PictureInPictureParams.Builder().setActions(CollectionsKt.listOf(new RemoteAction(Icon.createWithResource(this, R.drawable.skip_next), getString(R.string.next_app), getString(R.string.next_app), PendingIntent.getBroadcast(this, 222, new Intent("action_next_app"), PendingIntent.FLAG_IMMUTABLE)))).setAspectRatio(new Rational(16, 9)).setSourceRectHint(new Rect()).build();
        // The params carry the action button, so setting them before entering makes it show in the
        // window.
        setPictureInPictureParams(pictureInPictureParams);
        enterPictureInPictureMode(pictureInPictureParams);
        // The view model outlives configuration changes, so its loadStarted flag stays true when
        // the activity is recreated.
        ManualPipViewModel viewModel = (ManualPipViewModel) this.viewModelLazy.getValue();
        // Start loading only once per view model
        if (!viewModel.loadStarted) {
            // The flag is set before launching, so a second onCreate on the same view model skips
            // the launch.
            viewModel.loadStarted = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ManualPipLoadRoutine(packages, viewModel, null));
        }
        // The content receives the same theme, color and dynamic-color values read from the
        // extras.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1110517878, true, new ContentLambda(this, themeIndex, colorIndex, isDynamicColor, 2)));
    }

    @Override
    public final void onDestroy() {
        // Unregistering a receiver that is not registered throws, which would otherwise stop
        // onDestroy before the cache is cleared.
        try {
            unregisterReceiver(this.nextAppReceiver);
        } catch (Exception unused) {
            // Receiver was not registered
        }
        // Runs on every destroy, before super.onDestroy, with the application context rather than
        // the activity.
        CacheUtils.clearCache(getApplicationContext());
        super.onDestroy();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Leaving picture-in-picture closes the activity
        if (isInPictureInPictureMode) {
            return;
        }
        // Finishing leads to onDestroy, which unregisters the receiver and clears the cache.
        finish();
    }
}
