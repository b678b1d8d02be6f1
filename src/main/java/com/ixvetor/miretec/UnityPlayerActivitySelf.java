/*
 * Hosts the Unity player as the game's activity and forwards its lifecycle, permission,
 * activity-result, new-intent, saved-state and configuration callbacks to the VelriRel singleton.
 * onCreate must run first: it publishes the static instance, creates the wake lock that onResume
 * and onPause later acquire and release, and hands VelriRel this activity as its context. The back
 * key and onBackPressed share one exit path that either waits for VelriRel's exit callback or ends
 * the process at once.
 */
package com.ixvetor.miretec;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.widget.Toast;

import com.obvivex.analyticssdk.BaseSdk;
import com.velrirel.VelriRel;
import com.velrirel.callback.VelriRelExitCallback;
import com.unity3d.player.UnityPlayerActivity;

public class UnityPlayerActivitySelf extends UnityPlayerActivity{
    private static UnityPlayerActivitySelf instance;

    /**
     * Created in onCreate, acquired there and in onResume, and released in onPause and onDestroy,
     * so the screen is kept from turning off mainly while the activity is in the foreground.
     */
    private PowerManager.WakeLock wakeLock;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // 防止锁屏
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,"miretec");
        // Not counted: the acquire here and the one in onResume are both undone by onPause's release.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();

        // VelriRel gets this activity as its context before its own onCreate runs, and only after
        // super.onCreate has set up the Unity base activity.
        VelriRel.getInstance().setContext(this);
        VelriRel.getInstance().onCreate();
    }

    /**
     * Returns the activity stored by the latest onCreate, or null if none has run yet.
     */
    public static UnityPlayerActivitySelf GetInstance()
    {
        return instance;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission result goes to BaseSdk first, then to VelriRel.
        BaseSdk.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
        VelriRel.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        //返回键被点击后的处理：退出类型为1502或1503时调用exit，在exit回调中响应；否则直接退出游戏

        UnityPlayerActivitySelf activity = this;
        int exitType = VelriRel.getInstance().getExitType();
        // Only these two exit types hand the exit to VelriRel; the return below keeps the immediate
        // exit from also running.
        if (exitType == 1502 || exitType == 1503)
        {
            // The callback decides the outcome: code 0 shows the success toast, finishes the
            // activity and ends the process; any other code shows the failure toast and leaves the
            // game running.
            VelriRel.getInstance().exit(new VelriRelExitCallback() {
                @Override
                public void onExitResult(int code, String errMsg) {
                    if (code == 0) {
                        Toast.makeText(activity, "退出游戏成功", Toast.LENGTH_SHORT).show();
                        activity.finish();

                        // Ends the whole process right after finish, so nothing in it keeps
                        // running.
                        System.exit(0);
                    } else {
                        Toast.makeText(activity, "退出游戏失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return;
        }

        // Any other exit type, for example 0 or 1501, quits at once with the success toast without
        // asking VelriRel.
        Toast.makeText(activity, "退出游戏成功", Toast.LENGTH_SHORT).show();
        this.finish();

        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the Unity base activity never sees it and every
        // back press goes through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加入qq群
     * @param qqGroupKey 群的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public boolean joinQQGroup(String qqGroupKey) {
        // The group key is appended to the end of the URI as given; startActivity throws when no
        // installed app handles this scheme, and the catch turns that into false.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + qqGroupKey));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        VelriRel.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VelriRel.getInstance().onResume();
        // Acquiring again on each resume is harmless because the lock is not reference counted, so
        // one release in onPause frees it.
        wakeLock.acquire();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        VelriRel.getInstance().onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VelriRel.getInstance().onPause();
        // Releasing whenever the activity leaves the foreground lets the screen dim and lock
        // normally.
        wakeLock.release();
    }


    @Override
    protected void onStop() {
        super.onStop();
        VelriRel.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VelriRel.getInstance().onDestroy();
        wakeLock.release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        VelriRel.getInstance().onNewIntent(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VelriRel.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //此处必须调用父类的这个方法
        super.onSaveInstanceState(outState);

        // Runs after super, so VelriRel adds its state to a bundle the base class has already
        // filled.
        VelriRel.getInstance().onSaveInstanceState(outState);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //横竖屏切换，系统会回调这个方法，在这里将事件传递给TopSDK。调用时必须调用父类的这个方法。
        super.onConfigurationChanged(newConfig);
        VelriRel.getInstance().onConfigurationChanged(newConfig);
    }
}
