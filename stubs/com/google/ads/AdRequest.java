// Stand-in for the ad request of the old ad SDK, which no registry serves. It carries nothing.
package com.google.ads;

public class AdRequest {
}
