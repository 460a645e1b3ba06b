// Stand-in for Unity's com.unity3d.player.UnityPlayer (the Unity player is not served): the activity the game runs
// in, which the player sets.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
