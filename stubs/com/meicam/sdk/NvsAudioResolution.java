// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
package com.meicam.sdk;

/** The audio format of a timeline. */
public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
}
