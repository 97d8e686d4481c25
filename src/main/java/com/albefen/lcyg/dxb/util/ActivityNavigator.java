/*
 * Starts screens from a BaseActivity or a Fragment with explicit Intents, optionally finishing the
 * caller afterwards, and closes screens with a result code. Each extras variant takes parallel key
 * and value arrays and stores values by runtime type: Integer, Double, Long and String each get
 * their own branch, and any other Serializable goes last. A value matching none of these, null
 * included, is skipped without notice. When the two arrays differ in length, the call returns
 * before anything is started, set or finished, and null arrays throw NullPointerException on the
 * length check. The last three methods forward to earlier ones under other names.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.albefen.lcyg.dxb.core.base.BaseActivity;

import java.io.Serializable;

/**
 * Activity跳转工具类
 */
public class ActivityNavigator {

    /**
     * NEW_TASK together with CLEAR_TASK clears the task before the target starts, so the target is
     * left alone in it and the caller goes with the cleared task without an explicit finish.
     */
    public static void startActivity( BaseActivity activity, Class toClass ){
        Intent intent = new Intent( activity, toClass );
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        activity.startActivity( intent );
    }

    /**
     * Passes finish as true, so an existing target instance is finished and recreated rather than
     * reused.
     */
    public static void startActivityClearTop( BaseActivity activity, Class toClass ){
        startActivityClearTop( activity, toClass, true );
    }

    /**
     * CLEAR_TOP finishes every activity above an existing toClass instance. Without SINGLE_TOP
     * that instance is recreated as well; with finish false it stays and receives the Intent in
     * onNewIntent. Here finish refers to the target, not the caller.
     */
    public static void startActivityClearTop( BaseActivity activity, Class toClass, boolean finish ){
        Intent intent = new Intent( activity, toClass );
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        if( !finish ) intent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
        activity.startActivity( intent );
    }

    /**
     * No flags are added; the caller is finished only after the start call when finish is true.
     */
    public static void startActivityFinish( BaseActivity activity, Class toClass, boolean finish ){
        Intent intent = new Intent( activity, toClass );
        activity.startActivity( intent );
        if( finish ) activity.finish();
    }

    public static void startActivityWithExtras( BaseActivity activity, Class toClass, String[] keys, Object[] extras, boolean finish ){
        // A mismatch such as two keys and one value drops the whole call, so no screen opens and
        // the caller stays open.
        if( keys.length != extras.length ) {
            return;
        }
        Intent intent = new Intent( activity, toClass );
        // String is tested before Serializable because String is itself Serializable. For example,
        // extras {3L, 2.5, bean} put a long, a double and the bean as a Serializable under keys 0,
        // 1 and 2.
        for( int i=0; i<keys.length; i++ ){
            if( extras[i] instanceof Integer ){
                intent.putExtra( keys[i], (Integer) extras[i] );
            }else if ( extras[i] instanceof Double ){
                intent.putExtra( keys[i], ((Double) extras[i]).doubleValue() );
            }else if ( extras[i] instanceof Long ){
                intent.putExtra( keys[i], ((Long) extras[i]).longValue() );
            }else if ( extras[i] instanceof String ){
                intent.putExtra( keys[i], (String) extras[i] );
            } else if( extras[i] instanceof Serializable ) {
                intent.putExtra( keys[i], (Serializable) extras[i] );
            }
        }
        activity.startActivity( intent );
        if( finish ) activity.finish();
    }

    public static void startFragmentActivity( Fragment fragment, Class toClass, boolean finish ){
        // The Intent is built from the fragment's context while the fragment itself starts it.
        Intent intent = new Intent( fragment.getContext(), toClass );
        fragment.startActivity( intent );
        if( finish ) {
            // A fragment that is not attached has no activity, so the target is still started but
            // nothing is finished.
            if ( fragment.getActivity() == null ) return;
            fragment.getActivity().finish();
        }
    }

    public static void startFragmentActivityWithExtras( Fragment fragment, Class toClass, String[] keys, Object[] extras, boolean finish ){
        if( keys.length != extras.length ) {
            return;
        }
        Intent intent = new Intent( fragment.getContext(), toClass );
        for( int i=0; i<keys.length; i++ ){
            if( extras[i] instanceof Integer ){
                intent.putExtra( keys[i], (Integer) extras[i] );
            }else if ( extras[i] instanceof Double ){
                intent.putExtra( keys[i], ((Double) extras[i]).doubleValue() );
            }else if ( extras[i] instanceof Long ){
                intent.putExtra( keys[i], ((Long) extras[i]).longValue() );
            }else if ( extras[i] instanceof String ){
                intent.putExtra( keys[i], (String) extras[i] );
            } else if( extras[i] instanceof Serializable ) {
                intent.putExtra( keys[i], (Serializable) extras[i] );
            }
        }
        fragment.startActivity( intent );
        if( finish ) {
            if ( fragment.getActivity() == null ) return;
            fragment.getActivity().finish();
        }
    }

    public static void startActivityForResult( BaseActivity activity, Class toClass, boolean finish, int requestCode ){
        Intent intent = new Intent( activity, toClass );
        // The request code comes back to this activity's onActivityResult together with the result
        // the target sets.
        activity.startActivityForResult( intent, requestCode );
        if( finish ) activity.finish();
    }

    public static void startActivityForResultWithExtras( BaseActivity activity, Class toClass, String[] keys, Object[] extras, boolean finish, int requestCode ){
        if( keys.length != extras.length ) {
            return;
        }
        Intent intent = new Intent( activity, toClass );
        for( int i=0; i<keys.length; i++ ){
            if( extras[i] instanceof Integer ){
                intent.putExtra( keys[i], (Integer) extras[i] );
            }else if ( extras[i] instanceof Double ){
                intent.putExtra( keys[i], ((Double) extras[i]).doubleValue() );
            }else if ( extras[i] instanceof Long ){
                intent.putExtra( keys[i], ((Long) extras[i]).longValue() );
            }else if ( extras[i] instanceof String ){
                intent.putExtra( keys[i], (String) extras[i] );
            } else if( extras[i] instanceof Serializable ) {
                intent.putExtra( keys[i], (Serializable) extras[i] );
            }
        }
        activity.startActivityForResult( intent, requestCode );
        if( finish ) activity.finish();
    }

    public static void startFragmentActivityForResult( Fragment fragment, Class toClass, String[] keys, Object[] extras, boolean finish, int requestCode ){
        // Forwards every argument unchanged, so it behaves exactly like the WithExtras variant.
        startFragmentActivityForResultWithExtras( fragment, toClass, keys, extras, finish, requestCode );
    }

    public static void startFragmentActivityForResultWithExtras( Fragment fragment, Class toClass, String[] keys, Object[] extras, boolean finish, int requestCode ){
        if( keys.length != extras.length ) {
            return;
        }
        Intent intent = new Intent( fragment.getContext(), toClass );
        for( int i=0; i<keys.length; i++ ){
            if( extras[i] instanceof Integer ){
                intent.putExtra( keys[i], (Integer) extras[i] );
            }else if ( extras[i] instanceof Double ){
                intent.putExtra( keys[i], ((Double) extras[i]).doubleValue() );
            }else if ( extras[i] instanceof Long ){
                intent.putExtra( keys[i], ((Long) extras[i]).longValue() );
            }else if ( extras[i] instanceof String ){
                intent.putExtra( keys[i], (String) extras[i] );
            } else if( extras[i] instanceof Serializable ) {
                intent.putExtra( keys[i], (Serializable) extras[i] );
            }
        }
        // Started through the fragment, so the result is delivered to the fragment's
        // onActivityResult rather than to its host's.
        fragment.startActivityForResult( intent, requestCode );
        if( finish ) {
            if ( fragment.getActivity() == null ) return;
            fragment.getActivity().finish();
        }
    }

    public static void finishWithResult( BaseActivity activity, int resultCode ){
        // The screen that started this one for a result receives resultCode with no data Intent.
        activity.setResult( resultCode );
        activity.finish();
    }

    public static void finishWithResultExtras( BaseActivity activity, int resultCode, String[] keys, Object[] extras ){
        // On a length mismatch no result is set and the activity is not finished.
        if( keys.length != extras.length ) return;
        // Has no target; it only carries the extras back to the caller's onActivityResult.
        Intent intent = new Intent();
        for( int i=0; i<keys.length; i++ ){
            if( extras[i] instanceof Integer ){
                intent.putExtra( keys[i], (Integer) extras[i] );
            }else if ( extras[i] instanceof Double ){
                intent.putExtra( keys[i], ((Double) extras[i]).doubleValue() );
            }else if ( extras[i] instanceof Long ){
                intent.putExtra( keys[i], ((Long) extras[i]).longValue() );
            }else if ( extras[i] instanceof String ){
                intent.putExtra( keys[i], (String) extras[i] );
            } else if( extras[i] instanceof Serializable ) {
                intent.putExtra( keys[i], (Serializable) extras[i] );
            }
        }
        activity.setResult( resultCode, intent );
        activity.finish();
    }

    // BEGIN the same navigation under the other names the callers use
    public static void startActivity( BaseActivity activity, Class toClass, boolean finish ){
        // Unlike the two-argument startActivity, this adds no task flags and only optionally
        // finishes the caller.
        startActivityFinish( activity, toClass, finish );
    }

    /**
     * Goes back to an existing toClass screen, closing the screens above it.
     */
    public static void backTo( BaseActivity activity, Class toClass ){
        // Uses the finish-true path, so the existing target is recreated rather than handed the
        // Intent in onNewIntent.
        startActivityClearTop( activity, toClass );
    }

    public static void startForResult( BaseActivity activity, Class toClass, String[] keys, Object[] extras, boolean finish, int requestCode ){
        // Forwards to the activity variant with extras and a request code.
        startActivityForResultWithExtras( activity, toClass, keys, extras, finish, requestCode );
    }
    // END other names
}
