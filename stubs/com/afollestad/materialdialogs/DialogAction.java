// Stand-in for material-dialogs 0.9 (its support-library dependencies are not served by Maven Central): written from this app's callers.
package com.afollestad.materialdialogs;

/** The three buttons of a {@link MaterialDialog}. */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
