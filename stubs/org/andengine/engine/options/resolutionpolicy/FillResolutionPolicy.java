// Stand-in for AndEngine: stretches the camera over the whole display (nothing is displayed here).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
