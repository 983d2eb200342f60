/*
 * The contextAction of RewardedAdManager: RewardedLoadListener runs m when a load fails, and
 * RewardedAdManager.show uses its context as the activity. m shows a short toast, then sets the
 * view model's isLoading to false.
 */
package k;

import android.content.Context;
import android.widget.Toast;

import com.nordator.zerocleaner.viewmodels.TryPremiumViewModel;

/** When no rewarded ad could be loaded: tells the user and ends the loading. */
public final class r0_2 implements fa.a_2 {
    public final TryPremiumViewModel viewModel;
    public final int index;
    public final Context context;

    public r0_2(final TryPremiumViewModel viewModel, final int index, final Context context) {
        this.viewModel = viewModel;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void m() {
        Toast.makeText(context, "No ad available right now, please try again later", Toast.LENGTH_SHORT).show();
        viewModel.isLoading.setValue(false);
    }
}
