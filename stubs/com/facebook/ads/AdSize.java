// Stand-in for the Facebook Audience Network SDK: no ad service is reachable here, so every load
// fails, reported through onError on the main thread after the load call has returned.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
