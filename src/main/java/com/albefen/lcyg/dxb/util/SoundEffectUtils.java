/*
 * Turns on the system touch-sound setting and later writes back the value it found, keeping that
 * value in Preferences between the two calls. From Android M on, writing system settings needs the
 * user-granted write-settings permission. requestWriteSettings offers a dialog that opens the
 * system page for it, and enable and restore return silently while the permission is missing. A
 * saved flag makes repeated enables keep the first stored value until restore clears the flag.
 */
package com.albefen.lcyg.dxb.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog.Builder;
import com.albefen.lcyg.dxb.core.application.App;

/**
 * 音效打开工具类
 */
public class SoundEffectUtils {

    public static void requestWriteSettings( Activity activity ){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No dialog is shown when permission is already granted, or at all below M.
            if (Settings.System.canWrite(activity)) return;
            Builder dialog = new Builder( activity );
            dialog.title("权限申请");
            dialog.content("当前App需要打开音效，提高体验度\n需要打开设置页面吗？");
            dialog.positiveText("确定");
            dialog.onPositive((dialog1, which) -> {
                Intent intent = new Intent( android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + App.getInstance().getPackageName()));
                // Opens the write-settings page for this package; the outcome reaches activity's
                // onActivityResult under request code 109.
                activity.startActivityForResult( intent, 109 );
            });
            dialog.negativeText("取消");
            dialog.show();
        }
    }

    public static void enableSoundEffects( Activity activity ){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ( !Settings.System.canWrite(activity) ) return;
        }
        enableSoundEffectsInternal();
    }

    private static void enableSoundEffectsInternal( ) {
        // Reads 0 when the setting is absent.
        int lastSoundEffect = Settings.System.getInt( App.getInstance().getContentResolver(),
                Settings.System.SOUND_EFFECTS_ENABLED, /* default */ 0);
        // Only the first call before a restore saves the value, so a second enable keeps the
        // user's original setting.
        if ( Preferences.getInt( "lastSoundEffectSaved", 0) == 0 ) {
            Preferences.putValue( "lastSoundEffect", lastSoundEffect );
            Preferences.putValue( "lastSoundEffectSaved", 1 );
        }
        Settings.System.putInt( App.getInstance().getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 1);
        AudioManager audio = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Loads the sound-effect samples so the setting just enabled can play.
        if (audio != null) audio.loadSoundEffects();
    }

    public static void restoreSoundEffects() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ( !Settings.System.canWrite(App.getInstance()) ) return;
        }
        // With nothing saved this reads 0, so restore then turns sounds off.
        int lastSoundEffect = Preferences.getInt( "lastSoundEffect", 0);
        // Clearing the flag lets the next enable capture whatever setting is current at that time.
        Preferences.putValue( "lastSoundEffectSaved", 0 );
        Settings.System.putInt( App.getInstance().getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, lastSoundEffect );
        AudioManager audio = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            // A stored 0 unloads the samples and any other value loads them, matching the value
            // just written.
            if( lastSoundEffect == 0 ) audio.unloadSoundEffects();
            else audio.loadSoundEffects();
        }
    }
}
