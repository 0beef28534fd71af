/*
 * Stand-in for the ad SDK's Ad type (stubs/, see README): there is no ad network here.
 */
package com.google.ads;

public interface Ad {
}
