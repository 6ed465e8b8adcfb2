// Stand-in for the AdMob SDK: a request for an ad, which goes nowhere.
package com.google.ads;

public class AdRequest {
}
