// Stand-in for StartApp's Ad (no ad service here): what its listeners are handed.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
