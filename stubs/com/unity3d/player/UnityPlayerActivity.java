// Stand-in for the Unity engine's player activity: the engine itself is a host program that is not
// part of this build, so the game activity runs on a plain Activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
