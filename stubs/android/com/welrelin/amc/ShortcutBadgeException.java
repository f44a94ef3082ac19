// Stand-in for the ShortcutBadger library's exception: the badge could not be set.
package com.welrelin.amc;

public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String message) {
        super(message);
    }
}
