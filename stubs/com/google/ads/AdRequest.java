/*
 * Stand-in for the ad SDK's request (stubs/, see README): one request for one load.
 */
package com.google.ads;

public class AdRequest {
    public enum ErrorCode {
        NETWORK_ERROR
    }

    public AdRequest() {
    }
}
