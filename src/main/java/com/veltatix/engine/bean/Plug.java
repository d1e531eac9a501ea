package com.veltatix.engine.bean;

import java.io.Serializable;

/**
 * A plug-in effect the editor offers: its name, description and cover.
 */
public class Plug implements Serializable {
    public String name;
    public String plugDesc;
    public String coverPath;

    public String getName() {
        return name;
    }

    public String getPlugDesc() {
        return plugDesc;
    }
}
