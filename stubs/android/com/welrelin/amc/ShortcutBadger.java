// Stand-in for the ShortcutBadger library's launcher badge (the served library has another API
// and is an AAR, and the badge belongs to the launcher, a host): sends the generic badge-count
// broadcast that launchers listen to, with the count, the app's package and its launcher activity.
package com.welrelin.amc;

import android.content.Context;
import android.content.Intent;

public final class ShortcutBadger {
    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private ShortcutBadger() {
    }

    public static void setBadge(Context context, int badgeCount) throws ShortcutBadgeException {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher == null || launcher.getComponent() == null) {
            throw new ShortcutBadgeException("No launcher activity in " + context.getPackageName());
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
