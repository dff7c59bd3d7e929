/*
 * Forwards callbacks from its base type to the owning wallpaper task: b and c dismiss the task's
 * dialog and finish its activity, b and d write the shared AppOpenAdManager flag, and a counts a
 * click and passes it to the activity.
 */
package com.galretra.development;

import y1.h_2;

public class FullScreenAdCallback extends h_2 {
    public FullScreenAdCallback(SetAsWallpaperActivity.SetWallpaperTask task) {
        this.owner = task;
    }

    @Override
    public void b() {
        AppOpenAdManager.onSetWallpaperActivity = false;
        owner.dialog.dismiss();
        owner.activity.finish();
    }

    @Override
    public void c(com.google.android.gms.ads.a_2 adError) {
        owner.dialog.dismiss();
        owner.activity.finish();
    }

    @Override
    public void d() {
        AppOpenAdManager.onSetWallpaperActivity = true;
    }

    @Override
    public void a() {
        //ANALYTICS
        MyApplication.adClickCount++;
        owner.activity.handleAdClick();
    }

    public final SetAsWallpaperActivity.SetWallpaperTask owner;
}
