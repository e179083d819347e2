package app.rate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import jp.quavomex.R;

/**
 * Asks the user to rate the app. "Rate now" opens the app's store page and "No, thanks" both stop
 * the prompt for good (rate_app_show_dialog = false); "Later" stores the time in
 * rate_app_remind_date, so HomeActivity shows it again after rate_app_remind_days.
 */
public final class RateAppDialog extends m0.r_2 {

    @Override
    public final Dialog j0() {
        Context context = Y();
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("rate_app_preference", 0);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.rate_app_dialog_title);
        builder.setMessage(R.string.rate_app_dialog_message);
        builder.setPositiveButton(R.string.rate_app_dialog_rate, (dialog, which) -> {
            preferences.edit().putBoolean("rate_app_show_dialog", false).apply();
            openStorePage(context);
        });
        builder.setNeutralButton(R.string.rate_app_dialog_later, (dialog, which) ->
                preferences.edit().putLong("rate_app_remind_date", System.currentTimeMillis()).apply());
        builder.setNegativeButton(R.string.rate_app_dialog_never, (dialog, which) ->
                preferences.edit().putBoolean("rate_app_show_dialog", false).apply());
        return builder.create();
    }

    /** Opens the store app on this app's page, or its web page when no store app is installed. */
    private static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
