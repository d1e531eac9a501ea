// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

public class NvsTimelineCaption extends NvsTimelineObject {
    private String text;
    private final boolean modular;

    NvsTimelineCaption(String text, long inPoint, long duration, boolean modular) {
        super(inPoint, duration);
        this.text = text;
        this.modular = modular;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public boolean isModular() { return modular; }
}
